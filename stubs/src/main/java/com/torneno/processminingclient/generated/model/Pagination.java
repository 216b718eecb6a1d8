/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of page and page limit.
 */
package com.torneno.processminingclient.generated.model;

public class Pagination {
    private Integer page;
    private Integer pageLimit;

    public Pagination page(Integer page) {
        this.page = page;
        return this;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Pagination pageLimit(Integer pageLimit) {
        this.pageLimit = pageLimit;
        return this;
    }

    public Integer getPageLimit() {
        return pageLimit;
    }

    public void setPageLimit(Integer pageLimit) {
        this.pageLimit = pageLimit;
    }
}
