/* Stand-in for the process-mining client library (not available here): generated model of the follower filter on the duration between activities. */
package com.torneno.processminingclient.generated.model;

/**
 * Unlike the generated class, this stub lacks equals, hashCode and toString, so equal filters
 * compare by identity.
 */
public class FollowerDurationFilter {
    public enum TypeEnum {
        FOLLOWERDURATIONFILTER("FOLLOWERDURATIONFILTER");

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
    private Long min;
    private Long max;
    private Boolean direct;
    private Boolean inverted;

    public FollowerDurationFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public FollowerDurationFilter min(Long min) {
        this.min = min;
        return this;
    }

    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public FollowerDurationFilter max(Long max) {
        this.max = max;
        return this;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public FollowerDurationFilter direct(Boolean direct) {
        this.direct = direct;
        return this;
    }

    public Boolean getDirect() {
        return direct;
    }

    public void setDirect(Boolean direct) {
        this.direct = direct;
    }

    public FollowerDurationFilter inverted(Boolean inverted) {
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
