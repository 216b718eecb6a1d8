/* Stand-in for the process-mining client library (not available here): generated model of the paging of the attribute search request. */
package com.torneno.processminingclient.generated.model;

public class AttributeSearchRequestPagination {
    private Integer page;
    private Integer pageSize;
    private Integer valuesPage;
    private Integer valuesPageSize;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public AttributeSearchRequestPagination page(Integer page) {
        this.page = page;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public AttributeSearchRequestPagination pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Integer getValuesPage() {
        return valuesPage;
    }

    public void setValuesPage(Integer valuesPage) {
        this.valuesPage = valuesPage;
    }

    public AttributeSearchRequestPagination valuesPage(Integer valuesPage) {
        this.valuesPage = valuesPage;
        return this;
    }

    public Integer getValuesPageSize() {
        return valuesPageSize;
    }

    public void setValuesPageSize(Integer valuesPageSize) {
        this.valuesPageSize = valuesPageSize;
    }

    public AttributeSearchRequestPagination valuesPageSize(Integer valuesPageSize) {
        this.valuesPageSize = valuesPageSize;
        return this;
    }
}
