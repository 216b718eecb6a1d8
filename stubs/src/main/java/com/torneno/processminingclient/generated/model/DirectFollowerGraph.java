/* Stand-in for the process-mining client library (not available here): generated model of the discovered direct-follower graph. */
package com.torneno.processminingclient.generated.model;

import java.util.Map;

public class DirectFollowerGraph {
    private String svg;
    private Map<String, String> activityIds;
    private Map<String, String> flowIds;

    public DirectFollowerGraph svg(String svg) {
        this.svg = svg;
        return this;
    }

    public String getSvg() {
        return svg;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public DirectFollowerGraph activityIds(Map<String, String> activityIds) {
        this.activityIds = activityIds;
        return this;
    }

    public Map<String, String> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(Map<String, String> activityIds) {
        this.activityIds = activityIds;
    }

    public DirectFollowerGraph flowIds(Map<String, String> flowIds) {
        this.flowIds = flowIds;
        return this;
    }

    public Map<String, String> getFlowIds() {
        return flowIds;
    }

    public void setFlowIds(Map<String, String> flowIds) {
        this.flowIds = flowIds;
    }
}
