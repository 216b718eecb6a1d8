/*
 * Builds a TraceDurationFilter model from a dictionary with an inverted flag and minimum and
 * maximum trace durations, and reports the trace duration filter type string.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.TraceDurationFilter;
import com.torneno.processminingclient.generated.model.TraceDurationFilter.TypeEnum;

public class TraceDurationFilterDtoConverter implements FilterDtoConverter<TraceDurationFilter> {
  @Override
  public TraceDurationFilter fromValue(ImmutableDictionary traceFilter) {
    return new TraceDurationFilter()
      .inverted(traceFilter.get("inverted").booleanValue())
      .type(TypeEnum.TRACE_DURATION_FILTER)
      .minTraceDuration((long) traceFilter.get("minTraceDuration").doubleValue())
      .maxTraceDuration((long) traceFilter.get("maxTraceDuration").doubleValue());
  }

  @Override
  public String getFilterType() {
    return TypeEnum.TRACE_DURATION_FILTER.toString();
  }
}
