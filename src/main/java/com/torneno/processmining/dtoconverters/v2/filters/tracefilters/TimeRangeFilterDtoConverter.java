/*
 * Converts a dictionary describing a time window into a TimeRangeFilter model with millisecond
 * bounds and in-range flags, and reports the time range filter type string.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.TimeRangeFilter;
import com.torneno.processminingclient.generated.model.TimeRangeFilter.TypeEnum;

import java.sql.Timestamp;

public class TimeRangeFilterDtoConverter implements FilterDtoConverter<TimeRangeFilter> {
  @Override
  public TimeRangeFilter fromValue(ImmutableDictionary traceFilter) {
    // Each bound is unwrapped through toTypedValue and cast to Timestamp, and a null result is
    // kept so the fallback below can handle it.
    Timestamp from = (Timestamp) traceFilter.get("from").toTypedValue().getValue();
    Timestamp to = (Timestamp) traceFilter.get("to").toTypedValue().getValue();
    return new TimeRangeFilter()
      .inverted(traceFilter.get("inverted").booleanValue())
      .type(TypeEnum.TIME_RANGE_FILTER)
      // A missing "from" or "to" falls back to 0 or Long.MAX_VALUE, leaving that end of the range open
      .from(from == null ? 0L : from.getTime())
      .to(to == null ? Long.MAX_VALUE : to.getTime())
      .startInRange(traceFilter.get("startInRange").booleanValue())
      .endInRange(traceFilter.get("endInRange").booleanValue());
  }

  @Override
  public String getFilterType() {
    return TypeEnum.TIME_RANGE_FILTER.toString();
  }
}
