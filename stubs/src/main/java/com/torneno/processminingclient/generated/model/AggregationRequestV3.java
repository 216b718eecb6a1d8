/* Stand-in for the process-mining client library (not available here): generated model of an aggregation request. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class AggregationRequestV3 {
    private AggregationRequestV3ValuesFrom valuesFrom;
    private List<AggregationRequestV3MetricsInner> metrics;
    private AggregationOptionsV3 options;
    private AggregationRequestV3Grouping grouping;
    private AggregationRequestV3SecondaryGrouping secondaryGrouping;
    private FilterSet filters;

    public AggregationRequestV3ValuesFrom getValuesFrom() {
        return valuesFrom;
    }

    public void setValuesFrom(AggregationRequestV3ValuesFrom valuesFrom) {
        this.valuesFrom = valuesFrom;
    }

    public AggregationRequestV3 valuesFrom(AggregationRequestV3ValuesFrom valuesFrom) {
        this.valuesFrom = valuesFrom;
        return this;
    }

    public List<AggregationRequestV3MetricsInner> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<AggregationRequestV3MetricsInner> metrics) {
        this.metrics = metrics;
    }

    public AggregationRequestV3 metrics(List<AggregationRequestV3MetricsInner> metrics) {
        this.metrics = metrics;
        return this;
    }

    public AggregationOptionsV3 getOptions() {
        return options;
    }

    public void setOptions(AggregationOptionsV3 options) {
        this.options = options;
    }

    public AggregationRequestV3 options(AggregationOptionsV3 options) {
        this.options = options;
        return this;
    }

    public AggregationRequestV3Grouping getGrouping() {
        return grouping;
    }

    public void setGrouping(AggregationRequestV3Grouping grouping) {
        this.grouping = grouping;
    }

    public AggregationRequestV3 grouping(AggregationRequestV3Grouping grouping) {
        this.grouping = grouping;
        return this;
    }

    public AggregationRequestV3SecondaryGrouping getSecondaryGrouping() {
        return secondaryGrouping;
    }

    public void setSecondaryGrouping(AggregationRequestV3SecondaryGrouping secondaryGrouping) {
        this.secondaryGrouping = secondaryGrouping;
    }

    public AggregationRequestV3 secondaryGrouping(AggregationRequestV3SecondaryGrouping secondaryGrouping) {
        this.secondaryGrouping = secondaryGrouping;
        return this;
    }

    public FilterSet getFilters() {
        return filters;
    }

    public void setFilters(FilterSet filters) {
        this.filters = filters;
    }

    public AggregationRequestV3 filters(FilterSet filters) {
        this.filters = filters;
        return this;
    }
}
