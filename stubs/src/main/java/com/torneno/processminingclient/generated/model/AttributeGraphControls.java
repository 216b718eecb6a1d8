/* Stand-in for the process-mining client library (not available here): generated model of the graph coloring by an attribute. */
package com.torneno.processminingclient.generated.model;

public class AttributeGraphControls {
    public enum TypeEnum {
        AUTOMATION_RATE("AUTOMATION_RATE");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static TypeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (TypeEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private String attribute;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public AttributeGraphControls type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public AttributeGraphControls attribute(String attribute) {
        this.attribute = attribute;
        return this;
    }
}
