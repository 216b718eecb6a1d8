/* Stand-in for the platform's Spring configuration of the suite (not available here): the feature toggle client. */
package com.torneno.suite;

import com.torneno.features.FeatureToggleClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SuiteSpringConfig {

    @Bean
    public FeatureToggleClient featureToggleClient() {
        return new FeatureToggleClient();
    }
}
