/*
 * Builds the custom field converter graph as Spring beans from the leaves up. The field-to-value
 * and activity-to-value mapping converters feed CustomFieldMappingDtoConverter, which feeds the
 * specification converter. That one specification converter is then shared by both the custom
 * field converter and the custom field request converter.
 */
package com.torneno.processmining.dtoconverters.v3.customfield;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CustomFieldDtoConvertersSpringConfig {
    @Bean
    public FieldToValueMappingDtoConverter fieldToValueMappingDtoConverter() {
        return new FieldToValueMappingDtoConverter();
    }

    @Bean
    public ActivityToValueMappingDtoConverter activityToValueMappingDtoConverter() {
        return new ActivityToValueMappingDtoConverter();
    }

    @Bean
    public CustomFieldMappingDtoConverter customFieldMappingDtoConverter(
            ActivityToValueMappingDtoConverter activityToValueMappingConverter
            , FieldToValueMappingDtoConverter fieldToValueMappingConverter) {
        // The constructor takes the field converter first and the activity converter second, the
        // reverse of this method's parameter order; the two have different types, so swapping them
        // would not compile.
        return new CustomFieldMappingDtoConverter(fieldToValueMappingConverter, activityToValueMappingConverter);
    }

    @Bean
    public CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter(CustomFieldMappingDtoConverter customFieldMappingDtoConverter) {
        return new CustomFieldSpecificationDtoConverter(customFieldMappingDtoConverter);
    }

    @Bean
    public CustomFieldDtoConverter customFieldDtoConverter(CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter) {
        return new CustomFieldDtoConverter(customFieldSpecificationDtoConverter);
    }

    @Bean
    public CustomFieldRequestDtoConverter customFieldRequestDtoConverter(CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter) {
        return new CustomFieldRequestDtoConverter(customFieldSpecificationDtoConverter);
    }
}
