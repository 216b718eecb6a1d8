/* Stand-in for the process-mining client library (not available here): generated model of an attribute exploration request. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

/**
 * Unlike the generated class, this stub lacks equals and hashCode; equal requests compare by
 * identity.
 */
public class ExploreAttributesRequest {
    private List<String> attributes;
    private FilterSet filters;
    private ExploreAttributesRequestMetric metric;
    private ExploreAttributesOptions options;

    public ExploreAttributesRequest attributes(List<String> attributes) {
        this.attributes = attributes;
        return this;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public ExploreAttributesRequest filters(FilterSet filters) {
        this.filters = filters;
        return this;
    }

    public FilterSet getFilters() {
        return filters;
    }

    public void setFilters(FilterSet filters) {
        this.filters = filters;
    }

    public ExploreAttributesRequest metric(ExploreAttributesRequestMetric metric) {
        this.metric = metric;
        return this;
    }

    public ExploreAttributesRequestMetric getMetric() {
        return metric;
    }

    public void setMetric(ExploreAttributesRequestMetric metric) {
        this.metric = metric;
    }

    public ExploreAttributesRequest options(ExploreAttributesOptions options) {
        this.options = options;
        return this;
    }

    public ExploreAttributesOptions getOptions() {
        return options;
    }

    public void setOptions(ExploreAttributesOptions options) {
        this.options = options;
    }
}
