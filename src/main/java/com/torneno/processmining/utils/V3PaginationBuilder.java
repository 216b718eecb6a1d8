/*
 * Turns a one-based start index and a page size, either of which may be null, into a zero-based
 * page number for a V3Pagination request.
 */
package com.torneno.processmining.utils;

import com.torneno.processminingclient.generated.model.V3Pagination;

public final class V3PaginationBuilder {
    private static final int DEFAULT_PAGE_SIZE = 10;

    private V3PaginationBuilder() {}

    public static V3Pagination getV3Pagination(Integer pageSizeOpt, Integer startIndexOpt) {
        V3Pagination v3Pagination = new V3Pagination();
        int pageSize = pageSizeOpt == null ? DEFAULT_PAGE_SIZE : pageSizeOpt;
        int startIndex = startIndexOpt == null ? 1 : startIndexOpt;
        int page = 0;
        if (pageSize > 0) {
            // With pageSize 10 and startIndex 25, (25 - 1) / 10 gives page 2; a start index below
            // 1 yields a negative result, which is floored to 0, and pageSize 0 or less leaves
            // page at 0.
            page = Math.max((startIndex - 1) / pageSize, page);
        }
        v3Pagination.setPage(page);
        v3Pagination.setPageSize(pageSize);
        return v3Pagination;
    }
}
