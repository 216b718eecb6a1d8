/* Stand-in for the process-mining client library (not available here): generated model of the histogram options of an aggregation. */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;

public class AggregationOptionsV3HistogramOptions {
    private Boolean estimateBins;
    private Integer numberOfBins;
    private Double binWidth;
    private Double fixedMinValue;
    private Double fixedMaxValue;
    private BigDecimal defaultValue;

    public Boolean getEstimateBins() {
        return estimateBins;
    }

    public void setEstimateBins(Boolean estimateBins) {
        this.estimateBins = estimateBins;
    }

    public AggregationOptionsV3HistogramOptions estimateBins(Boolean estimateBins) {
        this.estimateBins = estimateBins;
        return this;
    }

    public Integer getNumberOfBins() {
        return numberOfBins;
    }

    public void setNumberOfBins(Integer numberOfBins) {
        this.numberOfBins = numberOfBins;
    }

    public AggregationOptionsV3HistogramOptions numberOfBins(Integer numberOfBins) {
        this.numberOfBins = numberOfBins;
        return this;
    }

    public Double getBinWidth() {
        return binWidth;
    }

    public void setBinWidth(Double binWidth) {
        this.binWidth = binWidth;
    }

    public AggregationOptionsV3HistogramOptions binWidth(Double binWidth) {
        this.binWidth = binWidth;
        return this;
    }

    public Double getFixedMinValue() {
        return fixedMinValue;
    }

    public void setFixedMinValue(Double fixedMinValue) {
        this.fixedMinValue = fixedMinValue;
    }

    public AggregationOptionsV3HistogramOptions fixedMinValue(Double fixedMinValue) {
        this.fixedMinValue = fixedMinValue;
        return this;
    }

    public Double getFixedMaxValue() {
        return fixedMaxValue;
    }

    public void setFixedMaxValue(Double fixedMaxValue) {
        this.fixedMaxValue = fixedMaxValue;
    }

    public AggregationOptionsV3HistogramOptions fixedMaxValue(Double fixedMaxValue) {
        this.fixedMaxValue = fixedMaxValue;
        return this;
    }

    public BigDecimal getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(BigDecimal defaultValue) {
        this.defaultValue = defaultValue;
    }

    public AggregationOptionsV3HistogramOptions defaultValue(BigDecimal defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
}
