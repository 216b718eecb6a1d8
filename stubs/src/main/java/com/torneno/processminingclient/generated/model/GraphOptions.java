/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the rendering options of a discovered model graph.
 */
package com.torneno.processminingclient.generated.model;

public class GraphOptions {
    public enum ModeEnum {
        DARK("DARK");

        private final String value;

        ModeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static ModeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (ModeEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private ModeEnum mode;
    private Boolean disableEdgeColor;
    private Boolean disableNodeColor;
    private Boolean addSvgIdPrefix;
    private GraphOptionsColorControl colorControl;

    public GraphOptions mode(ModeEnum mode) {
        this.mode = mode;
        return this;
    }

    public ModeEnum getMode() {
        return mode;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    public GraphOptions disableEdgeColor(Boolean disableEdgeColor) {
        this.disableEdgeColor = disableEdgeColor;
        return this;
    }

    public Boolean getDisableEdgeColor() {
        return disableEdgeColor;
    }

    public void setDisableEdgeColor(Boolean disableEdgeColor) {
        this.disableEdgeColor = disableEdgeColor;
    }

    public GraphOptions disableNodeColor(Boolean disableNodeColor) {
        this.disableNodeColor = disableNodeColor;
        return this;
    }

    public Boolean getDisableNodeColor() {
        return disableNodeColor;
    }

    public void setDisableNodeColor(Boolean disableNodeColor) {
        this.disableNodeColor = disableNodeColor;
    }

    public GraphOptions addSvgIdPrefix(Boolean addSvgIdPrefix) {
        this.addSvgIdPrefix = addSvgIdPrefix;
        return this;
    }

    public Boolean getAddSvgIdPrefix() {
        return addSvgIdPrefix;
    }

    public void setAddSvgIdPrefix(Boolean addSvgIdPrefix) {
        this.addSvgIdPrefix = addSvgIdPrefix;
    }

    public GraphOptions colorControl(GraphOptionsColorControl colorControl) {
        this.colorControl = colorControl;
        return this;
    }

    public GraphOptionsColorControl getColorControl() {
        return colorControl;
    }

    public void setColorControl(GraphOptionsColorControl colorControl) {
        this.colorControl = colorControl;
    }
}
