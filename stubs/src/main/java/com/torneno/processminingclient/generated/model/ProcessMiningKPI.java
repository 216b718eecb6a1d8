/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of a KPI (where values come from, and the metric).
 */
package com.torneno.processminingclient.generated.model;

public class ProcessMiningKPI {
    private ProcessMiningKPIValuesFrom valuesFrom;
    private ProcessMiningKPIMetric metric;

    public ProcessMiningKPI valuesFrom(ProcessMiningKPIValuesFrom valuesFrom) {
        this.valuesFrom = valuesFrom;
        return this;
    }

    public ProcessMiningKPIValuesFrom getValuesFrom() {
        return valuesFrom;
    }

    public void setValuesFrom(ProcessMiningKPIValuesFrom valuesFrom) {
        this.valuesFrom = valuesFrom;
    }

    public ProcessMiningKPI metric(ProcessMiningKPIMetric metric) {
        this.metric = metric;
        return this;
    }

    public ProcessMiningKPIMetric getMetric() {
        return metric;
    }

    public void setMetric(ProcessMiningKPIMetric metric) {
        this.metric = metric;
    }
}
