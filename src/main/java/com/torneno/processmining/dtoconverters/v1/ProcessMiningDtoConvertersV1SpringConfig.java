/*
 * Registers the three v1 converters as Spring beans. The log converter bean receives the other two
 * as method parameters, so Spring injects the registered connected-object and statistics beans.
 */
package com.torneno.processmining.dtoconverters.v1;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProcessMiningDtoConvertersV1SpringConfig {

    @Bean
    public ConnectedObjectDtoConverterV1 connectedObjectDtoConverterV1() {
        return new ConnectedObjectDtoConverterV1();
    }

    @Bean
    public LogStatisticsDtoConverterV1 logStatisticsDtoConverterV1() {
        return new LogStatisticsDtoConverterV1();
    }

    @Bean
    public ProcessMiningLogDtoConverterV1 processMiningLogDtoConverterV1(
            ConnectedObjectDtoConverterV1 connectedObjectDtoConverter,
            LogStatisticsDtoConverterV1 logStatisticsDtoConverter
    ) {
        return new ProcessMiningLogDtoConverterV1(connectedObjectDtoConverter, logStatisticsDtoConverter);
    }
}
