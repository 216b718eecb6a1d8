/* Stand-in for the process-mining client library (not available here): generated model of an attribute name and its value. */
package com.torneno.processminingclient.generated.model;

public class AttributeNameAndValue {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AttributeNameAndValue name(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public AttributeNameAndValue value(String value) {
        this.value = value;
        return this;
    }
}
