/*
 * Stand-in for the process-mining client library (not available here):
 * generated one-of wrapper of the metric of a KPI.
 */
package com.torneno.processminingclient.generated.model;

public class ProcessMiningKPIMetric extends AbstractOpenApiSchema {
    public ProcessMiningKPIMetric() {
    }
}
