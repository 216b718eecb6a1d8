/*
 * Registers the version 3 aggregation converters as Spring beans, with the shared v2 converters
 * brought in through the imported shared configuration. The metric converter gets every registered
 * KPI metric converter as a list. The request converter is built from the metric and options
 * converters, from lists of values-from and binning converters, and from the filter set converter,
 * so Spring has to create those beans first.
 */
package com.torneno.processmining.dtoconverters.v3.aggregation;

import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningSharedDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.shared.binning.BinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.ProcessMiningKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromDtoConverter;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(ProcessMiningSharedDtoConvertersSpringConfig.class)
public class ProcessMiningAggregationV3DtoConvertersSpringConfig {
    @Bean
    public AggregationRequestMetricV3DtoConverter aggregationRequestMetricV3DtoConverter(List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters) {
        return new AggregationRequestMetricV3DtoConverter(kpiMetricDtoConverters);
    }

    @Bean
    public AggregationOptionsV3DtoConverter aggregationOptionsV3DtoConverter() {
        return new AggregationOptionsV3DtoConverter();
    }

    @Bean
    public AggregatedDataResultDtoConverter aggregatedDataColumnDtoConverter() {
        return new AggregatedDataResultDtoConverter();
    }

    @Bean
    public AggregationRequestV3DtoConverter aggregationRequestV3DtoConverter(
            List<ValuesFromDtoConverter> valuesFromDtoConverters,
            AggregationRequestMetricV3DtoConverter aggregationRequestMetricV3DtoConverter,
            AggregationOptionsV3DtoConverter optionsV3Converter, List<BinningDtoConverter> binningDtoConverters, FilterSetDtoConverter filterSetDtoConverter
    ) {
        return new AggregationRequestV3DtoConverter(valuesFromDtoConverters, aggregationRequestMetricV3DtoConverter, optionsV3Converter, binningDtoConverters, filterSetDtoConverter);
    }
}
