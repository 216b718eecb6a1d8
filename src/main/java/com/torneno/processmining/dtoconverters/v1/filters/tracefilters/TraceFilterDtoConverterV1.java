/*
 * Defines the contract for trace filter converters. Each implementation names the type string it
 * handles, and canConvert compares that name with the dictionary's type key, ignoring case. The
 * single-argument fromValue reads the inverted flag and then delegates to the two-argument form
 * that implementations supply.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.filters.tracefilters.TraceFilter;

public interface TraceFilterDtoConverterV1<T extends TraceFilter>
        extends ProcessMiningFromValueDtoConverter<TraceFilter, ImmutableDictionary> {
    String getTraceType();

    T fromValue(ImmutableDictionary traceFilter, boolean isInverted);

    default boolean canConvert(ImmutableDictionary traceFilter) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(traceFilter);
        String traceType = filterMap.get("type").getValue().toString();
        return getTraceType().equalsIgnoreCase(traceType);
    }

    @Override
    default TraceFilter fromValue(ImmutableDictionary traceFilter) {
        // The inverted flag is read once here, so the implementations shown receive it as a
        // parameter and never read it themselves.
        boolean isInverted = traceFilter.get("inverted").booleanValue();
        return fromValue(traceFilter, isInverted);
    }
}
