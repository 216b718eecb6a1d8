/* Stand-in for the process-mining client library (not available here): generated model of the discover-events-in-case request. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ApiV3LogsLogIdDiscoverEventsInCasePostRequest {
    private List<Integer> caseIDs;
    private FilterSet filters;
    private Boolean includeEventAttributes;
    private V3Pagination pagination;

    public List<Integer> getCaseIDs() {
        return caseIDs;
    }

    public void setCaseIDs(List<Integer> caseIDs) {
        this.caseIDs = caseIDs;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePostRequest caseIDs(List<Integer> caseIDs) {
        this.caseIDs = caseIDs;
        return this;
    }

    public FilterSet getFilters() {
        return filters;
    }

    public void setFilters(FilterSet filters) {
        this.filters = filters;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePostRequest filters(FilterSet filters) {
        this.filters = filters;
        return this;
    }

    public Boolean getIncludeEventAttributes() {
        return includeEventAttributes;
    }

    public void setIncludeEventAttributes(Boolean includeEventAttributes) {
        this.includeEventAttributes = includeEventAttributes;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePostRequest includeEventAttributes(Boolean includeEventAttributes) {
        this.includeEventAttributes = includeEventAttributes;
        return this;
    }

    public V3Pagination getPagination() {
        return pagination;
    }

    public void setPagination(V3Pagination pagination) {
        this.pagination = pagination;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePostRequest pagination(V3Pagination pagination) {
        this.pagination = pagination;
        return this;
    }
}
