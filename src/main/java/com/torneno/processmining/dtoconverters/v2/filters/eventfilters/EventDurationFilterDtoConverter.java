/*
 * Builds an EventDurationFilter request object from a dictionary holding min, max and inverted
 * entries, and reports the type tag under which this converter is registered.
 */
package com.torneno.processmining.dtoconverters.v2.filters.eventfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.EventDurationFilter;

/**
 * Convert the Appian EventDurationFilter CDT to a JSON EventDurationFilter DTO
 */
public class EventDurationFilterDtoConverter implements FilterDtoConverter<EventDurationFilter> {
    @Override
    public EventDurationFilter fromValue(ImmutableDictionary filter) {
        // Each entry is unwrapped with getRuntimeValue before narrowing, min and max to long and
        // inverted to boolean, and the type field is set to the same constant getFilterType
        // returns, keeping the two in step.
        return new EventDurationFilter()
                .type(EventDurationFilter.TypeEnum.EVENTDURATIONFILTER)
                .min(filter.get("min").getRuntimeValue().longValue())
                .max(filter.get("max").getRuntimeValue().longValue())
                .inverted(filter.get("inverted").getRuntimeValue().booleanValue());
    }

    @Override
    public String getFilterType() {
        return EventDurationFilter.TypeEnum.EVENTDURATIONFILTER.toString();
    }
}
