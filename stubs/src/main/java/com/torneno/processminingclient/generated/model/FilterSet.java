/* Stand-in for the process-mining client library (not available here): generated model of a set of case, event and follower filters. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

/**
 * Unlike the generated class, this stub lacks equals and hashCode; equal sets compare by identity.
 */
public class FilterSet {
    private List<FilterSetCaseFiltersInner> caseFilters;
    private List<EventFiltersInner> eventFilters;
    private List<FilterSetFollowerFiltersInner> followerFilters;

    public FilterSet caseFilters(List<FilterSetCaseFiltersInner> caseFilters) {
        this.caseFilters = caseFilters;
        return this;
    }

    public List<FilterSetCaseFiltersInner> getCaseFilters() {
        return caseFilters;
    }

    public void setCaseFilters(List<FilterSetCaseFiltersInner> caseFilters) {
        this.caseFilters = caseFilters;
    }

    public FilterSet eventFilters(List<EventFiltersInner> eventFilters) {
        this.eventFilters = eventFilters;
        return this;
    }

    public List<EventFiltersInner> getEventFilters() {
        return eventFilters;
    }

    public void setEventFilters(List<EventFiltersInner> eventFilters) {
        this.eventFilters = eventFilters;
    }

    public FilterSet followerFilters(List<FilterSetFollowerFiltersInner> followerFilters) {
        this.followerFilters = followerFilters;
        return this;
    }

    public List<FilterSetFollowerFiltersInner> getFollowerFilters() {
        return followerFilters;
    }

    public void setFollowerFilters(List<FilterSetFollowerFiltersInner> followerFilters) {
        this.followerFilters = followerFilters;
    }
}
