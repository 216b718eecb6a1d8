/* Stand-in for the process-mining client library (not available here): generated model of the search result of one attribute, with its values (ValuesInner) and whether they match. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class AttributeSearchResult {
    private String name;
    private Boolean isMatch;
    private Integer remainingMatchingValuesCount;
    private Integer remainingNotMatchingValuesCount;
    private List<ValuesInner> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AttributeSearchResult name(String name) {
        this.name = name;
        return this;
    }

    public Boolean getIsMatch() {
        return isMatch;
    }

    public void setIsMatch(Boolean isMatch) {
        this.isMatch = isMatch;
    }

    public AttributeSearchResult isMatch(Boolean isMatch) {
        this.isMatch = isMatch;
        return this;
    }

    public Integer getRemainingMatchingValuesCount() {
        return remainingMatchingValuesCount;
    }

    public void setRemainingMatchingValuesCount(Integer remainingMatchingValuesCount) {
        this.remainingMatchingValuesCount = remainingMatchingValuesCount;
    }

    public AttributeSearchResult remainingMatchingValuesCount(Integer remainingMatchingValuesCount) {
        this.remainingMatchingValuesCount = remainingMatchingValuesCount;
        return this;
    }

    public Integer getRemainingNotMatchingValuesCount() {
        return remainingNotMatchingValuesCount;
    }

    public void setRemainingNotMatchingValuesCount(Integer remainingNotMatchingValuesCount) {
        this.remainingNotMatchingValuesCount = remainingNotMatchingValuesCount;
    }

    public AttributeSearchResult remainingNotMatchingValuesCount(Integer remainingNotMatchingValuesCount) {
        this.remainingNotMatchingValuesCount = remainingNotMatchingValuesCount;
        return this;
    }

    public List<ValuesInner> getValues() {
        return values;
    }

    public void setValues(List<ValuesInner> values) {
        this.values = values;
    }

    public AttributeSearchResult values(List<ValuesInner> values) {
        this.values = values;
        return this;
    }

    public static class ValuesInner {
        private String value;
        private Boolean isMatch;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public ValuesInner value(String value) {
            this.value = value;
            return this;
        }

        public Boolean getIsMatch() {
            return isMatch;
        }

        public void setIsMatch(Boolean isMatch) {
            this.isMatch = isMatch;
        }

        public ValuesInner isMatch(Boolean isMatch) {
            this.isMatch = isMatch;
            return this;
        }
    }
}
