/* Stand-in for the process-mining client library (not available here): generated model of the case filter on the duration of an activity. */
package com.torneno.processminingclient.generated.model;

public class ActivityDurationFilter {
    public enum TypeEnum {
        ACTIVITY_DURATION_FILTER("ACTIVITY_DURATION_FILTER");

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
    private String activity;
    private Long minActivityDuration;
    private Long maxActivityDuration;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ActivityDurationFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public ActivityDurationFilter inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public ActivityDurationFilter activity(String activity) {
        this.activity = activity;
        return this;
    }

    public Long getMinActivityDuration() {
        return minActivityDuration;
    }

    public void setMinActivityDuration(Long minActivityDuration) {
        this.minActivityDuration = minActivityDuration;
    }

    public ActivityDurationFilter minActivityDuration(Long minActivityDuration) {
        this.minActivityDuration = minActivityDuration;
        return this;
    }

    public Long getMaxActivityDuration() {
        return maxActivityDuration;
    }

    public void setMaxActivityDuration(Long maxActivityDuration) {
        this.maxActivityDuration = maxActivityDuration;
    }

    public ActivityDurationFilter maxActivityDuration(Long maxActivityDuration) {
        this.maxActivityDuration = maxActivityDuration;
        return this;
    }
}
