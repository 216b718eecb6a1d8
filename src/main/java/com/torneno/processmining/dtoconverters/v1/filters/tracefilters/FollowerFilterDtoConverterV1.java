/*
 * Builds a trace-level FollowerFilter from a dictionary tagged followerFilter, reading the
 * preceding and succeeding activity names and the direct flag. This FollowerFilter is the one in
 * the tracefilters request package, a different class from the one in the followerfilters package.
 */
package com.torneno.processmining.dtoconverters.v1.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.request.filters.tracefilters.FollowerFilter;

public class FollowerFilterDtoConverterV1 implements TraceFilterDtoConverterV1<FollowerFilter> {
    @Override
    public String getTraceType() {
        return "followerFilter";
    }

    @Override
    public FollowerFilter fromValue(ImmutableDictionary traceFilter, boolean isInverted) {
        return new FollowerFilter(isInverted,
                                  traceFilter.get("pre").getValue().toString(),
                                  traceFilter.get("succ").getValue().toString(),
                                  traceFilter.get("direct").booleanValue());
    }
}
