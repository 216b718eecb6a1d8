/* Stand-in for the process-mining client library (not available here): generated model of the aggregation of one attribute value. */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;

public class AttributeAggregationResponse {
    private String attributeName;
    private String attributeValue;
    private Integer frequency;
    private BigDecimal metric;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public AttributeAggregationResponse attributeName(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public AttributeAggregationResponse attributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
        return this;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public AttributeAggregationResponse frequency(Integer frequency) {
        this.frequency = frequency;
        return this;
    }

    public BigDecimal getMetric() {
        return metric;
    }

    public void setMetric(BigDecimal metric) {
        this.metric = metric;
    }

    public AttributeAggregationResponse metric(BigDecimal metric) {
        this.metric = metric;
        return this;
    }
}
