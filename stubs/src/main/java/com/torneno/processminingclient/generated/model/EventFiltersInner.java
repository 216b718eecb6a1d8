/* Stand-in for the process-mining client library (not available here): generated model (one-of) of one event filter of a filter set. */
package com.torneno.processminingclient.generated.model;

public class EventFiltersInner extends AbstractOpenApiSchema {
    public EventFiltersInner() {
    }
}
