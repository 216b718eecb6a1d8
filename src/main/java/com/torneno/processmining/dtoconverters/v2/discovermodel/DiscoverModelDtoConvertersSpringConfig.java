/*
 * Registers the four discover-model converters as Spring beans and wires them together.
 * DirectFollowerDtoConverter feeds the statistics converter, and that converter together with the
 * graph converter feeds DiscoveredModelDtoConverter.
 */
package com.torneno.processmining.dtoconverters.v2.discovermodel;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DiscoverModelDtoConvertersSpringConfig {

    @Bean
    DirectFollowerDtoConverter directFollowerDtoConverter() {
        return new DirectFollowerDtoConverter();
    }

    /**
     * The bean takes its method's name, discoveredModelResultDtoConverter. Spring builds both
     * parameter beans before calling it, whatever the method order.
     */
    @Bean
    DiscoveredModelDtoConverter discoveredModelResultDtoConverter(DirectFollowerStatisticsDtoConverter directFollowerStatisticsDtoConverter,
            DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter) {
        return new DiscoveredModelDtoConverter(directFollowerStatisticsDtoConverter, directFollowerGraphDtoConverter);
    }

    @Bean
    DirectFollowerStatisticsDtoConverter directFollowerStatisticsDtoConverter(DirectFollowerDtoConverter directFollowerDtoConverter) {
        return new DirectFollowerStatisticsDtoConverter(directFollowerDtoConverter);
    }

    @Bean
    DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter() {
        return new DirectFollowerGraphDtoConverter();
    }
}
