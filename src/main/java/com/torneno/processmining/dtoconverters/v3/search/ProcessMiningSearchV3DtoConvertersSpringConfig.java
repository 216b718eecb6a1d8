/*
 * Spring configuration that provides the V3 attribute search request and result converters. The
 * request converter takes the filter-set converter supplied by the imported filters configuration.
 * The result converter is built with no dependencies.
 */
package com.torneno.processmining.dtoconverters.v3.search;

import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.search.request.AttributeSearchRequestDtoConverterV3;
import com.torneno.processmining.dtoconverters.v3.search.result.AttributeSearchResultDtoConverterV3;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(ProcessMiningFiltersDtoConvertersSpringConfig.class)
public class ProcessMiningSearchV3DtoConvertersSpringConfig {

    @Bean
    public AttributeSearchRequestDtoConverterV3 attributeSearchRequestDtoConverterV3(
            FilterSetDtoConverter filterSetDtoConverter) {
        return new AttributeSearchRequestDtoConverterV3(filterSetDtoConverter);
    }

    /**
     * Created with no arguments, so it shares no injected state with the request converter.
     */
    @Bean
    public AttributeSearchResultDtoConverterV3 attributeSearchResultDtoConverterV3() {
        return new AttributeSearchResultDtoConverterV3();
    }
}
