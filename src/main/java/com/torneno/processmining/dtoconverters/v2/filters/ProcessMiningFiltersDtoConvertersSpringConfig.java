/*
 * Registers one Spring bean per concrete filter converter, thirteen in all, each typed as
 * FilterDtoConverter, plus a FilterSetDtoConverter built from them. Spring collects every bean of
 * the FilterDtoConverter type into the list injected into filterSetDtoConverter, so a converter
 * becomes usable for filter sets once its bean method is added here. The FilterSetDtoConverter
 * itself is not of that type, so it stays out of the list.
 */
package com.torneno.processmining.dtoconverters.v2.filters;

import com.torneno.processmining.dtoconverters.v2.filters.eventfilters.EventDurationFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.eventfilters.EventTimespanFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.eventfilters.HideActivityFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.followerfilters.FollowerDurationFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.followerfilters.FollowerFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.ActivityDurationFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.ActivityFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.CaseNameFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.CategoricalAttributeFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.EndpointFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.StartFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.TimeRangeFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.tracefilters.TraceDurationFilterDtoConverter;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProcessMiningFiltersDtoConvertersSpringConfig {

  /**
   * Each bean method returns a new instance. Its declared return type, FilterDtoConverter, is what
   * places it in the list injected below.
   */
  @Bean
  public FilterDtoConverter activityDurationFilterDtoConverter() {
    return new ActivityDurationFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter activityFilterDtoConverter() {
    return new ActivityFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter caseNameDtoConverter() {
    return new CaseNameFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter categoricalAttributeFilterDtoConverter() {
    return new CategoricalAttributeFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter endpointFilterDtoConverter() {
    return new EndpointFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter startFilterDtoConverter() {
    return new StartFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter timeRangeFilterDtoConverter() {
    return new TimeRangeFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter eventTimespanFilterDtoConverter() {
    return new EventTimespanFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter eventDurationFilterDtoConverter() {
    return new EventDurationFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter hideActivityFilterDtoConverter() {
    return new HideActivityFilterDtoConverter();
  }

  /**
   * Unlike the others, this bean has an explicit name instead of the method name. Its type still
   * puts it in the injected list.
   */
  @Bean(name = "followerFilter")
  public FilterDtoConverter followerFilterDtoConverter() {
    return new FollowerFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter followerDurationFilterDtoConverter() {
    return new FollowerDurationFilterDtoConverter();
  }

  @Bean
  public FilterDtoConverter traceDurationFilterDtoConverter() {
    return new TraceDurationFilterDtoConverter();
  }

  /**
   * Lookup takes the first converter in this list whose getFilterType matches the map's type
   * entry, ignoring case. If two beans reported the same type, only one of them could ever be
   * chosen.
   */
  @Bean
  public FilterSetDtoConverter filterSetDtoConverter(List<FilterDtoConverter> filterDtoConverters) {
    return new FilterSetDtoConverter(filterDtoConverters);
  }
}
