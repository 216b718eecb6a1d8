/* Stand-in for the platform's Spring configuration of the inbound authentication adapters (not available here): nothing here is needed by this project. */
package com.torneno;

import org.springframework.context.annotation.Configuration;

@Configuration
public class InboundAuthenticationAdaptersSpringConfig {
}
