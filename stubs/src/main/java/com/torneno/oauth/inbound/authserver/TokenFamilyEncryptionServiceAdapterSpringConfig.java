/* Stand-in for the platform's Spring configuration of the token family encryption service adapter (not available here): nothing here is needed by this project. */
package com.torneno.oauth.inbound.authserver;

import org.springframework.context.annotation.Configuration;

@Configuration
public class TokenFamilyEncryptionServiceAdapterSpringConfig {
}
