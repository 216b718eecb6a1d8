/*
 * Turns a dictionary tagged attributeFilter into a CategoricalAttributeFilter, built from its
 * attribute name and its list of values.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.CategoricalAttributeFilter;

import java.util.Arrays;
import java.util.List;

public class CategoricalAttributeFilterDtoConverterV1 implements TraceFilterDtoConverterV1<CategoricalAttributeFilter> {
    @Override
    public String getTraceType() {
        return "attributeFilter";
    }

    @Override
    public CategoricalAttributeFilter fromValue(ImmutableDictionary traceFilter, boolean isInverted) {
    	// The values entry must hold a String array or the cast fails; Arrays.asList wraps that
    	// array as a fixed-size list backed by it rather than copying it.
    	List<String> values = Arrays.asList((String[]) traceFilter.get("values").getValue());
        return new CategoricalAttributeFilter(isInverted,
                                              traceFilter.get("attributeName").getValue().toString(),
                                              values);
    }
}
