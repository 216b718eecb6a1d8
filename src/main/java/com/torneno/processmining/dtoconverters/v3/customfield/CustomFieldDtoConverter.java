/*
 * Maps a custom field between the generated client CustomField and the process mining DTO and
 * record forms. fromObject copies the id, name and field type, and hands the nested field
 * specification to CustomFieldSpecificationDtoConverter. fromValue wraps the incoming record in a
 * ProcessMiningCustomFieldDto to read the same attributes back, then builds a CustomField with the
 * generated fluent setters, again handing the specification to the delegate.
 */
package com.torneno.processmining.dtoconverters.v3.customfield;

import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.CustomField;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldDto;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldSpecificationDto;

public class CustomFieldDtoConverter implements ProcessMiningFromObjectDtoConverter<CustomField, ProcessMiningCustomFieldDto>,
        ProcessMiningFromValueDtoConverter<CustomField, Value<com.torneno.core.data.Record>> {

    /**
     * Converts the nested specification in both directions; the Spring configuration gives this
     * same instance to CustomFieldRequestDtoConverter as well.
     */
    private final CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter;

    public CustomFieldDtoConverter(CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter) {
        this.customFieldSpecificationDtoConverter = customFieldSpecificationDtoConverter;
    }

    @Override
    public ProcessMiningCustomFieldDto fromObject(CustomField customField) {
        ProcessMiningCustomFieldDto customFieldDto = new ProcessMiningCustomFieldDto();
        customFieldDto.setFieldType(customField.getFieldType().toString());
        customFieldDto.setFieldName(customField.getFieldName());
        customFieldDto.setFieldId(customField.getFieldId());

        ProcessMiningCustomFieldSpecificationDto customFieldSpecificationDto = customFieldSpecificationDtoConverter.fromObject(customField.getFieldSpecification());
        customFieldDto
                .setFieldSpecification(customFieldSpecificationDto);
        return customFieldDto;
    }


    @Override
    public CustomField fromValue(Value<com.torneno.core.data.Record> value) {
        ProcessMiningCustomFieldDto customFieldDto = new ProcessMiningCustomFieldDto(value);
        return new CustomField()
                .fieldId(customFieldDto.getFieldId())
                .fieldName(customFieldDto.getFieldName())
                .fieldType(CustomField.FieldTypeEnum.fromValue(String.valueOf(customFieldDto.getFieldType())))
                .fieldSpecification(customFieldSpecificationDtoConverter.fromValue(customFieldDto.getFieldSpecification()));
    }
}
