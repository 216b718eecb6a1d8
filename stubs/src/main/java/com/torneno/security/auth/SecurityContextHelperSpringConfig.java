/* Stand-in for the platform's Spring configuration of the security context helpers (not available here): the security escalator. */
package com.torneno.security.auth;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SecurityContextHelperSpringConfig {

    @Bean
    public SecurityEscalator securityEscalator() {
        return new SecurityEscalator();
    }
}
