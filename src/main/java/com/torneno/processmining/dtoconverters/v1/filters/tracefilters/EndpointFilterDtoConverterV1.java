/*
 * Converts a dictionary tagged endpointFilter into an EndpointFilter that carries its activity
 * names and the inversion flag.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.EndpointFilter;

import java.util.Arrays;
import java.util.List;

public class EndpointFilterDtoConverterV1 implements TraceFilterDtoConverterV1<EndpointFilter> {
    @Override
    public String getTraceType() {
        return "endpointFilter";
    }

    @Override
    public EndpointFilter fromValue(ImmutableDictionary traceFilter, boolean isInverted) {
        // The cast requires activities to be stored as a String array, and the resulting list is a
        // fixed-size view over that array.
        List<String> activities = Arrays.asList((String[]) traceFilter.get("activities").getValue());
        return new EndpointFilter(isInverted, activities);
    }
}
