/* Stand-in for the process-mining client library (not available here): generated model of an activity impact factor. */
package com.torneno.processminingclient.generated.model;

public class ActivityFactor {
    public enum TypeEnum {
        ACTIVITY("ACTIVITY");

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
    private String activityName;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ActivityFactor type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public ActivityFactor activityName(String activityName) {
        this.activityName = activityName;
        return this;
    }
}
