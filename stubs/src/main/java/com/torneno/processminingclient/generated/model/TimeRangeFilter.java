/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the case filter on a time range (epoch milliseconds).
 */
package com.torneno.processminingclient.generated.model;

public class TimeRangeFilter {
    public enum TypeEnum {
        TIME_RANGE_FILTER("TIME_RANGE_FILTER");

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
    private Long from;
    private Long to;
    private Boolean startInRange;
    private Boolean endInRange;

    public TimeRangeFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public TimeRangeFilter inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public TimeRangeFilter from(Long from) {
        this.from = from;
        return this;
    }

    public Long getFrom() {
        return from;
    }

    public void setFrom(Long from) {
        this.from = from;
    }

    public TimeRangeFilter to(Long to) {
        this.to = to;
        return this;
    }

    public Long getTo() {
        return to;
    }

    public void setTo(Long to) {
        this.to = to;
    }

    public TimeRangeFilter startInRange(Boolean startInRange) {
        this.startInRange = startInRange;
        return this;
    }

    public Boolean getStartInRange() {
        return startInRange;
    }

    public void setStartInRange(Boolean startInRange) {
        this.startInRange = startInRange;
    }

    public TimeRangeFilter endInRange(Boolean endInRange) {
        this.endInRange = endInRange;
        return this;
    }

    public Boolean getEndInRange() {
        return endInRange;
    }

    public void setEndInRange(Boolean endInRange) {
        this.endInRange = endInRange;
    }
}
