/*
 * Converts a single field-to-value mapping between the client model and the platform mapping DTO,
 * in both directions. Both the existing field value and the mapped value follow one rule: text
 * that Double.valueOf accepts is a number, and anything else is a string. The specification
 * converter calls this converter once for each entry of its specification list.
 */
package com.torneno.processmining.dtoconverters.v2.customfield;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.FieldSpecificationSpecificationInner;
import com.torneno.processminingclient.generated.model.FieldToValueMapping;
import com.torneno.processminingclient.generated.model.FieldToValueMappingExistingFieldValue;
import com.torneno.processminingclient.generated.model.FieldToValueMappingValue;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldMappingDto;

import java.math.BigDecimal;

public class CustomFieldMappingDtoConverter
    implements ProcessMiningFromObjectDtoConverter<FieldSpecificationSpecificationInner, ProcessMiningCustomFieldMappingDto>,
    ProcessMiningFromValueDtoConverter<FieldSpecificationSpecificationInner, ProcessMiningCustomFieldMappingDto> {

  @Override
  public ProcessMiningCustomFieldMappingDto fromObject(FieldSpecificationSpecificationInner fieldSpecificationSpecificationInner) {
    ProcessMiningCustomFieldMappingDto customFieldMappingDto = new ProcessMiningCustomFieldMappingDto();
    FieldToValueMapping fieldToValueMapping = fieldSpecificationSpecificationInner.getFieldToValueMapping();
    customFieldMappingDto.setExistingFieldName(fieldToValueMapping.getExistingFieldName());
    // Values that parse as numbers become doubles, everything else stays a string
    String existingFieldValueString = String.valueOf(fieldToValueMapping.getExistingFieldValue().getActualInstance());
    try {
      // Example: instance 5 becomes "5", parses to 5.0 and is stored as a DOUBLE variant, while
      // "open" throws and is stored as a STRING variant. Double.valueOf also accepts "1e3" and
      // surrounding whitespace, so those become numbers too.
      Double existingFieldValue = Double.valueOf(existingFieldValueString);
      customFieldMappingDto.setExistingFieldValue(new Variant(Type.DOUBLE.valueOf(existingFieldValue)));
    } catch (NumberFormatException ignored) {
      customFieldMappingDto.setExistingFieldValue(new Variant(Type.STRING.valueOf(existingFieldValueString)));
    }
    
    String valueString = String.valueOf(fieldToValueMapping.getValue().getActualInstance());
    try {
      Double value = Double.valueOf(valueString);
      customFieldMappingDto.setValue(new Variant(Type.DOUBLE.valueOf(value)));
    } catch (NumberFormatException ignored) {
      customFieldMappingDto.setValue(new Variant(Type.STRING.valueOf(valueString)));
    }
    return customFieldMappingDto;
  }

  @Override
  public FieldSpecificationSpecificationInner fromValue(ProcessMiningCustomFieldMappingDto value) {
    FieldToValueMapping fieldMapping = new FieldToValueMapping()
        .existingFieldName(value.getExistingFieldName());
    try {
      // The variant is made into text and parsed. Unlike fromObject, this catch takes any
      // Exception, so NaN or infinity, which BigDecimal.valueOf rejects, falls back to text. A
      // null value becomes "null", fails to parse, and is sent as null.
      Double existingFieldValue = Double.valueOf(String.valueOf(value.getExistingFieldValue()));
      fieldMapping.existingFieldValue(new FieldToValueMappingExistingFieldValue(
          BigDecimal.valueOf(existingFieldValue)));
    } catch (Exception ignored) {
      String existingFieldValue = value.getExistingFieldValue() == null ? null 
          : value.getExistingFieldValue().toString();
      fieldMapping.existingFieldValue(new FieldToValueMappingExistingFieldValue(existingFieldValue));
    }
    try {
      Double mappingValue = Double.valueOf(String.valueOf(value.getValue()));
      fieldMapping.value(new FieldToValueMappingValue(BigDecimal.valueOf(mappingValue)));
    } catch (Exception ignored) {
      String mappingValue = value.getValue() == null ? null : value.getValue().toString();
      fieldMapping.value(new FieldToValueMappingValue(mappingValue));
    }
    return new FieldSpecificationSpecificationInner(fieldMapping);
  }
}
