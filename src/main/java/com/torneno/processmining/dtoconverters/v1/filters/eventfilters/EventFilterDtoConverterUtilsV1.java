/*
 * Turns an array of event filter dictionaries into EventFilter objects by asking each registered
 * converter, in list order, whether it handles the entry's type.
 */
package com.torneno.processmining.dtoconverters.v1.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.eventfilters.EventFilter;
import com.torneno.type.IsValue;

import java.util.ArrayList;
import java.util.List;

public class EventFilterDtoConverterUtilsV1 {

  private final List<EventFilterDtoConverterV1> eventFilterConverters;

  public EventFilterDtoConverterUtilsV1(List<EventFilterDtoConverterV1> eventFilterConverters) {
    this.eventFilterConverters = eventFilterConverters;
  }

  /**
   * A null input gives null, not an empty list. An entry that no converter claims is skipped, and
   * when two converters claim it only the first in the list is used.
   */
  public List<EventFilter> eventFiltersFromValue(IsValue<ImmutableDictionary[]> filtersValue) {
    if (filtersValue == null) {
      return null;
    }

    List<EventFilter> eventFilters = new ArrayList<>();
    for (ImmutableDictionary filterMap : filtersValue.toValue_Value()) {
      eventFilterConverters.stream()
        .filter(converter -> converter.canConvert(filterMap))
        .findFirst()
        .ifPresent(converter -> eventFilters.add(converter.fromValue(filterMap)));
    }

    return eventFilters;
  }

}
