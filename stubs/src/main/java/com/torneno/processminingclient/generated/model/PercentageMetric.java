/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the KPI metric giving the percentage that passes its filters.
 */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class PercentageMetric {
    public enum TypeEnum {
        PERCENTAGE("PERCENTAGE");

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
    private List<PercentageMetricMetricFilterInner> metricFilter;

    public PercentageMetric type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public PercentageMetric metricFilter(List<PercentageMetricMetricFilterInner> metricFilter) {
        this.metricFilter = metricFilter;
        return this;
    }

    public List<PercentageMetricMetricFilterInner> getMetricFilter() {
        return metricFilter;
    }

    public void setMetricFilter(List<PercentageMetricMetricFilterInner> metricFilter) {
        this.metricFilter = metricFilter;
    }
}
