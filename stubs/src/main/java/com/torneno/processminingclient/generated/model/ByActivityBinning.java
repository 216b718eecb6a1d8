/* Stand-in for the process-mining client library (not available here): generated model of the binning by activity. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ByActivityBinning {
    public enum TypeEnum {
        BY_ACTIVITY("BY_ACTIVITY");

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
    private List<String> selectedActivities;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ByActivityBinning type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public List<String> getSelectedActivities() {
        return selectedActivities;
    }

    public void setSelectedActivities(List<String> selectedActivities) {
        this.selectedActivities = selectedActivities;
    }

    public ByActivityBinning selectedActivities(List<String> selectedActivities) {
        this.selectedActivities = selectedActivities;
        return this;
    }
}
