/*
 * Builds an ActivityDurationFilter client model from a dictionary of filter fields and reports the
 * filter type string it handles, so a caller can pick this converter by that string. The minimum
 * and maximum durations are copied as longs with no change.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.ActivityDurationFilter;
import com.torneno.processminingclient.generated.model.ActivityDurationFilter.TypeEnum;

public class ActivityDurationFilterDtoConverter implements FilterDtoConverter<ActivityDurationFilter> {
  @Override
  public ActivityDurationFilter fromValue(ImmutableDictionary traceFilter) {
    // The type is set from the enum constant, not read from the dictionary, so it always matches
    // what getFilterType returns.
    return new ActivityDurationFilter()
      .inverted(traceFilter.get("inverted").booleanValue())
      .type(ActivityDurationFilter.TypeEnum.ACTIVITY_DURATION_FILTER)
      .activity(traceFilter.get("activity").getValue().toString())
      .maxActivityDuration(traceFilter.get("maxActivityDuration").longValue())
      .minActivityDuration(traceFilter.get("minActivityDuration").longValue());
  }

  @Override
  public String getFilterType() {
    return TypeEnum.ACTIVITY_DURATION_FILTER.toString();
  }
}
