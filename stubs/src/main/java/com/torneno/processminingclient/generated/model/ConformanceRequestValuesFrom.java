/* Stand-in for the process-mining client library (not available here): generated model (one-of) of what a conformance check counts. */
package com.torneno.processminingclient.generated.model;

public class ConformanceRequestValuesFrom extends AbstractOpenApiSchema {
    public ConformanceRequestValuesFrom() {
    }

    public ConformanceRequestValuesFrom(ValuesFromSimpleV3 instance) {
        setActualInstance(instance);
    }
}
