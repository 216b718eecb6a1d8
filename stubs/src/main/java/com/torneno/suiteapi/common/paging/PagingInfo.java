/* Stand-in for the platform's suite API (not available here): which page of data to return and how to sort it. */
package com.torneno.suiteapi.common.paging;

import java.util.List;

public class PagingInfo {
    private final Integer startIndex;
    private final Integer batchSize;
    private final List<SortInfo> sort;

    public PagingInfo(Integer startIndex, Integer batchSize, List<SortInfo> sort) {
        this.startIndex = startIndex;
        this.batchSize = batchSize;
        this.sort = sort;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public List<SortInfo> getSort() {
        return sort;
    }
}
