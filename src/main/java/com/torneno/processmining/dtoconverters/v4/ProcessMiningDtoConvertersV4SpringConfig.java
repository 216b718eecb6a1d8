/*
 * Spring configuration that registers the two explore-attributes converters as beans. The request
 * converter needs a PagingInfoConverter and a FilterSetDtoConverter, and Spring resolves both from
 * the context. The imports bring the named configurations into that context. The response
 * converter has no dependencies.
 */
package com.torneno.processmining.dtoconverters.v4;

import com.torneno.ag.AgSpringConfig;
import com.torneno.common.xml.JaxbSpringConfig;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v4.exploreattributes.ExploreAttributesRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v4.exploreattributes.ExploreAttributesResponseDtoConverter;
import com.torneno.suiteapi.common.paging.PagingInfoConverter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * These imported configurations join this context, so their beans can satisfy the parameters of
 * the bean methods below.
 */
@Import({AgSpringConfig.class, JaxbSpringConfig.class, ProcessMiningFiltersDtoConvertersSpringConfig.class})
@Configuration
public class ProcessMiningDtoConvertersV4SpringConfig {

    // Spring passes in both parameters as existing beans, and the converter keeps them for every
    // request it builds.
    @Bean
    public ExploreAttributesRequestDtoConverter exploreAttributesRequestDtoConverter(
        PagingInfoConverter pagingInfoConverter,
        FilterSetDtoConverter filterSetDtoConverter
    ) {
        return new ExploreAttributesRequestDtoConverter(
            pagingInfoConverter,
            filterSetDtoConverter
        );
    }

    // The converter holds no state, so one shared instance can serve every caller.
    @Bean
    public ExploreAttributesResponseDtoConverter exploreAttributesResponseDtoConverter() {
        return new ExploreAttributesResponseDtoConverter();
    }
}
