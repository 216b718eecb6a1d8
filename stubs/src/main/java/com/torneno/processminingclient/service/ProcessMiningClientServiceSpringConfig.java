/*
 * Stand-in for the process-mining client library (not available here): its Spring configuration,
 * giving the services of the engine stand-in.
 */
package com.torneno.processminingclient.service;

import com.torneno.processminingclient.engine.ProcessMiningEngineClientService;
import com.torneno.processminingclient.engine.ProcessMiningEngineInsightsService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProcessMiningClientServiceSpringConfig {

    @Bean
    public ProcessMiningClientService processMiningClientService() {
        return new ProcessMiningEngineClientService();
    }

    @Bean
    public AutoSuggestedInsightsBetaService autoSuggestedInsightsBetaService() {
        return new ProcessMiningEngineInsightsService();
    }
}
