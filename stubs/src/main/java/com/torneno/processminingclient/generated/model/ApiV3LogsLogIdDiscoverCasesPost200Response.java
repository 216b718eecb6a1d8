/* Stand-in for the process-mining client library (not available here): generated model of the discover-cases response. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ApiV3LogsLogIdDiscoverCasesPost200Response {
    private Integer totalCases;
    private List<V3Case> cases;

    public Integer getTotalCases() {
        return totalCases;
    }

    public void setTotalCases(Integer totalCases) {
        this.totalCases = totalCases;
    }

    public ApiV3LogsLogIdDiscoverCasesPost200Response totalCases(Integer totalCases) {
        this.totalCases = totalCases;
        return this;
    }

    public List<V3Case> getCases() {
        return cases;
    }

    public void setCases(List<V3Case> cases) {
        this.cases = cases;
    }

    public ApiV3LogsLogIdDiscoverCasesPost200Response cases(List<V3Case> cases) {
        this.cases = cases;
        return this;
    }
}
