/*
 * Spring configuration that creates the sequence converters and wires their dependencies. It
 * imports the filter and shared converter configurations, which supply the filter-set, pagination
 * and duration-metric converters used here.
 */
package com.torneno.processmining.dtoconverters.v2.sequences;

import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.shared.PaginationDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningSharedDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.shared.metric.DurationKpiMetricDtoConverter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * These imports must stay, because the options and request converter beans take parameters that
 * are defined in the imported configurations.
 */
@Configuration
@Import({ProcessMiningFiltersDtoConvertersSpringConfig.class, ProcessMiningSharedDtoConvertersSpringConfig.class})
public class ProcessMiningSequencesDtoConvertersSpringConfig {

    @Bean
    public FetchSequenceDataOptionsDtoConverter fetchSequenceDataOptionsDtoConverter(
            PaginationDtoConverter paginationDtoConverter) {
        return new FetchSequenceDataOptionsDtoConverter(paginationDtoConverter);
    }

    @Bean
    public SequenceDtoConverter sequenceDtoConverter() {
        return new SequenceDtoConverter();
    }

    // Receives the sequence and options converters defined in this class, plus the filter-set and
    // metric converters from the imported configurations, and passes them to the constructor in
    // that order.
    @Bean
    public FetchSequenceDataRequestDtoConverter fetchSequenceDataRequestDtoConverter(
            FilterSetDtoConverter filterSetDtoConverter,
            SequenceDtoConverter sequenceDtoConverter,
            DurationKpiMetricDtoConverter durationKpiMetricDtoConverter,
            FetchSequenceDataOptionsDtoConverter fetchSequenceDataOptionsDtoConverter) {
        return new FetchSequenceDataRequestDtoConverter(
                filterSetDtoConverter,
                sequenceDtoConverter,
                durationKpiMetricDtoConverter,
                fetchSequenceDataOptionsDtoConverter);
    }

    // Takes no dependencies; it converts responses back into CDT form rather than building
    // requests.
    @Bean
    public SequenceDataDtoConverter sequenceDataDtoConverter() {
        return new SequenceDataDtoConverter();
    }
}
