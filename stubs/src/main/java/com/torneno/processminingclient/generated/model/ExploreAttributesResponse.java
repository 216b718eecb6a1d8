/* Stand-in for the process-mining client library (not available here): generated model of the result of an attribute exploration. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

/**
 * Unlike the generated class, this stub lacks equals and hashCode; equal responses compare by
 * identity.
 */
public class ExploreAttributesResponse {
    private List<AttributeAggregationResponse> attributeValueAggregations;
    private List<AttributeValuesResponse> valueCounts;
    private Integer totalValues;

    public ExploreAttributesResponse attributeValueAggregations(List<AttributeAggregationResponse> attributeValueAggregations) {
        this.attributeValueAggregations = attributeValueAggregations;
        return this;
    }

    public List<AttributeAggregationResponse> getAttributeValueAggregations() {
        return attributeValueAggregations;
    }

    public void setAttributeValueAggregations(List<AttributeAggregationResponse> attributeValueAggregations) {
        this.attributeValueAggregations = attributeValueAggregations;
    }

    public ExploreAttributesResponse valueCounts(List<AttributeValuesResponse> valueCounts) {
        this.valueCounts = valueCounts;
        return this;
    }

    public List<AttributeValuesResponse> getValueCounts() {
        return valueCounts;
    }

    public void setValueCounts(List<AttributeValuesResponse> valueCounts) {
        this.valueCounts = valueCounts;
    }

    public ExploreAttributesResponse totalValues(Integer totalValues) {
        this.totalValues = totalValues;
        return this;
    }

    public Integer getTotalValues() {
        return totalValues;
    }

    public void setTotalValues(Integer totalValues) {
        this.totalValues = totalValues;
    }
}
