/*
 * Turns a dictionary for a hide activity filter into the client HideActivityFilter, carrying the
 * activity names and the inverted flag.
 */
package com.torneno.processmining.dtoconverters.v2.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.HideActivityFilter;

import java.util.Arrays;

/**
 * The converter for {@link ImmutableDictionary} to {@link HideActivityFilter}
 */
public class HideActivityFilterDtoConverter implements FilterDtoConverter<HideActivityFilter> {

  @Override
  public HideActivityFilter fromValue(ImmutableDictionary filter) {
    // The activities entry must hold a String array at runtime; any other type fails this cast
    // with a ClassCastException.
    String[] activities = (String[]) filter.get("activities").getRuntimeValue().getValue();
    Boolean inverted = filter.get("inverted").getRuntimeValue().booleanValue();
    // Arrays.asList gives a fixed-size list over that array.
    return new HideActivityFilter().type(HideActivityFilter.TypeEnum.HIDE_ACTIVITY_FILTER)
      .inverted(inverted)
      .activities(Arrays.asList(activities));
  }

  @Override
  public String getFilterType() {
    return HideActivityFilter.TypeEnum.HIDE_ACTIVITY_FILTER.toString();
  }

}
