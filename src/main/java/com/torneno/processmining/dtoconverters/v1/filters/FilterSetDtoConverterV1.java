/*
 * Turns a filter set value into a FilterSet that holds case, event and follower filter lists, each
 * built by the matching injected converter. The incoming value is first wrapped in a new
 * ProcessMiningFilterSetDto through its IsValue view. Its three parts are then read from that
 * wrapper and passed on.
 */
package com.torneno.processmining.dtoconverters.v1.filters;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v1.filters.eventfilters.EventFilterDtoConverterUtilsV1;
import com.torneno.processmining.dtoconverters.v1.filters.followerfilters.FollowerDurationFilterDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.filters.tracefilters.TraceFilterDtoConverterUtilsV1;
import com.torneno.processminingclient.request.filters.FilterSet;
import com.torneno.processminingclient.request.filters.eventfilters.EventFilter;
import com.torneno.processminingclient.request.filters.followerfilters.FollowerFilter;
import com.torneno.processminingclient.request.filters.tracefilters.TraceFilter;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;

import java.util.List;

public class FilterSetDtoConverterV1 implements ProcessMiningFromValueDtoConverter<FilterSet, ProcessMiningFilterSetDto> {

  /**
   * One final converter per kind of filter in the set, all supplied through the constructor.
   */
  private final TraceFilterDtoConverterUtilsV1 traceFilterDtoConverterUtils;
  private final EventFilterDtoConverterUtilsV1 eventFilterDtoConverterUtils;
  private final FollowerDurationFilterDtoConverterV1 followerDurationFilterDtoConverter;

  public FilterSetDtoConverterV1(
    TraceFilterDtoConverterUtilsV1 traceFilterDtoConverterUtils,
    EventFilterDtoConverterUtilsV1 eventFilterDtoConverterUtils,
    FollowerDurationFilterDtoConverterV1 followerDurationFilterDtoConverter
  ) {
    this.traceFilterDtoConverterUtils = traceFilterDtoConverterUtils;
    this.eventFilterDtoConverterUtils = eventFilterDtoConverterUtils;
    this.followerDurationFilterDtoConverter = followerDurationFilterDtoConverter;
  }

  /**
   * Each part is cast to IsValue before it is passed on. The event converter returns null for a
   * null part, so the FilterSet may carry a null event list.
   */
  @Override
  public FilterSet fromValue(ProcessMiningFilterSetDto value) {
    ProcessMiningFilterSetDto dto = new ProcessMiningFilterSetDto((IsValue) value);

    List<TraceFilter> caseFilters = traceFilterDtoConverterUtils.traceFiltersFromValue((IsValue) dto.getCaseFilters());
    List<EventFilter> eventFilters = eventFilterDtoConverterUtils.eventFiltersFromValue((IsValue) dto.getEventFilters());
    // Follower filters go only through the duration converter, whose fromValue yields the whole
    // list rather than one filter.
    List<FollowerFilter> followerFilters = followerDurationFilterDtoConverter.fromValue((IsValue) dto.getFollowerFilters());
    return new FilterSet(caseFilters, eventFilters, followerFilters);
  }
}
