/* Stand-in for the process-mining client library (not available here): generated model of the sorting and paging options of a case discovery. */
package com.torneno.processminingclient.generated.model;

public class DiscoverCasesOptions {
    public enum SortEnum {
        CASE_ID("CASE_ID"),
        CASE_NAME("CASE_NAME"),
        START("START"),
        END("END"),
        DURATION("DURATION");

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

    private SortEnum sort;
    private SortOrderEnum sortOrder;
    private V3Pagination pagination;

    public DiscoverCasesOptions sort(SortEnum sort) {
        this.sort = sort;
        return this;
    }

    public SortEnum getSort() {
        return sort;
    }

    public void setSort(SortEnum sort) {
        this.sort = sort;
    }

    public DiscoverCasesOptions sortOrder(SortOrderEnum sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public SortOrderEnum getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrderEnum sortOrder) {
        this.sortOrder = sortOrder;
    }

    public DiscoverCasesOptions pagination(V3Pagination pagination) {
        this.pagination = pagination;
        return this;
    }

    public V3Pagination getPagination() {
        return pagination;
    }

    public void setPagination(V3Pagination pagination) {
        this.pagination = pagination;
    }
}
