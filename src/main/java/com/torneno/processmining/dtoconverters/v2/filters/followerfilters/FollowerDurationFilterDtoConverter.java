/*
 * Builds a FollowerDurationFilter request object from a dictionary with min, max, direct and
 * inverted entries, and exposes the type tag this converter answers to.
 */
package com.torneno.processmining.dtoconverters.v2.filters.followerfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.FollowerDurationFilter;

/**
 * Convert the Appian FollowerDurationFilter CDT to a JSON FollowerDurationFilter DTO
 */
public class FollowerDurationFilterDtoConverter implements FilterDtoConverter<FollowerDurationFilter>{

    @Override
    public FollowerDurationFilter fromValue(ImmutableDictionary filter) {
        // Unlike the event-duration converter, values are narrowed straight from the dictionary
        // entries without getRuntimeValue; min and max become longs, direct and inverted booleans,
        // and the type field matches getFilterType.
        return new FollowerDurationFilter()
                .type(FollowerDurationFilter.TypeEnum.FOLLOWERDURATIONFILTER)
                .min(filter.get("min").longValue())
                .max(filter.get("max").longValue())
                .direct(filter.get("direct").booleanValue())
                .inverted(filter.get("inverted").booleanValue());
    }

    @Override
    public String getFilterType() {
        return FollowerDurationFilter.TypeEnum.FOLLOWERDURATIONFILTER.toString();
    }
}
