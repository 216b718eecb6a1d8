/* Stand-in for the platform's suite API (not available here): how a page of data is sorted, by one field. */
package com.torneno.suiteapi.common.paging;

public class SortInfo {
    private final String field;
    private final boolean ascending;

    public SortInfo(String field, boolean ascending) {
        this.field = field;
        this.ascending = ascending;
    }

    public String getField() {
        return field;
    }

    public boolean isAscending() {
        return ascending;
    }
}
