/* Stand-in for the process-mining client library (not available here): generated model of the aggregation function of a metric. */
package com.torneno.processminingclient.generated.model;

public enum AggregationFunction {
    MEAN("MEAN"),
    MEDIAN("MEDIAN"),
    MIN("MIN"),
    MAX("MAX"),
    SUM("SUM");

    private final String value;

    AggregationFunction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static AggregationFunction fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (AggregationFunction constant : values()) {
            if (constant.value.equals(value)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
