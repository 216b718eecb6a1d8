/* Stand-in for the process-mining client library (not available here): generated one-of model of where an aggregation request takes its values from. */
package com.torneno.processminingclient.generated.model;

public class AggregationRequestV3ValuesFrom extends AbstractOpenApiSchema {
    public AggregationRequestV3ValuesFrom() {
    }
}
