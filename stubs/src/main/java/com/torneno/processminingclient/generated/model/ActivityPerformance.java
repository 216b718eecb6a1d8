/* Stand-in for the process-mining client library (not available here): generated model of the performance figures of an activity. */
package com.torneno.processminingclient.generated.model;

public class ActivityPerformance {
    private Long count;
    private Long caseCount;
    private Long totalDuration;
    private Long minDuration;
    private Long maxDuration;
    private Double meanDuration;
    private Double medianDuration;

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public ActivityPerformance count(Long count) {
        this.count = count;
        return this;
    }

    public Long getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(Long caseCount) {
        this.caseCount = caseCount;
    }

    public ActivityPerformance caseCount(Long caseCount) {
        this.caseCount = caseCount;
        return this;
    }

    public Long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public ActivityPerformance totalDuration(Long totalDuration) {
        this.totalDuration = totalDuration;
        return this;
    }

    public Long getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(Long minDuration) {
        this.minDuration = minDuration;
    }

    public ActivityPerformance minDuration(Long minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    public Long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public ActivityPerformance maxDuration(Long maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public Double getMeanDuration() {
        return meanDuration;
    }

    public void setMeanDuration(Double meanDuration) {
        this.meanDuration = meanDuration;
    }

    public ActivityPerformance meanDuration(Double meanDuration) {
        this.meanDuration = meanDuration;
        return this;
    }

    public Double getMedianDuration() {
        return medianDuration;
    }

    public void setMedianDuration(Double medianDuration) {
        this.medianDuration = medianDuration;
    }

    public ActivityPerformance medianDuration(Double medianDuration) {
        this.medianDuration = medianDuration;
        return this;
    }
}
