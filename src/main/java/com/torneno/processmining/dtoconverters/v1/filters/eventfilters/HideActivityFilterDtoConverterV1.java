/*
 * Builds a HideActivityFilter for dictionaries typed hideActivityFilter from their activities
 * entry.
 */
package com.torneno.processmining.dtoconverters.v1.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.eventfilters.HideActivityFilter;

import java.util.Arrays;

public class HideActivityFilterDtoConverterV1 implements EventFilterDtoConverterV1<HideActivityFilter> {
  @Override
  public String getEventFilterType() {
    return "hideActivityFilter";
  }

  @Override
  public HideActivityFilter fromValue(ImmutableDictionary filter, boolean isInverted) {
    // The runtime value must hold a String array; Arrays.asList wraps it as a fixed-size list
    // backed by that array.
    String[] activities = (String[]) filter.get("activities").getRuntimeValue().getValue();
    return new HideActivityFilter(Arrays.asList(activities), isInverted);
  }
}
