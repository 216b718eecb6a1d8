/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of a value column of an aggregation result.
 */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ValueColumn {
    public enum TypeEnum {
        VALUE("VALUE");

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

    public enum DatatypeEnum {
        UTF8("UTF8"),
        INT64("INT64"),
        FLOAT64("FLOAT64");

        private final String value;

        DatatypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static DatatypeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (DatatypeEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private String name;
    private DatatypeEnum datatype;
    private List<GroupingColumnValuesInner> values;

    public ValueColumn type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ValueColumn name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ValueColumn datatype(DatatypeEnum datatype) {
        this.datatype = datatype;
        return this;
    }

    public DatatypeEnum getDatatype() {
        return datatype;
    }

    public void setDatatype(DatatypeEnum datatype) {
        this.datatype = datatype;
    }

    public ValueColumn values(List<GroupingColumnValuesInner> values) {
        this.values = values;
        return this;
    }

    public List<GroupingColumnValuesInner> getValues() {
        return values;
    }

    public void setValues(List<GroupingColumnValuesInner> values) {
        this.values = values;
    }
}
