/*
 * Converts a dictionary tagged timeRangeFilter into a TimeRangeFilter. It turns the from and to
 * Timestamp values into millisecond counts and passes the startInRange and endInRange flags along
 * with the inversion flag.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.TimeRangeFilter;

import java.sql.Timestamp;

public class TimeRangeFilterDtoConverterV1 implements TraceFilterDtoConverterV1<TimeRangeFilter> {


  @Override
  public String getTraceType() {
    return "timeRangeFilter";
  }

  @Override
  public TimeRangeFilter fromValue(ImmutableDictionary traceFilter, boolean isInverted) {
    // Both from and to must be stored as Timestamp values, or the cast fails before getTime is
    // reached.
    return new TimeRangeFilter(((Timestamp) traceFilter.get("from").toTypedValue().getValue()).getTime(),
        ((Timestamp) traceFilter.get("to").toTypedValue().getValue()).getTime(),
        traceFilter.get("startInRange").booleanValue(), traceFilter.get("endInRange").booleanValue(),
        isInverted);
  }
}
