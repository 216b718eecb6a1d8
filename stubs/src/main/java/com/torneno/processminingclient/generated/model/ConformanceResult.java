/* Stand-in for the process-mining client library (not available here): generated model of the overall conformance result. */
package com.torneno.processminingclient.generated.model;

public class ConformanceResult {
    private Integer count;
    private Integer errors;

    public ConformanceResult count(Integer count) {
        this.count = count;
        return this;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ConformanceResult errors(Integer errors) {
        this.errors = errors;
        return this;
    }

    public Integer getErrors() {
        return errors;
    }

    public void setErrors(Integer errors) {
        this.errors = errors;
    }
}
