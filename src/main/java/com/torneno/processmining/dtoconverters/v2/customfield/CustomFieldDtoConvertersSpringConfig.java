/*
 * Spring configuration that wires the custom field converters as a chain. The mapping converter
 * has no dependencies, the specification converter wraps it, and the field converter wraps the
 * specification converter. Spring resolves each parameter by type, so the order of the bean
 * methods does not matter.
 */
package com.torneno.processmining.dtoconverters.v2.customfield;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CustomFieldDtoConvertersSpringConfig {
  
  @Bean
  public CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter(CustomFieldMappingDtoConverter customFieldMappingDtoConverter) {
    return new CustomFieldSpecificationDtoConverter(customFieldMappingDtoConverter);
  }

  @Bean
  public CustomFieldDtoConverter customFieldDtoConverter(CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter) {
    return new CustomFieldDtoConverter(customFieldSpecificationDtoConverter);
  }

  @Bean
  public CustomFieldMappingDtoConverter customFieldMappingDtoConverter() {
    return new CustomFieldMappingDtoConverter();
  }
}
