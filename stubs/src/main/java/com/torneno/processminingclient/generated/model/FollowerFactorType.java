/* Stand-in for the process-mining client library (not available here): generated model of the impact factor type that covers follower relations between activities. */
package com.torneno.processminingclient.generated.model;

/**
 * Unlike the generated class, this stub lacks equals, hashCode and toString, so equal factor types
 * compare by identity and print as object references.
 */
public class FollowerFactorType {
    public enum TypeEnum {
        FOLLOWER("FOLLOWER");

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

    public enum RepetitionFilterEnum {
        FIRST("FIRST"),
        LAST("LAST");

        private final String value;

        RepetitionFilterEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static RepetitionFilterEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (RepetitionFilterEnum constant : RepetitionFilterEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private String fromActivity;
    private String toActivity;
    private Boolean isDirect;
    private RepetitionFilterEnum repetitionFilter;
    private Double scalingFactor;

    public FollowerFactorType type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public FollowerFactorType fromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
        return this;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public FollowerFactorType toActivity(String toActivity) {
        this.toActivity = toActivity;
        return this;
    }

    public String getToActivity() {
        return toActivity;
    }

    public void setToActivity(String toActivity) {
        this.toActivity = toActivity;
    }

    public FollowerFactorType isDirect(Boolean isDirect) {
        this.isDirect = isDirect;
        return this;
    }

    public Boolean getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(Boolean isDirect) {
        this.isDirect = isDirect;
    }

    public FollowerFactorType repetitionFilter(RepetitionFilterEnum repetitionFilter) {
        this.repetitionFilter = repetitionFilter;
        return this;
    }

    public RepetitionFilterEnum getRepetitionFilter() {
        return repetitionFilter;
    }

    public void setRepetitionFilter(RepetitionFilterEnum repetitionFilter) {
        this.repetitionFilter = repetitionFilter;
    }

    public FollowerFactorType scalingFactor(Double scalingFactor) {
        this.scalingFactor = scalingFactor;
        return this;
    }

    public Double getScalingFactor() {
        return scalingFactor;
    }

    public void setScalingFactor(Double scalingFactor) {
        this.scalingFactor = scalingFactor;
    }
}
