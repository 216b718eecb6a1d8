/* Stand-in for the platform's Spring configuration of the token family service in the admin context (not available here): nothing here is needed by this project. */
package com.torneno.oauth.inbound.authserver.tokens;

import org.springframework.context.annotation.Configuration;

@Configuration
public class TokenFamilyServiceAdminContextSpringConfig {
}
