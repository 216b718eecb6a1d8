/* Stand-in for the process-mining client library (not available here): generated model (one-of) of the aggregation function of a metric. */
package com.torneno.processminingclient.generated.model;

public class DurationMetricAggregationFunction extends AbstractOpenApiSchema {
    public DurationMetricAggregationFunction() {
    }

    public DurationMetricAggregationFunction(AggregationFunction instance) {
        setActualInstance(instance);
    }
}
