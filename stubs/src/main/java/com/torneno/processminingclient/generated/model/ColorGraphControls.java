/* Stand-in for the process-mining client library (not available here): generated model of the figure that colors the nodes and edges of the process graph. */
package com.torneno.processminingclient.generated.model;

public enum ColorGraphControls {
    AVERAGE_DURATION("AVERAGE_DURATION"),
    MEDIAN_DURATION("MEDIAN_DURATION"),
    TOTAL_DURATION("TOTAL_DURATION"),
    CASE_COUNT("CASE_COUNT"),
    FREQUENCY("FREQUENCY");

    private final String value;

    ColorGraphControls(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static ColorGraphControls fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (ColorGraphControls constant : ColorGraphControls.values()) {
            if (constant.value.equals(value)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
