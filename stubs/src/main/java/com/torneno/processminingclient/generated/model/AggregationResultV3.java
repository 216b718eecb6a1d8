/* Stand-in for the process-mining client library (not available here): generated model of the result of an aggregation request; each data entry (DataInner) is an AggregatedDataV3 or an AggregatedDataErrorV3. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class AggregationResultV3 {
    private String status;
    private List<DataInner> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AggregationResultV3 status(String status) {
        this.status = status;
        return this;
    }

    public List<DataInner> getData() {
        return data;
    }

    public void setData(List<DataInner> data) {
        this.data = data;
    }

    public AggregationResultV3 data(List<DataInner> data) {
        this.data = data;
        return this;
    }

    public static class DataInner extends AbstractOpenApiSchema {
        public DataInner() {
        }
    }
}
