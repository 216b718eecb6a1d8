/*
 * Converts one categorical bin of a chart between its dictionary form and a
 * CategoricalBinnedChartValue with a string x value, a double y value and a long case count; the
 * double-binned converter reuses it for each inner bin.
 */
package com.torneno.processmining.dtoconverters.v1.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.result.chartvalues.CategoricalBinnedChartValue;
import com.torneno.processminingclient.result.chartvalues.ChartValue;

public class CategoricalBinnedChartValueDtoConverterV1 extends ChartValueDtoConverterV1 {

  public CategoricalBinnedChartValueDtoConverterV1() {
    super(ChartValue.ChartValueType.CATEGORICAL_BINNED.getValue());
  }

  /**
   * Expects xAxis, yAxis and caseCount keys; xAxis goes through toString, so a non-string value
   * still yields text.
   */
  @Override
  public ChartValue fromValue(ImmutableDictionary chartValue) {
    return new CategoricalBinnedChartValue(
      chartValue.get("xAxis").toString(),
      chartValue.get("yAxis").doubleValue(),
      chartValue.get("caseCount").longValue()
    );
  }

  @Override
  public ImmutableDictionary fromObject(ChartValue object) {
    CategoricalBinnedChartValue chartValue = (CategoricalBinnedChartValue) object;

    // A null case count is written as 0, so a bin read back from this dictionary never has a null
    // count.
    return FluentImmutableDictionary.create()
      .put("xAxis", Type.STRING.valueOf(chartValue.getxAxis()))
      .put("yAxis", doubleValue(chartValue.getyAxis()))
      .put("caseCount", longValue(chartValue.getCaseCount() == null ? 0 : chartValue.getCaseCount()))
      .toImmutableDictionary();
  }
}
