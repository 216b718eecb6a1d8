/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the request to discover a process model.
 */
package com.torneno.processminingclient.generated.model;

public class ModelDiscoveryRequest {
    private Double edgeThreshold;
    private Boolean renderDiscoveredModel;
    private FilterSet filters;
    private GraphOptions graphControl;

    public ModelDiscoveryRequest edgeThreshold(Double edgeThreshold) {
        this.edgeThreshold = edgeThreshold;
        return this;
    }

    public Double getEdgeThreshold() {
        return edgeThreshold;
    }

    public void setEdgeThreshold(Double edgeThreshold) {
        this.edgeThreshold = edgeThreshold;
    }

    public ModelDiscoveryRequest renderDiscoveredModel(Boolean renderDiscoveredModel) {
        this.renderDiscoveredModel = renderDiscoveredModel;
        return this;
    }

    public Boolean getRenderDiscoveredModel() {
        return renderDiscoveredModel;
    }

    public void setRenderDiscoveredModel(Boolean renderDiscoveredModel) {
        this.renderDiscoveredModel = renderDiscoveredModel;
    }

    public ModelDiscoveryRequest filters(FilterSet filters) {
        this.filters = filters;
        return this;
    }

    public FilterSet getFilters() {
        return filters;
    }

    public void setFilters(FilterSet filters) {
        this.filters = filters;
    }

    public ModelDiscoveryRequest graphControl(GraphOptions graphControl) {
        this.graphControl = graphControl;
        return this;
    }

    public GraphOptions getGraphControl() {
        return graphControl;
    }

    public void setGraphControl(GraphOptions graphControl) {
        this.graphControl = graphControl;
    }
}
