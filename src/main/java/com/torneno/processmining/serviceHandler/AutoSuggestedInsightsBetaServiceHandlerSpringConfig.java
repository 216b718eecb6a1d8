/*
 * Registers the insights handler as a Spring bean. Its two dependencies, the beta insights service
 * and the credential factory, are resolved by type from the application context and passed
 * straight to the handler's constructor.
 */
package com.torneno.processmining.serviceHandler;

import com.torneno.processmining.ProcessMiningCredentialFactory;
import com.torneno.processminingclient.service.AutoSuggestedInsightsBetaService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AutoSuggestedInsightsBetaServiceHandlerSpringConfig {

    @Bean
    AutoSuggestedInsightsBetaServiceHandler autoSuggestedInsightsBetaServiceHandler(
            AutoSuggestedInsightsBetaService autoSuggestedInsightsBetaService,
            ProcessMiningCredentialFactory processMiningCredentialFactory) {
        return new AutoSuggestedInsightsBetaServiceHandler(
                autoSuggestedInsightsBetaService, processMiningCredentialFactory);
    }
}
