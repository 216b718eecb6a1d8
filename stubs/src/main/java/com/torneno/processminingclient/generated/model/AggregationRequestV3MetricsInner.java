/* Stand-in for the process-mining client library (not available here): generated one-of model of a metric of an aggregation request. */
package com.torneno.processminingclient.generated.model;

public class AggregationRequestV3MetricsInner extends AbstractOpenApiSchema {
    public AggregationRequestV3MetricsInner() {
    }
}
