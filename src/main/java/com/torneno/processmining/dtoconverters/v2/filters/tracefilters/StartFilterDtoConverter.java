/*
 * Builds a StartFilter model from a dictionary that holds an inverted flag and an array of
 * activity names, and reports the start filter type string that selects this converter.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.StartFilter;
import com.torneno.processminingclient.generated.model.StartFilter.TypeEnum;

import java.util.Arrays;
import java.util.List;

public class StartFilterDtoConverter implements FilterDtoConverter<StartFilter> {
  @Override
  public StartFilter fromValue(ImmutableDictionary traceFilter) {
    // The cast needs a String array under the activities key; the list wraps it with a fixed size.
    List<String> activities = Arrays.asList((String[]) traceFilter.get("activities").getValue());
    return new StartFilter()
      .inverted(traceFilter.get("inverted").booleanValue())
      .type(TypeEnum.START_FILTER)
      .activities(activities);
  }

  @Override
  public String getFilterType() {
    // Matches the START_FILTER type that fromValue assigns to the model.
    return TypeEnum.START_FILTER.toString();
  }
}
