/* Stand-in for the platform's Spring configuration of JAXB (not available here): nothing here is needed by this project. */
package com.torneno.common.xml;

import org.springframework.context.annotation.Configuration;

@Configuration
public class JaxbSpringConfig {
}
