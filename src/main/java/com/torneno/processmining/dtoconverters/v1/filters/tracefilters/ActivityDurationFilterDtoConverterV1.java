/*
 * Builds an ActivityDurationFilter from a dictionary tagged activityDurationFilter, passing the
 * activity name as a string and both duration bounds as millisecond counts.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.ActivityDurationFilter;

import java.sql.Timestamp;

public class ActivityDurationFilterDtoConverterV1 implements TraceFilterDtoConverterV1<ActivityDurationFilter> {


  @Override
  public String getTraceType() {
    return "activityDurationFilter";
  }

  @Override
  public ActivityDurationFilter fromValue(ImmutableDictionary traceFilter, boolean isInverted) {
    // Both duration bounds arrive as Timestamp values, and getTime turns each into a long
    // millisecond count; a bound stored as any other type fails the cast.
    return new ActivityDurationFilter(traceFilter.get("activityName").getValue().toString(),
        ((Timestamp) traceFilter.get("minActivityDuration").toTypedValue().getValue()).getTime(),
        ((Timestamp) traceFilter.get("maxActivityDuration").toTypedValue().getValue()).getTime(), isInverted);
  }
}
