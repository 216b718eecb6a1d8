/*
 * Base class for the chart value converters. Each subclass passes its chart type name to the
 * constructor, and the two canConvert overloads let a caller pick the subclass whose type matches
 * either a domain object or a dictionary.
 */
package com.torneno.processmining.dtoconverters.v1.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.result.chartvalues.ChartValue;

public abstract class ChartValueDtoConverterV1 implements
  ProcessMiningFromObjectDtoConverter<ChartValue, ImmutableDictionary>,
  ProcessMiningFromValueDtoConverter<ChartValue, ImmutableDictionary> {

  private String chartValueType;

  public ChartValueDtoConverterV1(String type)  {
    this.chartValueType = type;
  }

  String getChartValueType() {
    return this.chartValueType;
  }

  public boolean canConvert(ChartValue chartValue) {
    return getChartValueType().equalsIgnoreCase(chartValue.getType());
  }

  /**
   * Reads the type from the "$type" key, unlike event filters, which use "type". The comparison
   * ignores case.
   */
  public boolean canConvert(ImmutableDictionary chartValue) {
    FluentImmutableDictionary chartValueMap = FluentImmutableDictionary.fromExistingImmutableDictionary(chartValue);
    String type = chartValueMap.get("$type").getValue().toString();
    return getChartValueType().equalsIgnoreCase(type);
  }
}
