/*
 * Converts custom fields in both directions. fromObject copies a client-model field into a
 * platform DTO, and fromValue reads a platform record value into a client request. Both directions
 * hand the nested field specification to the injected specification converter, which in turn
 * converts each mapping entry. The request direction follows the same steps as the separate
 * request converter in this package, including how the default value is typed.
 */
package com.torneno.processmining.dtoconverters.v2.customfield;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.CustomField;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;
import com.torneno.processminingclient.generated.model.CustomFieldRequestFieldDefaultValue;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldDto;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldSpecificationDto;

import java.math.BigDecimal;

public class CustomFieldDtoConverter
    implements ProcessMiningFromObjectDtoConverter<CustomField, ProcessMiningCustomFieldDto>,
    ProcessMiningFromValueDtoConverter<CustomFieldRequest, Value<Record>> {

  private final CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter;

  public CustomFieldDtoConverter(CustomFieldSpecificationDtoConverter customFieldSpecificationDtoConverter) {
    this.customFieldSpecificationDtoConverter = customFieldSpecificationDtoConverter;
  }

  @Override
  public ProcessMiningCustomFieldDto fromObject(CustomField customField) {
    ProcessMiningCustomFieldDto customFieldDto = new ProcessMiningCustomFieldDto();
    // toString is called directly on the field type, so a client field without a type throws here.
    customFieldDto.setFieldType(customField.getFieldType().toString());
    customFieldDto.setFieldName(customField.getFieldName());
    customFieldDto.setFieldId(customField.getFieldId());
    ProcessMiningCustomFieldSpecificationDto customFieldSpecificationDto = customFieldSpecificationDtoConverter.fromObject(
        customField.getFieldSpecification());
    customFieldDto.setFieldSpecification(customFieldSpecificationDto);
    return customFieldDto;
  }

  @Override
  public CustomFieldRequest fromValue(Value<Record> value) {
    // The record value is wrapped in the DTO so its typed getters can be read. The type goes
    // through String.valueOf, so a missing type reaches FieldTypeEnum.fromValue as the text
    // "null".
    ProcessMiningCustomFieldDto customFieldDto = new ProcessMiningCustomFieldDto(value);
    CustomFieldRequest request = new CustomFieldRequest()
        .fieldId(customFieldDto.getFieldId())
        .fieldName(customFieldDto.getFieldName())
        .fieldType(CustomFieldRequest.FieldTypeEnum.fromValue(String.valueOf(customFieldDto.getFieldType())))
        .fieldSpecification(customFieldSpecificationDtoConverter.fromValue(customFieldDto.getFieldSpecification()));
    // Send the default as a number when it parses as one, otherwise as text
    try {
      // Example: default "12" parses to 12.0 and is sent as BigDecimal 12.0, while "abc" throws
      // and the catch sends the text "abc". A null default becomes "null", fails to parse, and is
      // sent as null. Text that parses to NaN or infinity is rejected by BigDecimal.valueOf, so
      // the broad catch sends it as text too.
      Double defaultValue = Double.valueOf(String.valueOf(customFieldDto.getFieldDefaultValue()));
      return request.fieldDefaultValue(new CustomFieldRequestFieldDefaultValue(
          BigDecimal.valueOf(defaultValue)));
    } catch (Exception ignored) {
      String defaultValue = customFieldDto.getFieldDefaultValue() == null ? null : String.valueOf(customFieldDto.getFieldDefaultValue());
      return request.fieldDefaultValue(new CustomFieldRequestFieldDefaultValue(defaultValue));
    }
  }
}
