/* Stand-in for the process-mining client library (not available here): generated model of one case of the discover-events-in-case response. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner {
    private Integer caseId;
    private List<V3Event> events;

    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner caseId(Integer caseId) {
        this.caseId = caseId;
        return this;
    }

    public List<V3Event> getEvents() {
        return events;
    }

    public void setEvents(List<V3Event> events) {
        this.events = events;
    }

    public ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner events(List<V3Event> events) {
        this.events = events;
        return this;
    }
}
