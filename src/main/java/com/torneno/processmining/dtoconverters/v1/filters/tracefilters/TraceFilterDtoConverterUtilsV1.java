/*
 * Turns an array of filter dictionaries into trace filters. Each dictionary is routed to the first
 * registered converter whose trace type matches the dictionary's type key, ignoring case. The
 * order of the injected converter list decides which converter wins when several match.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.TraceFilter;
import com.torneno.type.IsValue;

import java.util.ArrayList;
import java.util.List;

public class TraceFilterDtoConverterUtilsV1 {

  private final List<TraceFilterDtoConverterV1> traceFilterConverters;

  public TraceFilterDtoConverterUtilsV1(List<TraceFilterDtoConverterV1> traceFilterConverters) {
    this.traceFilterConverters = traceFilterConverters;
  }

  public List<TraceFilter> traceFiltersFromValue(IsValue<ImmutableDictionary[]> filtersValue) {
    if (filtersValue == null) {
      return null;
    }
    List<TraceFilter> traceFilters = new ArrayList<>();
    for (ImmutableDictionary filterMap : filtersValue.toValue_Value()) {
      // A dictionary that no converter accepts is skipped silently, so the result can be shorter
      // than the input; for example, three dictionaries with one unknown type give two filters.
      traceFilterConverters.stream()
          .filter(converter -> converter.canConvert(filterMap))
          .findFirst()
          .ifPresent(converter -> traceFilters.add(converter.fromValue(filterMap)));
    }
    return traceFilters;
  }
}
