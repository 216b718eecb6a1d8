/*
 * Builds an EventTimespanFilter for dictionaries typed eventTimespanFilter, reading from and until
 * as long values and startInRange and endInRange as booleans.
 */
package com.torneno.processmining.dtoconverters.v1.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.eventfilters.EventTimespanFilter;

public class EventTimespanFilterDtoConverterV1 implements EventFilterDtoConverterV1<EventTimespanFilter> {

  @Override
  public String getEventFilterType() {
    return "eventTimespanFilter";
  }

  /**
   * Each field goes through getRuntimeValue before conversion. The inverted flag is read by the
   * interface default and passed in.
   */
  @Override
  public EventTimespanFilter fromValue(ImmutableDictionary filter, boolean isInverted) {
    return new EventTimespanFilter(
      filter.get("from").getRuntimeValue().longValue(),
      filter.get("until").getRuntimeValue().longValue(),
      filter.get("startInRange").getRuntimeValue().booleanValue(),
      filter.get("endInRange").getRuntimeValue().booleanValue(),
      isInverted);
  }
}
