/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the statistics of a log (timestamps in epoch milliseconds, durations in milliseconds).
 */
package com.torneno.processminingclient.generated.model;

public class LogStatisticsV3 {
    private Double avgTraceDuration;
    private Double medianTraceDuration;
    private Long minTraceDuration;
    private Long maxTraceDuration;
    private Long minTimeStamp;
    private Long maxTimeStamp;
    private Long numEvents;
    private Long numTraces;

    public LogStatisticsV3 avgTraceDuration(Double avgTraceDuration) {
        this.avgTraceDuration = avgTraceDuration;
        return this;
    }

    public Double getAvgTraceDuration() {
        return avgTraceDuration;
    }

    public void setAvgTraceDuration(Double avgTraceDuration) {
        this.avgTraceDuration = avgTraceDuration;
    }

    public LogStatisticsV3 medianTraceDuration(Double medianTraceDuration) {
        this.medianTraceDuration = medianTraceDuration;
        return this;
    }

    public Double getMedianTraceDuration() {
        return medianTraceDuration;
    }

    public void setMedianTraceDuration(Double medianTraceDuration) {
        this.medianTraceDuration = medianTraceDuration;
    }

    public LogStatisticsV3 minTraceDuration(Long minTraceDuration) {
        this.minTraceDuration = minTraceDuration;
        return this;
    }

    public Long getMinTraceDuration() {
        return minTraceDuration;
    }

    public void setMinTraceDuration(Long minTraceDuration) {
        this.minTraceDuration = minTraceDuration;
    }

    public LogStatisticsV3 maxTraceDuration(Long maxTraceDuration) {
        this.maxTraceDuration = maxTraceDuration;
        return this;
    }

    public Long getMaxTraceDuration() {
        return maxTraceDuration;
    }

    public void setMaxTraceDuration(Long maxTraceDuration) {
        this.maxTraceDuration = maxTraceDuration;
    }

    public LogStatisticsV3 minTimeStamp(Long minTimeStamp) {
        this.minTimeStamp = minTimeStamp;
        return this;
    }

    public Long getMinTimeStamp() {
        return minTimeStamp;
    }

    public void setMinTimeStamp(Long minTimeStamp) {
        this.minTimeStamp = minTimeStamp;
    }

    public LogStatisticsV3 maxTimeStamp(Long maxTimeStamp) {
        this.maxTimeStamp = maxTimeStamp;
        return this;
    }

    public Long getMaxTimeStamp() {
        return maxTimeStamp;
    }

    public void setMaxTimeStamp(Long maxTimeStamp) {
        this.maxTimeStamp = maxTimeStamp;
    }

    public LogStatisticsV3 numEvents(Long numEvents) {
        this.numEvents = numEvents;
        return this;
    }

    public Long getNumEvents() {
        return numEvents;
    }

    public void setNumEvents(Long numEvents) {
        this.numEvents = numEvents;
    }

    public LogStatisticsV3 numTraces(Long numTraces) {
        this.numTraces = numTraces;
        return this;
    }

    public Long getNumTraces() {
        return numTraces;
    }

    public void setNumTraces(Long numTraces) {
        this.numTraces = numTraces;
    }
}
