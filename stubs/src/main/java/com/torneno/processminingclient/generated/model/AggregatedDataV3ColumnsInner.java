/* Stand-in for the process-mining client library (not available here): generated one-of model of an aggregation column (grouping or value column). */
package com.torneno.processminingclient.generated.model;

public class AggregatedDataV3ColumnsInner extends AbstractOpenApiSchema {
    public AggregatedDataV3ColumnsInner() {
    }

    public GroupingColumn getGroupingColumn() {
        return (GroupingColumn) getActualInstance();
    }

    public ValueColumn getValueColumn() {
        return (ValueColumn) getActualInstance();
    }
}
