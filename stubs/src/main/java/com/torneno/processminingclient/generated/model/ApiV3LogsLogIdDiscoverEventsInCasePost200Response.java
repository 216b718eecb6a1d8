/* Stand-in for the process-mining client library (not available here): generated model of the discover-events-in-case response. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ApiV3LogsLogIdDiscoverEventsInCasePost200Response {
    private Integer totalCases;
    private Integer totalEvents;
    private List<ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner> cases;

    public Integer getTotalCases() {
        return totalCases;
    }

    public void setTotalCases(Integer totalCases) {
        this.totalCases = totalCases;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePost200Response totalCases(Integer totalCases) {
        this.totalCases = totalCases;
        return this;
    }

    public Integer getTotalEvents() {
        return totalEvents;
    }

    public void setTotalEvents(Integer totalEvents) {
        this.totalEvents = totalEvents;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePost200Response totalEvents(Integer totalEvents) {
        this.totalEvents = totalEvents;
        return this;
    }

    public List<ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner> getCases() {
        return cases;
    }

    public void setCases(List<ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner> cases) {
        this.cases = cases;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePost200Response cases(List<ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner> cases) {
        this.cases = cases;
        return this;
    }
}
