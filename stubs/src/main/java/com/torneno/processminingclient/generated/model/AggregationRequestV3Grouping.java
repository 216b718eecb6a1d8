/* Stand-in for the process-mining client library (not available here): generated one-of model of the grouping (binning) of an aggregation request. */
package com.torneno.processminingclient.generated.model;

public class AggregationRequestV3Grouping extends AbstractOpenApiSchema {
    public AggregationRequestV3Grouping() {
    }
}
