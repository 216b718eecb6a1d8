/*
 * Registers the two discover-cases converters as Spring beans, with the case converter bean
 * injected into the result converter.
 */
package com.torneno.processmining.dtoconverters.v3.discoverCases;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProcessMiningDiscoverCasesV3DtoConvertersSpringConfig {
  @Bean
  public CasesV3DtoConverter casesV3DtoConverter() {
    return new CasesV3DtoConverter();
  }

  @Bean
  public DiscoverCasesResultV3DtoConverter discoverCasesResultV3DtoConverter(CasesV3DtoConverter casesV3DtoConverter) {
    return new DiscoverCasesResultV3DtoConverter(casesV3DtoConverter);
  }
}
