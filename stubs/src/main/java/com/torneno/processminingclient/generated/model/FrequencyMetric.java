/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the frequency KPI metrics (absolute or relative).
 */
package com.torneno.processminingclient.generated.model;

public class FrequencyMetric {
    public enum TypeEnum {
        FREQUENCY("FREQUENCY"),
        RELATIVE_FREQUENCY("RELATIVE_FREQUENCY");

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

    public enum CountTypeEnum {
        OCCURRENCES("OCCURRENCES"),
        CASES("CASES");

        private final String value;

        CountTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static CountTypeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (CountTypeEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private CountTypeEnum countType;

    public FrequencyMetric type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public FrequencyMetric countType(CountTypeEnum countType) {
        this.countType = countType;
        return this;
    }

    public CountTypeEnum getCountType() {
        return countType;
    }

    public void setCountType(CountTypeEnum countType) {
        this.countType = countType;
    }
}
