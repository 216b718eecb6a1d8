/* Stand-in for the process-mining client library (not available here): generated model of the performance figures of all direct-follower relations. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class DirectFollowersPerformance {
    private List<DirectFollowerPerformance> directFollowers;
    private Double maxMeanDuration;
    private Double minMeanDuration;
    private Integer maxCount;
    private Integer minCount;

    public DirectFollowersPerformance directFollowers(List<DirectFollowerPerformance> directFollowers) {
        this.directFollowers = directFollowers;
        return this;
    }

    public List<DirectFollowerPerformance> getDirectFollowers() {
        return directFollowers;
    }

    public void setDirectFollowers(List<DirectFollowerPerformance> directFollowers) {
        this.directFollowers = directFollowers;
    }

    public DirectFollowersPerformance maxMeanDuration(Double maxMeanDuration) {
        this.maxMeanDuration = maxMeanDuration;
        return this;
    }

    public Double getMaxMeanDuration() {
        return maxMeanDuration;
    }

    public void setMaxMeanDuration(Double maxMeanDuration) {
        this.maxMeanDuration = maxMeanDuration;
    }

    public DirectFollowersPerformance minMeanDuration(Double minMeanDuration) {
        this.minMeanDuration = minMeanDuration;
        return this;
    }

    public Double getMinMeanDuration() {
        return minMeanDuration;
    }

    public void setMinMeanDuration(Double minMeanDuration) {
        this.minMeanDuration = minMeanDuration;
    }

    public DirectFollowersPerformance maxCount(Integer maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public DirectFollowersPerformance minCount(Integer minCount) {
        this.minCount = minCount;
        return this;
    }

    public Integer getMinCount() {
        return minCount;
    }

    public void setMinCount(Integer minCount) {
        this.minCount = minCount;
    }
}
