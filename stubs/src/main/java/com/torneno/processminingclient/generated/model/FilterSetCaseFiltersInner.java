/* Stand-in for the process-mining client library (not available here): generated model (one-of) of one case filter of a filter set. */
package com.torneno.processminingclient.generated.model;

public class FilterSetCaseFiltersInner extends AbstractOpenApiSchema {
    public FilterSetCaseFiltersInner() {
    }
}
