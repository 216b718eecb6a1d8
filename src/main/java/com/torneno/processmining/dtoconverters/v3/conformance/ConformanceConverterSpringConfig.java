/*
 * Registers the two conformance converters as Spring beans; neither has dependencies, so each is
 * built with no injected arguments.
 */
package com.torneno.processmining.dtoconverters.v3.conformance;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ConformanceConverterSpringConfig {
    @Bean
    public ConformanceResultConverter conformanceResultConverter() {
        return new ConformanceResultConverter();
    }

    @Bean
    public ConformanceBinnedResultConverter conformanceBinnedResultConverter() {
        return new ConformanceBinnedResultConverter();
    }
}
