/* Stand-in for the process-mining client library (not available here): generated model of the case filter on an activity. */
package com.torneno.processminingclient.generated.model;

public class ActivityFilter {
    public enum TypeEnum {
        ACTIVITY_FILTER("ACTIVITY_FILTER");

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

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ActivityFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public ActivityFilter inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public ActivityFilter activity(String activity) {
        this.activity = activity;
        return this;
    }
}
