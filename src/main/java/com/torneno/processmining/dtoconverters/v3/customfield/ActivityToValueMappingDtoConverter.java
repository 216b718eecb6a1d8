/*
 * Converts activity-to-value mappings both ways between the generated client model and
 * ProcessMiningCustomFieldMappingDto. fromObject wraps the activity key as a string Variant and
 * the mapped value as a double, boolean or string Variant, chosen by the runtime type held in the
 * one-of wrapper. fromValue rebuilds that wrapper from the DTO value and sets the field type to
 * ACTIVITY. Both directions check Number first, then Boolean, and otherwise use the value's string
 * form.
 */
package com.torneno.processmining.dtoconverters.v3.customfield;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.ActivityToValueMapping;
import com.torneno.processminingclient.generated.model.ActivityToValueMappingValue;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldMappingDto;

import java.math.BigDecimal;

public class ActivityToValueMappingDtoConverter implements
        ProcessMiningFromObjectDtoConverter<ActivityToValueMapping, ProcessMiningCustomFieldMappingDto>,
        ProcessMiningFromValueDtoConverter<ActivityToValueMapping, ProcessMiningCustomFieldMappingDto> {


    @Override
    public ProcessMiningCustomFieldMappingDto fromObject(ActivityToValueMapping activityToValueMapping) {
        ProcessMiningCustomFieldMappingDto customFieldMappingDto = new ProcessMiningCustomFieldMappingDto();
        // An activity mapping has no source field, so the existing field name is set to null
        // explicitly.
        customFieldMappingDto.setExistingFieldName(null);
        customFieldMappingDto.setFieldType(activityToValueMapping.getFieldType().toString());
        // fill the entity field with the activity key and the value.
        customFieldMappingDto.setExistingFieldValue(new Variant(Type.STRING.valueOf(activityToValueMapping.getExistingFieldValue())));
        // the value could be a string, number or a boolean
        final Object valueInstance = activityToValueMapping.getValue().getActualInstance();
        if (valueInstance instanceof Number) {
            // The cast expects the wrapper to hold numbers as BigDecimal; the value is narrowed to
            // double, so 2.50 becomes 2.5 and its scale is dropped.
            Double doubleValue = ((BigDecimal) valueInstance).doubleValue();
            customFieldMappingDto.setValue(new Variant(Type.DOUBLE.valueOf(doubleValue)));
        }
        else if (valueInstance instanceof Boolean) {
            // Booleans are stored as the Value.TRUE or Value.FALSE constants, typed as integer
            // values, not as strings.
            Value<Integer> bool = (boolean) valueInstance? Value.TRUE: Value.FALSE;
            customFieldMappingDto.setValue(new Variant(bool));
        }
        else {
            customFieldMappingDto.setValue(new Variant(Type.STRING.valueOf(valueInstance.toString())));
        }

        return customFieldMappingDto;
    }

    @Override
    public ActivityToValueMapping fromValue(ProcessMiningCustomFieldMappingDto value) {
        ActivityToValueMapping activityMapping = new ActivityToValueMapping();
        activityMapping.existingFieldValue(value.getExistingFieldValue().toString());
        activityMapping.setFieldType(ActivityToValueMapping.FieldTypeEnum.ACTIVITY);
        final Object valueInstance = value.getValue();
        if (valueInstance instanceof Number) {
            // Going through toString and Double.valueOf handles any Number type alike: an Integer
            // 3 becomes 3.0, and BigDecimal.valueOf then gives 3.0.
            Double coerced = Double.valueOf(valueInstance.toString());
            activityMapping.setValue(new ActivityToValueMappingValue(BigDecimal.valueOf(coerced)));
        }
        else if (valueInstance instanceof Boolean) {
            activityMapping.setValue(new ActivityToValueMappingValue((Boolean)valueInstance));
        } else {
            activityMapping.setValue(new ActivityToValueMappingValue(valueInstance.toString()));
        }
        return activityMapping;
    }
}
