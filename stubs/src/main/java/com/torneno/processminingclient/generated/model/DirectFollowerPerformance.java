/* Stand-in for the process-mining client library (not available here): generated model of the performance figures of one direct-follower relation. */
package com.torneno.processminingclient.generated.model;

public class DirectFollowerPerformance {
    private String pre;
    private String succ;
    private Integer count;
    private Integer caseCount;
    private Long totalDuration;
    private Long minDuration;
    private Long maxDuration;
    private Double meanDuration;
    private Double medianDuration;

    public DirectFollowerPerformance pre(String pre) {
        this.pre = pre;
        return this;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public DirectFollowerPerformance succ(String succ) {
        this.succ = succ;
        return this;
    }

    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
    }

    public DirectFollowerPerformance count(Integer count) {
        this.count = count;
        return this;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public DirectFollowerPerformance caseCount(Integer caseCount) {
        this.caseCount = caseCount;
        return this;
    }

    public Integer getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(Integer caseCount) {
        this.caseCount = caseCount;
    }

    public DirectFollowerPerformance totalDuration(Long totalDuration) {
        this.totalDuration = totalDuration;
        return this;
    }

    public Long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public DirectFollowerPerformance minDuration(Long minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    public Long getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(Long minDuration) {
        this.minDuration = minDuration;
    }

    public DirectFollowerPerformance maxDuration(Long maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public Long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public DirectFollowerPerformance meanDuration(Double meanDuration) {
        this.meanDuration = meanDuration;
        return this;
    }

    public Double getMeanDuration() {
        return meanDuration;
    }

    public void setMeanDuration(Double meanDuration) {
        this.meanDuration = meanDuration;
    }

    public DirectFollowerPerformance medianDuration(Double medianDuration) {
        this.medianDuration = medianDuration;
        return this;
    }

    public Double getMedianDuration() {
        return medianDuration;
    }

    public void setMedianDuration(Double medianDuration) {
        this.medianDuration = medianDuration;
    }
}
