/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of one discovered impact factor and its figures.
 */
package com.torneno.processminingclient.generated.model;

import java.util.Map;

public class ImpactFactorData {
    private ImpactFactorDataImpactFactor impactFactor;
    private Double impactScore;
    private Long count;
    private Double metric;
    private Map<String, Double> additionalMetrics;

    public ImpactFactorData impactFactor(ImpactFactorDataImpactFactor impactFactor) {
        this.impactFactor = impactFactor;
        return this;
    }

    public ImpactFactorDataImpactFactor getImpactFactor() {
        return impactFactor;
    }

    public void setImpactFactor(ImpactFactorDataImpactFactor impactFactor) {
        this.impactFactor = impactFactor;
    }

    public ImpactFactorData impactScore(Double impactScore) {
        this.impactScore = impactScore;
        return this;
    }

    public Double getImpactScore() {
        return impactScore;
    }

    public void setImpactScore(Double impactScore) {
        this.impactScore = impactScore;
    }

    public ImpactFactorData count(Long count) {
        this.count = count;
        return this;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public ImpactFactorData metric(Double metric) {
        this.metric = metric;
        return this;
    }

    public Double getMetric() {
        return metric;
    }

    public void setMetric(Double metric) {
        this.metric = metric;
    }

    public ImpactFactorData additionalMetrics(Map<String, Double> additionalMetrics) {
        this.additionalMetrics = additionalMetrics;
        return this;
    }

    public Map<String, Double> getAdditionalMetrics() {
        return additionalMetrics;
    }

    public void setAdditionalMetrics(Map<String, Double> additionalMetrics) {
        this.additionalMetrics = additionalMetrics;
    }
}
