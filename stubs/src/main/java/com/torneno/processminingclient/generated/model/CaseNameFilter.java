/* Stand-in for the process-mining client library (not available here): generated model of the case filter on the case name. */
package com.torneno.processminingclient.generated.model;

public class CaseNameFilter {
    public enum TypeEnum {
        CASE_NAME_FILTER("CASE_NAME_FILTER");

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
    private String searchTerm;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public CaseNameFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public CaseNameFilter searchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
        return this;
    }
}
