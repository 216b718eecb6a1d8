/*
 * Stand-in for the process-mining client library (not available here):
 * generated one-of wrapper of where the values of a KPI come from.
 */
package com.torneno.processminingclient.generated.model;

public class ProcessMiningKPIValuesFrom extends AbstractOpenApiSchema {
    public ProcessMiningKPIValuesFrom() {
    }
}
