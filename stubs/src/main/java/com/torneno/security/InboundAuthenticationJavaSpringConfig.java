/* Stand-in for the platform's Spring configuration of inbound authentication (not available here): nothing here is needed by this project. */
package com.torneno.security;

import org.springframework.context.annotation.Configuration;

@Configuration
public class InboundAuthenticationJavaSpringConfig {
}
