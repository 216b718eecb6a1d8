/* Stand-in for the process-mining client library (not available here): generated model of a failed aggregation. */
package com.torneno.processminingclient.generated.model;

public class AggregatedDataErrorV3 {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AggregatedDataErrorV3 message(String message) {
        this.message = message;
        return this;
    }
}
