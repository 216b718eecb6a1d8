/* Stand-in for the process-mining client library (not available here): generated model of the search, sorting and paging options of an attribute exploration. */
package com.torneno.processminingclient.generated.model;

/**
 * Unlike the generated class, this stub lacks equals, hashCode and toString, so equal options
 * compare by identity and print as object references.
 */
public class ExploreAttributesOptions {
    public enum SortEnum {
        ATTRIBUTE_NAME("attributeName"),
        ATTRIBUTE_VALUE("attributeValue"),
        FREQUENCY("frequency"),
        METRIC("metric");

        private final String value;

        SortEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static SortEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (SortEnum constant : SortEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    public enum SortOrderEnum {
        ASCENDING("ASCENDING"),
        DESCENDING("DESCENDING");

        private final String value;

        SortOrderEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static SortOrderEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (SortOrderEnum constant : SortOrderEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private String valueFilter;
    private SortEnum sort;
    private SortOrderEnum sortOrder;
    private V3Pagination pagination;
    private Boolean queryValueCounts;

    public ExploreAttributesOptions valueFilter(String valueFilter) {
        this.valueFilter = valueFilter;
        return this;
    }

    public String getValueFilter() {
        return valueFilter;
    }

    public void setValueFilter(String valueFilter) {
        this.valueFilter = valueFilter;
    }

    public ExploreAttributesOptions sort(SortEnum sort) {
        this.sort = sort;
        return this;
    }

    public SortEnum getSort() {
        return sort;
    }

    public void setSort(SortEnum sort) {
        this.sort = sort;
    }

    public ExploreAttributesOptions sortOrder(SortOrderEnum sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public SortOrderEnum getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrderEnum sortOrder) {
        this.sortOrder = sortOrder;
    }

    public ExploreAttributesOptions pagination(V3Pagination pagination) {
        this.pagination = pagination;
        return this;
    }

    public V3Pagination getPagination() {
        return pagination;
    }

    public void setPagination(V3Pagination pagination) {
        this.pagination = pagination;
    }

    public ExploreAttributesOptions queryValueCounts(Boolean queryValueCounts) {
        this.queryValueCounts = queryValueCounts;
        return this;
    }

    public Boolean getQueryValueCounts() {
        return queryValueCounts;
    }

    public void setQueryValueCounts(Boolean queryValueCounts) {
        this.queryValueCounts = queryValueCounts;
    }
}
