/*
 * Stand-in for the platform's Spring configuration imported by the v4 converters (not available
 * here): the paging info converter, the one outside bean those converters inject.
 */
package com.torneno.ag;

import com.torneno.suiteapi.common.paging.PagingInfoConverter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AgSpringConfig {

    @Bean
    public PagingInfoConverter pagingInfoConverter() {
        return new PagingInfoConverter();
    }
}
