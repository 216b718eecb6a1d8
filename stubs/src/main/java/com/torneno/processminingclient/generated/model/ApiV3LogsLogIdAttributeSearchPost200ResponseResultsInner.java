/* Stand-in for the process-mining client library (not available here): generated one-of model of one attribute search result. */
package com.torneno.processminingclient.generated.model;

public class ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner extends AbstractOpenApiSchema {
    public ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner() {
    }

    public AttributeSearchResult getAttributeSearchResult() {
        return (AttributeSearchResult) getActualInstance();
    }
}
