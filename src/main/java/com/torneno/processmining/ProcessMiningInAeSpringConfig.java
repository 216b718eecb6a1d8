/*
 * Ties the process mining Spring wiring together. Importing this one configuration registers the
 * v1 and newer DTO converter configurations, the function and service-handler configurations, and
 * the auto-suggested-insights beta variants of both. Their beans then share one context and can be
 * injected into each other.
 */
package com.torneno.processmining;

import com.torneno.processmining.dtoconverters.ProcessMiningDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v1.ProcessMiningDtoConvertersV1SpringConfig;
import com.torneno.processmining.functions.AutoSuggestedInsightsBetaFunctionsSpringConfig;
import com.torneno.processmining.functions.ProcessMiningFunctionsSpringConfig;
import com.torneno.processmining.serviceHandler.AutoSuggestedInsightsBetaServiceHandlerSpringConfig;
import com.torneno.processmining.serviceHandler.ProcessMiningServiceHandlerSpringConfig;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({
        ProcessMiningDtoConvertersV1SpringConfig.class,
        ProcessMiningDtoConvertersSpringConfig.class,
        ProcessMiningFunctionsSpringConfig.class,
        ProcessMiningServiceHandlerSpringConfig.class,
        AutoSuggestedInsightsBetaFunctionsSpringConfig.class,
        AutoSuggestedInsightsBetaServiceHandlerSpringConfig.class
})
public class ProcessMiningInAeSpringConfig {
}
