/* Stand-in for the process-mining client library (not available here): generated model of an impact factor that is one value of a categorical attribute. */
package com.torneno.processminingclient.generated.model;

public class CategoricalFactor {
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
            for (TypeEnum constant : TypeEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private String attributeName;
    private String value;

    public CategoricalFactor type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public CategoricalFactor attributeName(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public CategoricalFactor value(String value) {
        this.value = value;
        return this;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
