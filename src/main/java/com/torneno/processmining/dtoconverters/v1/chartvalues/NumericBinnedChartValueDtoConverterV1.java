/*
 * Converts a numeric bin whose x axis is a map of string keys to string values, together with a
 * double y value and a long case count. Reading flattens the nested xAxis dictionary into a
 * HashMap by calling toString on each key and value. Writing rebuilds a dictionary in which every
 * value is a string value.
 */
package com.torneno.processmining.dtoconverters.v1.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.result.chartvalues.ChartValue;
import com.torneno.processminingclient.result.chartvalues.NumericBinnedChartValue;
import com.torneno.storedprocedure.util.ImmutableDictionaryBuilder;

import java.util.HashMap;
import java.util.Map;

public class NumericBinnedChartValueDtoConverterV1 extends ChartValueDtoConverterV1 {

  public NumericBinnedChartValueDtoConverterV1() {
    super(ChartValue.ChartValueType.NUMERIC_BINNED.getValue());
  }

  @Override
  public ChartValue fromValue(ImmutableDictionary chartValue) {
    ImmutableDictionary values = (ImmutableDictionary) chartValue.get("xAxis").getValue();
    Map<String, String> xAxisMap = getMapFromValue(values);
    return new NumericBinnedChartValue(
      xAxisMap,
      chartValue.get("yAxis").doubleValue(),
      chartValue.get("caseCount").longValue()
    );
  }

  /**
   * Iterates the raw entry set, so each element is cast to Map.Entry. The HashMap result keeps no
   * entry order, and a key that repeats after toString keeps the last value seen.
   */
  private Map<String, String> getMapFromValue(ImmutableDictionary value) {
    Map<String, String> map = new HashMap<>();
    for (Object o : value.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      map.put(entry.getKey().toString(), entry.getValue().toString());
    }
    return map;
  }

  @Override
  public ImmutableDictionary fromObject(ChartValue object) {
    NumericBinnedChartValue chartValue = (NumericBinnedChartValue) object;
    ImmutableDictionary xAxisMap = buildImmutableDictionary(chartValue.getxAxis());
    // As in the categorical converter, a null case count is written as 0.
    return FluentImmutableDictionary.create()
      .put("xAxis", Type.MAP.valueOf(xAxisMap))
      .put("yAxis", doubleValue(chartValue.getyAxis()))
      .put("caseCount", longValue(chartValue.getCaseCount() == null ? 0 : chartValue.getCaseCount()))
      .toImmutableDictionary();
  }

  private ImmutableDictionary buildImmutableDictionary(Map<String, String> map) {
    ImmutableDictionaryBuilder builder = ImmutableDictionaryBuilder.builder();
    for (Map.Entry<String, String> entry : map.entrySet()) {
      builder.put(entry.getKey(), Type.STRING.valueOf(entry.getValue()));
    }
    return builder.build();
  }
}
