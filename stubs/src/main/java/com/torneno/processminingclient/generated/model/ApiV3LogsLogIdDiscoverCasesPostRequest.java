/* Stand-in for the process-mining client library (not available here): generated model of the discover-cases request. */
package com.torneno.processminingclient.generated.model;

public class ApiV3LogsLogIdDiscoverCasesPostRequest {
    private Boolean includeCaseAttributes;
    private Boolean includeCaseDurations;
    private FilterSet filters;
    private DiscoverCasesOptions options;

    public Boolean getIncludeCaseAttributes() {
        return includeCaseAttributes;
    }

    public void setIncludeCaseAttributes(Boolean includeCaseAttributes) {
        this.includeCaseAttributes = includeCaseAttributes;
    }

    public ApiV3LogsLogIdDiscoverCasesPostRequest includeCaseAttributes(Boolean includeCaseAttributes) {
        this.includeCaseAttributes = includeCaseAttributes;
        return this;
    }

    public Boolean getIncludeCaseDurations() {
        return includeCaseDurations;
    }

    public void setIncludeCaseDurations(Boolean includeCaseDurations) {
        this.includeCaseDurations = includeCaseDurations;
    }

    public ApiV3LogsLogIdDiscoverCasesPostRequest includeCaseDurations(Boolean includeCaseDurations) {
        this.includeCaseDurations = includeCaseDurations;
        return this;
    }

    public FilterSet getFilters() {
        return filters;
    }

    public void setFilters(FilterSet filters) {
        this.filters = filters;
    }

    public ApiV3LogsLogIdDiscoverCasesPostRequest filters(FilterSet filters) {
        this.filters = filters;
        return this;
    }

    public DiscoverCasesOptions getOptions() {
        return options;
    }

    public void setOptions(DiscoverCasesOptions options) {
        this.options = options;
    }

    public ApiV3LogsLogIdDiscoverCasesPostRequest options(DiscoverCasesOptions options) {
        this.options = options;
        return this;
    }
}
