/* Stand-in for the process-mining client library (not available here): generated one-of model of the secondary grouping (binning) of an aggregation request. */
package com.torneno.processminingclient.generated.model;

public class AggregationRequestV3SecondaryGrouping extends AbstractOpenApiSchema {
    public AggregationRequestV3SecondaryGrouping() {
    }
}
