/*
 * Spring configuration that builds the aggregation converters. It draws shared converters from the
 * imported shared configuration. The request converter is assembled from the request-level
 * converter, lists of values-from and binning converters, and the metric and options converters
 * defined here. The aggregated-data converter receives every chart-value converter bean. Spring
 * fills each List parameter with all beans of that element type in the context, so a new converter
 * bean of one of those types joins its list without changes here.
 */
package com.torneno.processmining.dtoconverters.v2.aggregation;

import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningSharedDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.shared.binning.BinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.chartvalues.ChartValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.ProcessMiningKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromDtoConverter;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({ ProcessMiningSharedDtoConvertersSpringConfig.class })
public class ProcessMiningAggregationDtoConvertersSpringConfig {

  // The metric converter gets every KPI metric converter bean as a list, and this bean is then
  // injected into the request converter below.
  @Bean
  public AggregationRequestMetricDtoConverter aggregationRequestMetricDtoConverter(
      List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters) {
    return new AggregationRequestMetricDtoConverter(kpiMetricDtoConverters);
  }

  @Bean
  public AggregationOptionsDtoConverter aggregationOptionsDtoConverter() {
    return new AggregationOptionsDtoConverter();
  }

  @Bean
  public AggregationRequestDtoConverter aggregationRequestDtoConverter(
      ProcessMiningRequestDtoConverter miningRequestConverter,
      List<ValuesFromDtoConverter> valuesFromDtoConverters,
      AggregationRequestMetricDtoConverter aggregationRequestMetricDtoConverter,
      AggregationOptionsDtoConverter optionsConverter,
      List<BinningDtoConverter> binningDtoConverters) {
    return new AggregationRequestDtoConverter(
        miningRequestConverter, valuesFromDtoConverters,
        aggregationRequestMetricDtoConverter, optionsConverter, binningDtoConverters);
  }

  @Bean
  public AggregatedDataDtoConverter aggregatedDataDtoConverter(
      List<ChartValueDtoConverter> chartValueDtoConverters) {
    return new AggregatedDataDtoConverter(chartValueDtoConverters);
  }

}
