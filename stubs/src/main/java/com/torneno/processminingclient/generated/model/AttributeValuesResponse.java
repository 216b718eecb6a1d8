/* Stand-in for the process-mining client library (not available here): generated model of the unique-value count of one attribute. */
package com.torneno.processminingclient.generated.model;

public class AttributeValuesResponse {
    private String attributeName;
    private Integer uniqueValues;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public AttributeValuesResponse attributeName(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }

    public Integer getUniqueValues() {
        return uniqueValues;
    }

    public void setUniqueValues(Integer uniqueValues) {
        this.uniqueValues = uniqueValues;
    }

    public AttributeValuesResponse uniqueValues(Integer uniqueValues) {
        this.uniqueValues = uniqueValues;
        return this;
    }
}
