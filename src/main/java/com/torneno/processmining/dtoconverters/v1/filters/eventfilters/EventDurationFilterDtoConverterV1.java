/*
 * Builds an EventDurationFilter from the min and max entries of a filter dictionary typed
 * eventDurationFilter; the inverted flag comes from the caller.
 */
package com.torneno.processmining.dtoconverters.v1.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.eventfilters.EventDurationFilter;

public class EventDurationFilterDtoConverterV1 implements EventFilterDtoConverterV1<EventDurationFilter> {
  @Override
  public String getEventFilterType() {
    return "eventDurationFilter";
  }

  /**
   * Both bounds are read as long values through their runtime values.
   */
  @Override
  public EventDurationFilter fromValue(ImmutableDictionary filter, boolean isInverted) {
    return new EventDurationFilter(
      filter.get("min").getRuntimeValue().longValue(),
      filter.get("max").getRuntimeValue().longValue(),
      isInverted);
  }
}
