/* Stand-in for the process-mining client library (not available here): generated model (one-of) of the metric of an attribute exploration. */
package com.torneno.processminingclient.generated.model;

public class ExploreAttributesRequestMetric extends AbstractOpenApiSchema {
    public ExploreAttributesRequestMetric() {
    }

    public ExploreAttributesRequestMetric(DurationMetric instance) {
        setActualInstance(instance);
    }
}
