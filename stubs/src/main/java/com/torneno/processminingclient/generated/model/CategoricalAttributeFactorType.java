/* Stand-in for the process-mining client library (not available here): generated model of the categorical attribute impact factor type. */
package com.torneno.processminingclient.generated.model;

public class CategoricalAttributeFactorType {
    public enum TypeEnum {
        ATTRIBUTE("ATTRIBUTE");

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
    private String attributeName;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public CategoricalAttributeFactorType type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public CategoricalAttributeFactorType attributeName(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }
}
