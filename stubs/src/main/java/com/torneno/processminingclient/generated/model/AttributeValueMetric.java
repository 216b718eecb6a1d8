/* Stand-in for the process-mining client library (not available here): generated model of the metric on an attribute's values. */
package com.torneno.processminingclient.generated.model;

public class AttributeValueMetric {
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
    private String attribute;
    private DurationMetricAggregationFunction aggregationFunction;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public AttributeValueMetric type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public AttributeValueMetric attribute(String attribute) {
        this.attribute = attribute;
        return this;
    }

    public DurationMetricAggregationFunction getAggregationFunction() {
        return aggregationFunction;
    }

    public void setAggregationFunction(DurationMetricAggregationFunction aggregationFunction) {
        this.aggregationFunction = aggregationFunction;
    }

    public AttributeValueMetric aggregationFunction(DurationMetricAggregationFunction aggregationFunction) {
        this.aggregationFunction = aggregationFunction;
        return this;
    }
}
