/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the case filter on the case duration (milliseconds).
 */
package com.torneno.processminingclient.generated.model;

public class TraceDurationFilter {
    public enum TypeEnum {
        TRACE_DURATION_FILTER("TRACE_DURATION_FILTER");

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
    private Long minTraceDuration;
    private Long maxTraceDuration;

    public TraceDurationFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public TraceDurationFilter inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public TraceDurationFilter minTraceDuration(Long minTraceDuration) {
        this.minTraceDuration = minTraceDuration;
        return this;
    }

    public Long getMinTraceDuration() {
        return minTraceDuration;
    }

    public void setMinTraceDuration(Long minTraceDuration) {
        this.minTraceDuration = minTraceDuration;
    }

    public TraceDurationFilter maxTraceDuration(Long maxTraceDuration) {
        this.maxTraceDuration = maxTraceDuration;
        return this;
    }

    public Long getMaxTraceDuration() {
        return maxTraceDuration;
    }

    public void setMaxTraceDuration(Long maxTraceDuration) {
        this.maxTraceDuration = maxTraceDuration;
    }
}
