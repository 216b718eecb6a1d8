/*
 * Contract for event filter converters. An implementation names its filter type and builds the
 * filter from a dictionary plus the inverted flag, while the defaults here do the type matching
 * and read that flag.
 */
package com.torneno.processmining.dtoconverters.v1.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.filters.eventfilters.EventFilter;

public interface EventFilterDtoConverterV1<T extends EventFilter> extends ProcessMiningFromValueDtoConverter<EventFilter, ImmutableDictionary> {

  String getEventFilterType();

  T fromValue(ImmutableDictionary filter, boolean isInverted);

  /**
   * Matches the dictionary's "type" entry against getEventFilterType, ignoring case, so
   * "eventdurationfilter" also matches.
   */
  default boolean canConvert(ImmutableDictionary eventFilter) {
    FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(eventFilter);
    String eventFilterType = filterMap.get("type").getValue().toString();
    return getEventFilterType().equalsIgnoreCase(eventFilterType);
  }

  @Override
  default EventFilter fromValue(ImmutableDictionary eventFilter) {
    boolean isInverted = eventFilter.get("inverted").booleanValue();
    return fromValue(eventFilter, isInverted);
  }

}
