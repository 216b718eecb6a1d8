/*
 * Spring wiring for the model-discovery converters. The leaf converters are created directly, and
 * the composite ones receive them as bean method parameters, so Spring builds the dependency graph
 * by type. The filters configuration is imported so that the FilterSetDtoConverter needed by the
 * request converter is available in the same context.
 */
package com.torneno.processmining.dtoconverters.v3.discoverModel;

import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(ProcessMiningFiltersDtoConvertersSpringConfig.class)
public class DiscoverModelDtoConvertersV3SpringConfig {

  @Bean
  DirectFollowerPerformanceDtoConverter directFollowerPerformanceDtoConverterV3() {
    return new DirectFollowerPerformanceDtoConverter();
  }

  /**
   * Spring matches these parameters by type, not by bean name, so the order of the bean methods in
   * this class does not matter.
   */
  @Bean
  DiscoveredModelDtoConverterV3 discoveredModelResultDtoConverterV3(
      DirectFollowersPerformanceDtoConverter directFollowersPerformanceDtoConverter,
      DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter,
      ActivityPerformanceDtoConverter activityPerformanceDtoConverter) {
    return new DiscoveredModelDtoConverterV3(directFollowersPerformanceDtoConverter, directFollowerGraphDtoConverter, activityPerformanceDtoConverter);
  }

  @Bean
  DirectFollowersPerformanceDtoConverter directFollowerStatisticsDtoConverterV3(
      DirectFollowerPerformanceDtoConverter directFollowerPerformanceDtoConverter) {
    return new DirectFollowersPerformanceDtoConverter(directFollowerPerformanceDtoConverter);
  }

  @Bean
  ActivityPerformanceDtoConverter activityPerformanceDtoConverterV3() {
    return new ActivityPerformanceDtoConverter();
  }

  /**
   * The filter converter comes from the imported filters configuration, not from a bean declared
   * here.
   */
  @Bean
  ProcessMiningModelRequestDtoConverter processMiningModelRequestDtoConverter(FilterSetDtoConverter filterSetDtoConverter) {
    return new ProcessMiningModelRequestDtoConverter(filterSetDtoConverter);
  }

  @Bean
  DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter() {
    return new DirectFollowerGraphDtoConverter();
  }
}
