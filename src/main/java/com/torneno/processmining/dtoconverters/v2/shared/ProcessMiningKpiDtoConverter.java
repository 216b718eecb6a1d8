/*
 * Converts a KPI value into the client ProcessMiningKPI by resolving its two polymorphic parts,
 * valuesFrom and metric, through injected lists of candidate converters. Each part is unwrapped to
 * an ImmutableDictionary and offered to the converters in list order. The first converter whose
 * canConvert accepts it fills the oneOf wrapper's actual instance. Both parts follow the same null
 * and no-match rules.
 */
package com.torneno.processmining.dtoconverters.v2.shared;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.ProcessMiningKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromDtoConverter;
import com.torneno.processminingclient.generated.model.ProcessMiningKPI;
import com.torneno.processminingclient.generated.model.ProcessMiningKPIMetric;
import com.torneno.processminingclient.generated.model.ProcessMiningKPIValuesFrom;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.ProcessMiningKpiDto;

import java.util.List;

public class ProcessMiningKpiDtoConverter implements ProcessMiningFromValueDtoConverter<ProcessMiningKPI, ProcessMiningKpiDto> {
  /**
   * Candidate converters are tried in list order; when more than one accepts the same dictionary,
   * the earlier entry wins.
   */
  private final List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters;
  private final List<ValuesFromDtoConverter> valuesFromDtoConverters;

  public ProcessMiningKpiDtoConverter(
    List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters,
    List<ValuesFromDtoConverter> valuesFromDtoConverters
  ) {
    this.kpiMetricDtoConverters = kpiMetricDtoConverters;
    this.valuesFromDtoConverters = valuesFromDtoConverters;
  }

  @Override
  public ProcessMiningKPI fromValue(final ProcessMiningKpiDto value) {
    // The DTO getters are cast to raw IsValue so the helpers, which expect
    // IsValue<ImmutableDictionary>, can take them; a getter returning a non-IsValue object fails
    // here with ClassCastException.
    final ProcessMiningKPIValuesFrom valuesFrom = getValuesFrom((IsValue) value.getValuesFrom());
    final ProcessMiningKPIMetric metric = getMetric((IsValue) value.getMetric());

    return new ProcessMiningKPI()
      .valuesFrom(valuesFrom)
      .metric(metric);
  }

  private ProcessMiningKPIValuesFrom getValuesFrom(IsValue<ImmutableDictionary> value) {
    // A missing part yields null, so the KPI leaves that field unset.
    if (value == null) {
      return null;
    }

    final ImmutableDictionary valuesFrom = value.toValue_Value();
    final ProcessMiningKPIValuesFrom valuesFromObject = new ProcessMiningKPIValuesFrom();
    // When no converter accepts the dictionary, the wrapper is still returned but with no actual
    // instance, unlike the null returned for a missing part.
    valuesFromDtoConverters.stream()
      .filter(converter -> converter.canConvert(valuesFrom))
      .findFirst()
      .ifPresent(converter -> valuesFromObject.setActualInstance(converter.fromValue(valuesFrom)));

    return valuesFromObject;
  }

  private ProcessMiningKPIMetric getMetric(IsValue<ImmutableDictionary> value) {
    if (value == null) {
      return null;
    }

    final ImmutableDictionary metric = value.toValue_Value();
    final ProcessMiningKPIMetric metricObject = new ProcessMiningKPIMetric();
    // Same first-match rule as getValuesFrom, applied to the metric converter list.
    kpiMetricDtoConverters.stream()
      .filter(converter -> converter.canConvert(metric))
      .findFirst()
      .ifPresent(converter -> metricObject.setActualInstance(converter.fromValue(metric)));

    return metricObject;
  }
}
