/*
 * Turns a dictionary of filter fields into an ActivityFilter model by copying the inverted flag
 * and the activity name, and reports the filter type string it serves.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.ActivityFilter;
import com.torneno.processminingclient.generated.model.ActivityFilter.TypeEnum;

public class ActivityFilterDtoConverter implements FilterDtoConverter<ActivityFilter> {

  @Override
  public ActivityFilter fromValue(ImmutableDictionary traceFilter) {
    // The activity entry is stored as its toString text, whatever its underlying value type is.
    return new ActivityFilter()
      .inverted(traceFilter.get("inverted").booleanValue())
      .type(ActivityFilter.TypeEnum.ACTIVITY_FILTER)
      .activity(traceFilter.get("activity").getValue().toString());
  }

  @Override
  public String getFilterType() {
    return TypeEnum.ACTIVITY_FILTER.toString();
  }
}
