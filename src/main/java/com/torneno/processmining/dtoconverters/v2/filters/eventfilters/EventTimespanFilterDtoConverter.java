/*
 * Turns a dictionary for an event timespan filter into the client EventTimespanFilter. It reads
 * two long bounds and three boolean flags, and fixes the type to the event timespan value.
 */
package com.torneno.processmining.dtoconverters.v2.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.EventTimespanFilter;

/**
 * The converter for {@link ImmutableDictionary} to {@link EventTimespanFilter}
 */
public class EventTimespanFilterDtoConverter implements FilterDtoConverter<EventTimespanFilter> {

  @Override
  public EventTimespanFilter fromValue(ImmutableDictionary filter) {
    // All five keys are read with no presence check, unlike the optional fields in the follower
    // converter.
    return new EventTimespanFilter().type(EventTimespanFilter.TypeEnum.EVENT_TIMESPAN_FILTER)
      .from(filter.get("from").getRuntimeValue().longValue())
      .until(filter.get("until").getRuntimeValue().longValue())
      .startInRange(filter.get("startInRange").getRuntimeValue().booleanValue())
      .endInRange(filter.get("endInRange").getRuntimeValue().booleanValue())
      .inverted(filter.get("inverted").getRuntimeValue().booleanValue());
  }

  @Override
  public String getFilterType() {
    // canConvert compares this enum text to the map's type entry, ignoring case.
    return EventTimespanFilter.TypeEnum.EVENT_TIMESPAN_FILTER.toString();
  }

}
