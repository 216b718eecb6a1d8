/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the paging of the v3 API.
 */
package com.torneno.processminingclient.generated.model;

public class V3Pagination {
    private Integer page;
    private Integer pageSize;
    private Boolean returnAll;

    public V3Pagination page(Integer page) {
        this.page = page;
        return this;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public V3Pagination pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public V3Pagination returnAll(Boolean returnAll) {
        this.returnAll = returnAll;
        return this;
    }

    public Boolean getReturnAll() {
        return returnAll;
    }

    public void setReturnAll(Boolean returnAll) {
        this.returnAll = returnAll;
    }
}
