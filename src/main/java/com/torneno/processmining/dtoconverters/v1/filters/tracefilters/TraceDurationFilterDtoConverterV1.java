/*
 * Converts a dictionary tagged traceDurationFilter into a TraceDurationFilter.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.TraceDurationFilter;

public class TraceDurationFilterDtoConverterV1 implements TraceFilterDtoConverterV1<TraceDurationFilter> {
  @Override
  public String getTraceType() {
    return "traceDurationFilter";
  }

  @Override
  public TraceDurationFilter fromValue(ImmutableDictionary traceFilter, boolean isInverted) {
    // Unlike the activity-duration and time-range converters, this one reads its bounds directly
    // as long numbers rather than unwrapping Timestamps.
    return new TraceDurationFilter(isInverted,
        traceFilter.get("minTraceDuration").longValue(),
        traceFilter.get("maxTraceDuration").longValue());
  }
}
