/*
 * Registers the two discover-events converters as Spring beans and imports the shared
 * configuration that supplies AttributeNameAndValueDtoConverter.
 */
package com.torneno.processmining.dtoconverters.v2.discoverevents;

import com.torneno.processmining.dtoconverters.v2.shared.AttributeNameAndValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningSharedDtoConvertersSpringConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({ ProcessMiningSharedDtoConvertersSpringConfig.class })
public class ProcessMiningDiscoverEventsDtoConvertersSpringConfig {

    // The attribute converter parameter is resolved from the imported shared configuration.
    @Bean
    public EventDtoConverter eventDtoConverter(AttributeNameAndValueDtoConverter attributeNameAndValueDtoConverter) {
        return new EventDtoConverter(attributeNameAndValueDtoConverter);
    }

    // Spring injects the EventDtoConverter bean defined above, so the order of the bean methods in
    // the class does not matter.
    @Bean
    public DiscoverEventsInCaseResultDtoConverter discoverEventsInCaseResultDtoConverter(EventDtoConverter eventDtoConverter) {
        return new DiscoverEventsInCaseResultDtoConverter(eventDtoConverter);
    }

}
