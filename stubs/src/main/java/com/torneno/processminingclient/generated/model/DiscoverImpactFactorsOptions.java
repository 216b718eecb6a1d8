/* Stand-in for the process-mining client library (not available here): generated model of the sorting and paging options of an impact factor discovery. */
package com.torneno.processminingclient.generated.model;

public class DiscoverImpactFactorsOptions {
    public enum SortEnum {
        IMPACT_SCORE("IMPACT_SCORE"),
        COUNT("COUNT"),
        METRIC("METRIC");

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
    private Pagination paging;

    public DiscoverImpactFactorsOptions sort(SortEnum sort) {
        this.sort = sort;
        return this;
    }

    public SortEnum getSort() {
        return sort;
    }

    public void setSort(SortEnum sort) {
        this.sort = sort;
    }

    public DiscoverImpactFactorsOptions sortOrder(SortOrderEnum sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public SortOrderEnum getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrderEnum sortOrder) {
        this.sortOrder = sortOrder;
    }

    public DiscoverImpactFactorsOptions paging(Pagination paging) {
        this.paging = paging;
        return this;
    }

    public Pagination getPaging() {
        return paging;
    }

    public void setPaging(Pagination paging) {
        this.paging = paging;
    }
}
