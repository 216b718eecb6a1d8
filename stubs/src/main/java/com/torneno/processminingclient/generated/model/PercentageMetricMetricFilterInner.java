/*
 * Stand-in for the process-mining client library (not available here):
 * generated one-of wrapper of a filter of a percentage metric.
 */
package com.torneno.processminingclient.generated.model;

public class PercentageMetricMetricFilterInner extends AbstractOpenApiSchema {
    public PercentageMetricMetricFilterInner() {
    }
}
