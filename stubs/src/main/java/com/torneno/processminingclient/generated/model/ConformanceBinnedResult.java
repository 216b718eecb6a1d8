/* Stand-in for the process-mining client library (not available here): generated model of the conformance result per predecessor activity. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class ConformanceBinnedResult {
    private List<ConformanceActivityResult> activities;

    public ConformanceBinnedResult activities(List<ConformanceActivityResult> activities) {
        this.activities = activities;
        return this;
    }

    public List<ConformanceActivityResult> getActivities() {
        return activities;
    }

    public void setActivities(List<ConformanceActivityResult> activities) {
        this.activities = activities;
    }

    public static class ConformanceActivityResult {
        private String predecessor;
        private Integer count;
        private Integer errors;

        public ConformanceActivityResult predecessor(String predecessor) {
            this.predecessor = predecessor;
            return this;
        }

        public String getPredecessor() {
            return predecessor;
        }

        public void setPredecessor(String predecessor) {
            this.predecessor = predecessor;
        }

        public ConformanceActivityResult count(Integer count) {
            this.count = count;
            return this;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public ConformanceActivityResult errors(Integer errors) {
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
}
