/*
 * Spring configuration that wires the discover-events converters in dependency order. The
 * attribute converter from the imported shared config feeds the event converter, which feeds the
 * case converter, which feeds the result converter. Each bean method receives its dependency as a
 * parameter, so Spring resolves the chain and creates one instance of each under default singleton
 * scope.
 */
package com.torneno.processmining.dtoconverters.v3.discoverevents;

import com.torneno.processmining.dtoconverters.v2.shared.AttributeNameAndValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningSharedDtoConvertersSpringConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(ProcessMiningSharedDtoConvertersSpringConfig.class)
public class ProcessMiningDiscoverEventsV3DtoConvertersSpringConfig {

    @Bean
    public V3EventDtoConverter v3EventDtoConverter(
            AttributeNameAndValueDtoConverter attributeNameAndValueDtoConverter
    ) {
        return new V3EventDtoConverter(attributeNameAndValueDtoConverter);
    }

    @Bean
    public CasesInnerDtoConverter casesInnerDtoConverter(
            V3EventDtoConverter v3EventDtoConverter
    ) {
        return new CasesInnerDtoConverter(v3EventDtoConverter);
    }

    @Bean
    public DiscoverEventsInCaseV3ResultDtoConverter discoverEventsInCaseV3ResultDtoConverter(
            CasesInnerDtoConverter casesInnerDtoConverter
    ) {
        return new DiscoverEventsInCaseV3ResultDtoConverter(casesInnerDtoConverter);
    }
}
