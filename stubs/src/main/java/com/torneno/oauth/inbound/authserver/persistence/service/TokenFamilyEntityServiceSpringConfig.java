/* Stand-in for the platform's Spring configuration of the token family entity service (not available here): nothing here is needed by this project. */
package com.torneno.oauth.inbound.authserver.persistence.service;

import org.springframework.context.annotation.Configuration;

@Configuration
public class TokenFamilyEntityServiceSpringConfig {
}
