/*
 * Builds a generated-client CustomFieldRequest from a custom field record. The id, name and field
 * type are read through ProcessMiningCustomFieldDto, and the specification is converted by the
 * shared specification converter. The default value is wrapped in the one-of default value type
 * according to whether it is a number, a boolean or anything else.
 */
package com.torneno.processmining.dtoconverters.v3.customfield;

import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;
import com.torneno.processminingclient.generated.model.CustomFieldRequestFieldDefaultValue;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldDto;

import java.math.BigDecimal;

public class CustomFieldRequestDtoConverter implements ProcessMiningFromValueDtoConverter<CustomFieldRequest, Value<com.torneno.core.data.Record>> {

    /**
     * Public and final; it converts the nested field specification into the generated
     * FieldSpecification.
     */
    public final transient CustomFieldSpecificationDtoConverter fieldSpecConverter;

    public CustomFieldRequestDtoConverter(CustomFieldSpecificationDtoConverter fieldSpecConverter) {
        this.fieldSpecConverter = fieldSpecConverter;
    }

    @Override
    public CustomFieldRequest fromValue(Value<com.torneno.core.data.Record> value) {
        ProcessMiningCustomFieldDto requestDto = new ProcessMiningCustomFieldDto(value);
        CustomFieldRequest request = new CustomFieldRequest()
                .fieldId(requestDto.getFieldId())
                .fieldName(requestDto.getFieldName())
                .fieldType(CustomFieldRequest.FieldTypeEnum.fromValue(String.valueOf(requestDto.getFieldType())))
                .fieldSpecification(fieldSpecConverter.fromValue(requestDto.getFieldSpecification()));
        // A null default value matches none of the branches, so no default value is set on the
        // request.
        final Object defaultValueInstance = requestDto.getFieldDefaultValue();
        // the value could be a string, number or a boolean
        if (defaultValueInstance instanceof Number) {
            // Any Number is first turned into a double through its string form, so an Integer 5
            // becomes the BigDecimal 5.0.
            Double coerced = Double.valueOf(defaultValueInstance.toString());
            request.fieldDefaultValue(new CustomFieldRequestFieldDefaultValue(BigDecimal.valueOf(coerced)));
        }
        else if (defaultValueInstance instanceof Boolean) {
            request.fieldDefaultValue(new CustomFieldRequestFieldDefaultValue((Boolean) defaultValueInstance));
        }
        else if (defaultValueInstance != null) {
            request.fieldDefaultValue(new CustomFieldRequestFieldDefaultValue(defaultValueInstance.toString()));
        }
        return request;
    }
}
