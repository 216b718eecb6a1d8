/* Stand-in for the process-mining client library (not available here): generated model of the case filter on the activities at the ends of a case. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

/**
 * Unlike the generated class, this stub lacks equals and hashCode; equal models compare by
 * identity.
 */
public class EndpointFilter {
    public enum TypeEnum {
        ENDPOINT_FILTER("ENDPOINT_FILTER");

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
    private List<String> activities;
    private Boolean inverted;

    public EndpointFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public EndpointFilter activities(List<String> activities) {
        this.activities = activities;
        return this;
    }

    public List<String> getActivities() {
        return activities;
    }

    public void setActivities(List<String> activities) {
        this.activities = activities;
    }

    public EndpointFilter inverted(Boolean inverted) {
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
