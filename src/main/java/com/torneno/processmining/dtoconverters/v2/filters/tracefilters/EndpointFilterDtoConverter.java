/*
 * Builds an EndpointFilter model from a dictionary that holds an inverted flag and an array of
 * activity names, and reports the endpoint filter type string used to select this converter.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.EndpointFilter;
import com.torneno.processminingclient.generated.model.EndpointFilter.TypeEnum;

import java.util.Arrays;
import java.util.List;

public class EndpointFilterDtoConverter implements FilterDtoConverter<EndpointFilter> {
  @Override
  public EndpointFilter fromValue(ImmutableDictionary traceFilter) {
    // The activities entry must be a String array, and the resulting list is a fixed-size view of
    // that array.
    List<String> activities = Arrays.asList((String[]) traceFilter.get("activities").getValue());
    return new EndpointFilter()
      .inverted(traceFilter.get("inverted").booleanValue())
      .type(TypeEnum.ENDPOINT_FILTER)
      .activities(activities);
  }

  @Override
  public String getFilterType() {
    // Same constant that fromValue writes as the type, which keeps lookup and output consistent.
    return TypeEnum.ENDPOINT_FILTER.toString();
  }
}
