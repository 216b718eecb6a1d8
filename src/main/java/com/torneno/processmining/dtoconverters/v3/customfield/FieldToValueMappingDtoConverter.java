/*
 * Converts between the generated client model of a field-to-value mapping and the platform's
 * custom field mapping DTO, in both directions. fromObject unwraps each of the two union-typed
 * values with getActualInstance and stores it as a typed Variant: numbers become doubles, booleans
 * become the platform TRUE/FALSE values, and anything else becomes its string form. fromValue goes
 * the other way, widening numbers to BigDecimal through a double and wrapping booleans and strings
 * in the generated union wrappers. Both value slots go through the same three-way branch, so a
 * change to one should usually be made to the other as well.
 */
package com.torneno.processmining.dtoconverters.v3.customfield;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.FieldToValueMapping;
import com.torneno.processminingclient.generated.model.FieldToValueMappingExistingFieldValue;
import com.torneno.processminingclient.generated.model.FieldToValueMappingValue;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldMappingDto;

import java.math.BigDecimal;

public class FieldToValueMappingDtoConverter implements ProcessMiningFromObjectDtoConverter<FieldToValueMapping, ProcessMiningCustomFieldMappingDto>,
    ProcessMiningFromValueDtoConverter<FieldToValueMapping, ProcessMiningCustomFieldMappingDto> {

  @Override
  public ProcessMiningCustomFieldMappingDto fromObject(FieldToValueMapping fieldToValueMapping) {
    ProcessMiningCustomFieldMappingDto customFieldMappingDto = new ProcessMiningCustomFieldMappingDto();
    customFieldMappingDto.setExistingFieldName(fieldToValueMapping.getExistingFieldName());
    // The field type is kept as the enum's toString text, but fromValue never reads it back.
    customFieldMappingDto.setFieldType(fieldToValueMapping.getFieldType().toString());

    // Stored as a variant so the value keeps its own type
    Object existingFieldValueInstance = fieldToValueMapping.getExistingFieldValue().getActualInstance();
    // Any instance that is neither a Number nor a Boolean falls through to toString, so it is
    // stored as text even if it is not a string. The number branch goes through doubleValue, so a
    // decimal such as 0.1 is stored as the nearest double.
    if (existingFieldValueInstance instanceof Number) {
      Double doubleValue = ((BigDecimal) existingFieldValueInstance).doubleValue();
      customFieldMappingDto.setExistingFieldValue(new Variant(Type.DOUBLE.valueOf(doubleValue)));
    } else if (existingFieldValueInstance instanceof Boolean) {
      // Booleans map to the shared platform TRUE and FALSE constants, which are integer-typed
      // values, rather than to text.
      Value<Integer> bool = ((Boolean) existingFieldValueInstance) ? Value.TRUE : Value.FALSE;
      customFieldMappingDto.setExistingFieldValue(new Variant(bool));
    } else {
      customFieldMappingDto.setExistingFieldValue(new Variant(Type.STRING.valueOf(existingFieldValueInstance.toString())));
    }

    // Stored as a variant so the value keeps its own type
    Object valueInstance = fieldToValueMapping.getValue().getActualInstance();
    if (valueInstance instanceof Number) {
      Double doubleValue = ((BigDecimal) valueInstance).doubleValue();
      customFieldMappingDto.setValue(new Variant(Type.DOUBLE.valueOf(doubleValue)));
    } else if (valueInstance instanceof Boolean) {
      Value<Integer> bool = ((Boolean) valueInstance) ? Value.TRUE : Value.FALSE;
      customFieldMappingDto.setValue(new Variant(bool));
    } else {
      customFieldMappingDto.setValue(new Variant(Type.STRING.valueOf(valueInstance.toString())));
    }
    return customFieldMappingDto;
  }

  @Override
  public FieldToValueMapping fromValue(ProcessMiningCustomFieldMappingDto value) {
    // The field type is always set to ATTRIBUTE, whatever the DTO held, so a round trip through
    // fromObject and fromValue does not keep any other type.
    FieldToValueMapping fieldMapping = new FieldToValueMapping()
        .existingFieldName(value.getExistingFieldName())
        .fieldType(FieldToValueMapping.FieldTypeEnum.ATTRIBUTE);

    Object existingFieldValueInstance = value.getExistingFieldValue();
    if (existingFieldValueInstance instanceof Number) {
      // Numbers pass through their decimal string and a Double before BigDecimal.valueOf. For
      // example, an integer 5 comes out as BigDecimal 5.0, and digits beyond double precision are
      // lost.
      Double coerced = Double.valueOf(existingFieldValueInstance.toString());
      fieldMapping.setExistingFieldValue(new FieldToValueMappingExistingFieldValue(BigDecimal.valueOf(coerced)));
    } else if (existingFieldValueInstance instanceof Boolean) {
      fieldMapping.setExistingFieldValue(new FieldToValueMappingExistingFieldValue(((Boolean) existingFieldValueInstance)));
    } else {
      // The value must be non-null, since toString is called on it.
      fieldMapping.setExistingFieldValue(new FieldToValueMappingExistingFieldValue(existingFieldValueInstance.toString()));
    }

    Object valueInstance = value.getValue();
    if (valueInstance instanceof Number) {
      Double coerced = Double.valueOf(valueInstance.toString());
      fieldMapping.setValue(new FieldToValueMappingValue(BigDecimal.valueOf(coerced)));
    } else if (valueInstance instanceof Boolean) {
      fieldMapping.setValue(new FieldToValueMappingValue(((Boolean) valueInstance)));
    } else {
      fieldMapping.setValue(new FieldToValueMappingValue(valueInstance.toString()));
    }
    return fieldMapping;
  }
}
