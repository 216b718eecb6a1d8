/* Stand-in for the process-mining client library (not available here): generated model of the case filter on the values of an attribute. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class CategoricalAttributeFilter {
    public enum TypeEnum {
        ATTRIBUTE_FILTER("ATTRIBUTE_FILTER");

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
    private Boolean inverted;
    private String attributeName;
    private List<String> values;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public CategoricalAttributeFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public CategoricalAttributeFilter inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public CategoricalAttributeFilter attributeName(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public CategoricalAttributeFilter values(List<String> values) {
        this.values = values;
        return this;
    }
}
