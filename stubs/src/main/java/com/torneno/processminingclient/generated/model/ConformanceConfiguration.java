/* Stand-in for the process-mining client library (not available here): generated model of one conformance rule: the activities that may follow a predecessor. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ConformanceConfiguration {
    private String predecessor;
    private Boolean inverted;
    private List<String> followers;

    public ConformanceConfiguration predecessor(String predecessor) {
        this.predecessor = predecessor;
        return this;
    }

    public String getPredecessor() {
        return predecessor;
    }

    public void setPredecessor(String predecessor) {
        this.predecessor = predecessor;
    }

    public ConformanceConfiguration inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public ConformanceConfiguration followers(List<String> followers) {
        this.followers = followers;
        return this;
    }

    public List<String> getFollowers() {
        return followers;
    }

    public void setFollowers(List<String> followers) {
        this.followers = followers;
    }
}
