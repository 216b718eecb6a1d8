/* Stand-in for the process-mining client library (not available here): generated model of the options of an aggregation request. */
package com.torneno.processminingclient.generated.model;

public class AggregationOptionsV3 {
    public enum ValueSortingEnum {
        NAME("NAME"),
        VALUE("VALUE");

        private final String value;

        ValueSortingEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static ValueSortingEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (ValueSortingEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    public enum SortingOrderEnum {
        ASCENDING("ASCENDING"),
        DESCENDING("DESCENDING");

        private final String value;

        SortingOrderEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static SortingOrderEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (SortingOrderEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private Integer maxAmountAttributes;
    private ValueSortingEnum valueSorting;
    private Integer sortColumn;
    private SortingOrderEnum sortingOrder;
    private Pagination paging;
    private AggregationOptionsV3HistogramOptions histogramOptions;

    public Integer getMaxAmountAttributes() {
        return maxAmountAttributes;
    }

    public void setMaxAmountAttributes(Integer maxAmountAttributes) {
        this.maxAmountAttributes = maxAmountAttributes;
    }

    public AggregationOptionsV3 maxAmountAttributes(Integer maxAmountAttributes) {
        this.maxAmountAttributes = maxAmountAttributes;
        return this;
    }

    public ValueSortingEnum getValueSorting() {
        return valueSorting;
    }

    public void setValueSorting(ValueSortingEnum valueSorting) {
        this.valueSorting = valueSorting;
    }

    public AggregationOptionsV3 valueSorting(ValueSortingEnum valueSorting) {
        this.valueSorting = valueSorting;
        return this;
    }

    public Integer getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(Integer sortColumn) {
        this.sortColumn = sortColumn;
    }

    public AggregationOptionsV3 sortColumn(Integer sortColumn) {
        this.sortColumn = sortColumn;
        return this;
    }

    public SortingOrderEnum getSortingOrder() {
        return sortingOrder;
    }

    public void setSortingOrder(SortingOrderEnum sortingOrder) {
        this.sortingOrder = sortingOrder;
    }

    public AggregationOptionsV3 sortingOrder(SortingOrderEnum sortingOrder) {
        this.sortingOrder = sortingOrder;
        return this;
    }

    public Pagination getPaging() {
        return paging;
    }

    public void setPaging(Pagination paging) {
        this.paging = paging;
    }

    public AggregationOptionsV3 paging(Pagination paging) {
        this.paging = paging;
        return this;
    }

    public AggregationOptionsV3HistogramOptions getHistogramOptions() {
        return histogramOptions;
    }

    public void setHistogramOptions(AggregationOptionsV3HistogramOptions histogramOptions) {
        this.histogramOptions = histogramOptions;
    }

    public AggregationOptionsV3 histogramOptions(AggregationOptionsV3HistogramOptions histogramOptions) {
        this.histogramOptions = histogramOptions;
        return this;
    }
}
