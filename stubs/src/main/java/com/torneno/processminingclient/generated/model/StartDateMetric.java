/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the KPI metric on the case start date.
 */
package com.torneno.processminingclient.generated.model;

public class StartDateMetric {
    public enum TypeEnum {
        START_DATE("START_DATE");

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
    private DurationMetricAggregationFunction aggregationFunction;

    public StartDateMetric type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public StartDateMetric aggregationFunction(DurationMetricAggregationFunction aggregationFunction) {
        this.aggregationFunction = aggregationFunction;
        return this;
    }

    public DurationMetricAggregationFunction getAggregationFunction() {
        return aggregationFunction;
    }

    public void setAggregationFunction(DurationMetricAggregationFunction aggregationFunction) {
        this.aggregationFunction = aggregationFunction;
    }
}
