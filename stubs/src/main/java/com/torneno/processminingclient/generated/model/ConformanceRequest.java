/* Stand-in for the process-mining client library (not available here): generated model of a conformance check request. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ConformanceRequest {
    private ConformanceRequestValuesFrom valuesFrom;
    private List<ConformanceConfiguration> configs;
    private FilterSet filters;

    public ConformanceRequest valuesFrom(ConformanceRequestValuesFrom valuesFrom) {
        this.valuesFrom = valuesFrom;
        return this;
    }

    public ConformanceRequestValuesFrom getValuesFrom() {
        return valuesFrom;
    }

    public void setValuesFrom(ConformanceRequestValuesFrom valuesFrom) {
        this.valuesFrom = valuesFrom;
    }

    public ConformanceRequest configs(List<ConformanceConfiguration> configs) {
        this.configs = configs;
        return this;
    }

    public List<ConformanceConfiguration> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ConformanceConfiguration> configs) {
        this.configs = configs;
    }

    public ConformanceRequest filters(FilterSet filters) {
        this.filters = filters;
        return this;
    }

    public FilterSet getFilters() {
        return filters;
    }

    public void setFilters(FilterSet filters) {
        this.filters = filters;
    }
}
