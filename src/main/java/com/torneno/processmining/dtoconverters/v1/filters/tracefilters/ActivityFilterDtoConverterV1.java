/*
 * Maps a dictionary tagged activityFilter to an ActivityFilter, taking the activity value as a
 * string and the inversion flag from the caller.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.ActivityFilter;

public class ActivityFilterDtoConverterV1 implements TraceFilterDtoConverterV1<ActivityFilter> {

  @Override
  public String getTraceType() {
    return "activityFilter";
  }

  @Override
  public ActivityFilter fromValue(ImmutableDictionary traceFilter, boolean isInverted) {
    return new ActivityFilter(isInverted, traceFilter.get("activity").getValue().toString());
  }
}
