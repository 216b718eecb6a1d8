/* Stand-in for the platform's Spring configuration of the service-to-service access token service (not available here). */
package com.torneno.oauth.inbound.authserver.tokens;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class S2SAccessTokenServiceSpringConfig {

    @Bean
    public S2SAccessTokenService s2SAccessTokenService() {
        return new S2SAccessTokenService();
    }
}
