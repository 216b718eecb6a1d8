/*
 * Builds a client custom-field request from a platform record value and hands the field
 * specification to the injected specification converter. The default value is sent as a number
 * when its text parses as a double and as text otherwise. A missing default is sent as null.
 */
package com.torneno.processmining.dtoconverters.v2.customfield;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;
import com.torneno.processminingclient.generated.model.CustomFieldRequestFieldDefaultValue;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldDto;

import java.math.BigDecimal;

public class CustomFieldRequestDtoConverter
    implements ProcessMiningFromValueDtoConverter<CustomFieldRequest, Value<Record>> {
  
  /**
   * Marked transient, so Java serialization of this converter leaves the specification converter
   * out.
   */
  public final transient CustomFieldSpecificationDtoConverter fieldSpecConverter;

  public CustomFieldRequestDtoConverter(CustomFieldSpecificationDtoConverter fieldSpecConverter) {
    this.fieldSpecConverter = fieldSpecConverter;
  }

  @Override
  public CustomFieldRequest fromValue(Value<Record> value) {
    ProcessMiningCustomFieldDto requestDto = new ProcessMiningCustomFieldDto(value);
    CustomFieldRequest request = new CustomFieldRequest()
        .fieldId(requestDto.getFieldId())
        .fieldName(requestDto.getFieldName())
        .fieldType(CustomFieldRequest.FieldTypeEnum.fromValue(String.valueOf(requestDto.getFieldType())))
        .fieldSpecification(fieldSpecConverter.fromValue(requestDto.getFieldSpecification()));
    // Send the default as a number when it parses as one, otherwise as text
    try {
      // Example: default 3 becomes "3", parses, and is sent as BigDecimal 3.0. A null default
      // becomes "null", fails to parse, and the catch sends null instead of that text.
      Double defaultValue = Double.valueOf(String.valueOf(requestDto.getFieldDefaultValue()));
      return request.fieldDefaultValue(new CustomFieldRequestFieldDefaultValue(
          BigDecimal.valueOf(defaultValue)));
    } catch (Exception ignored) {
      String defaultValue = requestDto.getFieldDefaultValue() == null ? null : String.valueOf(requestDto.getFieldDefaultValue());
      return request.fieldDefaultValue(new CustomFieldRequestFieldDefaultValue(defaultValue));
    }
  }
}
