/* Stand-in for the process-mining client library (not available here): generated model of the columns of an aggregation. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class AggregatedDataV3 {
    private List<AggregatedDataV3ColumnsInner> columns;

    public List<AggregatedDataV3ColumnsInner> getColumns() {
        return columns;
    }

    public void setColumns(List<AggregatedDataV3ColumnsInner> columns) {
        this.columns = columns;
    }

    public AggregatedDataV3 columns(List<AggregatedDataV3ColumnsInner> columns) {
        this.columns = columns;
        return this;
    }
}
