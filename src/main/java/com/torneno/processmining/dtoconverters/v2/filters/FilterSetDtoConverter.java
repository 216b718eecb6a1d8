/*
 * Builds the client FilterSet from the filter set DTO. Its case, event and follower filter arrays
 * each run through the shared filtersFromValue loop with their own wrapper class, and the three
 * resulting lists are set on a new FilterSet.
 */
package com.torneno.processmining.dtoconverters.v2.filters;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.EventFiltersInner;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.FilterSetCaseFiltersInner;
import com.torneno.processminingclient.generated.model.FilterSetFollowerFiltersInner;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;

import java.util.List;

/**
 * The converter for {@link ProcessMiningFilterSetDto} to {@link FilterSet}
 */
public class FilterSetDtoConverter implements ProcessMiningFromValueDtoConverter<FilterSet, ProcessMiningFilterSetDto>, FilterFromValueConverter {

  /**
   * Every converter known to the caller. The same list serves all three categories, and for each
   * filter map the first entry whose type matches is used.
   */
  private final List<FilterDtoConverter> filterDtoConverters;

  public FilterSetDtoConverter(List<FilterDtoConverter> filterDtoConverters) {
    this.filterDtoConverters = filterDtoConverters;
  }

  @Override
  public FilterSet fromValue(ProcessMiningFilterSetDto value) {
    // The raw IsValue cast routes to the IsValue overload. A null category gives a null list
    // rather than an empty one, and maps that no converter matches are dropped without error.
    List<FilterSetCaseFiltersInner> caseFilters = filtersFromValue(filterDtoConverters, (IsValue) value.getCaseFilters(), FilterSetCaseFiltersInner.class);
    List<EventFiltersInner> eventFilters = filtersFromValue(filterDtoConverters, (IsValue) value.getEventFilters(), EventFiltersInner.class);
    List<FilterSetFollowerFiltersInner> followerFilters = filtersFromValue(filterDtoConverters, (IsValue) value.getFollowerFilters(), FilterSetFollowerFiltersInner.class);
    return new FilterSet().caseFilters(caseFilters)
        .eventFilters(eventFilters)
        .followerFilters(followerFilters);
  }
}
