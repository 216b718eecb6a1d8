/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of a discovered process model with its statistics.
 */
package com.torneno.processminingclient.generated.model;

import java.util.Map;

public class ModelDiscoveryResult {
    private DirectFollowerGraph discoveredModel;
    private DirectFollowersPerformance directFollowerPerformanceStatistics;
    private Map<String, ActivityPerformance> activityPerformanceStatistics;

    public ModelDiscoveryResult discoveredModel(DirectFollowerGraph discoveredModel) {
        this.discoveredModel = discoveredModel;
        return this;
    }

    public DirectFollowerGraph getDiscoveredModel() {
        return discoveredModel;
    }

    public void setDiscoveredModel(DirectFollowerGraph discoveredModel) {
        this.discoveredModel = discoveredModel;
    }

    public ModelDiscoveryResult directFollowerPerformanceStatistics(DirectFollowersPerformance directFollowerPerformanceStatistics) {
        this.directFollowerPerformanceStatistics = directFollowerPerformanceStatistics;
        return this;
    }

    public DirectFollowersPerformance getDirectFollowerPerformanceStatistics() {
        return directFollowerPerformanceStatistics;
    }

    public void setDirectFollowerPerformanceStatistics(DirectFollowersPerformance directFollowerPerformanceStatistics) {
        this.directFollowerPerformanceStatistics = directFollowerPerformanceStatistics;
    }

    public ModelDiscoveryResult activityPerformanceStatistics(Map<String, ActivityPerformance> activityPerformanceStatistics) {
        this.activityPerformanceStatistics = activityPerformanceStatistics;
        return this;
    }

    public Map<String, ActivityPerformance> getActivityPerformanceStatistics() {
        return activityPerformanceStatistics;
    }

    public void setActivityPerformanceStatistics(Map<String, ActivityPerformance> activityPerformanceStatistics) {
        this.activityPerformanceStatistics = activityPerformanceStatistics;
    }
}
