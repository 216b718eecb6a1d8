/* Stand-in for the platform's Spring configuration of inbound OAuth (not available here): the process-mining front end's client settings. */
package com.torneno.oauth.inbound;

import com.torneno.oauth.inbound.authserver.clients.pm.ProcessMiningFrontEndClientConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class OAuthInboundSpringConfig {

    @Bean
    public ProcessMiningFrontEndClientConfig processMiningFrontEndClientConfig() {
        return new ProcessMiningFrontEndClientConfig();
    }
}
