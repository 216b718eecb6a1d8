/* Stand-in for the process-mining client library (not available here): generated model of the attribute search response. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ApiV3LogsLogIdAttributeSearchPost200Response {
    private Integer totalCount;
    private List<ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner> results;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public ApiV3LogsLogIdAttributeSearchPost200Response totalCount(Integer totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public List<ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner> getResults() {
        return results;
    }

    public void setResults(List<ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner> results) {
        this.results = results;
    }

    public ApiV3LogsLogIdAttributeSearchPost200Response results(List<ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner> results) {
        this.results = results;
        return this;
    }
}
