/* Stand-in for the process-mining client library (not available here): generated model of the event filter on a time span. */
package com.torneno.processminingclient.generated.model;

/**
 * Unlike the generated class, this stub lacks equals, hashCode and toString, so equal models
 * compare by identity and print as object references.
 */
public class EventTimespanFilter {
    public enum TypeEnum {
        EVENT_TIMESPAN_FILTER("EVENT_TIMESPAN_FILTER");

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
    private Long from;
    private Long until;
    private Boolean startInRange;
    private Boolean endInRange;
    private Boolean inverted;

    public EventTimespanFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public EventTimespanFilter from(Long from) {
        this.from = from;
        return this;
    }

    public Long getFrom() {
        return from;
    }

    public void setFrom(Long from) {
        this.from = from;
    }

    public EventTimespanFilter until(Long until) {
        this.until = until;
        return this;
    }

    public Long getUntil() {
        return until;
    }

    public void setUntil(Long until) {
        this.until = until;
    }

    public EventTimespanFilter startInRange(Boolean startInRange) {
        this.startInRange = startInRange;
        return this;
    }

    public Boolean getStartInRange() {
        return startInRange;
    }

    public void setStartInRange(Boolean startInRange) {
        this.startInRange = startInRange;
    }

    public EventTimespanFilter endInRange(Boolean endInRange) {
        this.endInRange = endInRange;
        return this;
    }

    public Boolean getEndInRange() {
        return endInRange;
    }

    public void setEndInRange(Boolean endInRange) {
        this.endInRange = endInRange;
    }

    public EventTimespanFilter inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }
}
