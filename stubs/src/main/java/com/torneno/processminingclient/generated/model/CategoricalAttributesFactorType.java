/* Stand-in for the process-mining client library (not available here): generated model of the impact factor type that covers all categorical attributes but the excluded ones. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class CategoricalAttributesFactorType {
    public enum TypeEnum {
        ATTRIBUTES("ATTRIBUTES");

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
    private List<String> attributeNamesToExclude;

    public CategoricalAttributesFactorType type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public CategoricalAttributesFactorType attributeNamesToExclude(List<String> attributeNamesToExclude) {
        this.attributeNamesToExclude = attributeNamesToExclude;
        return this;
    }

    public List<String> getAttributeNamesToExclude() {
        return attributeNamesToExclude;
    }

    public void setAttributeNamesToExclude(List<String> attributeNamesToExclude) {
        this.attributeNamesToExclude = attributeNamesToExclude;
    }
}
