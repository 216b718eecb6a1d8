/*
 * Sends one custom field mapping to the activity converter or the field mapping converter. From
 * the generated model it picks by the runtime class held in the one-of wrapper. From the DTO it
 * compares the field type text, ignoring case, with the ACTIVITY and ATTRIBUTE enum texts, then
 * wraps the converted model back into a FieldSpecificationSpecificationInner. Any other type ends
 * in an IllegalArgumentException that names the type it was given.
 */
package com.torneno.processmining.dtoconverters.v3.customfield;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.ActivityToValueMapping;
import com.torneno.processminingclient.generated.model.FieldSpecificationSpecificationInner;
import com.torneno.processminingclient.generated.model.FieldToValueMapping;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldMappingDto;

public class CustomFieldMappingDtoConverter implements
        ProcessMiningFromObjectDtoConverter<FieldSpecificationSpecificationInner, ProcessMiningCustomFieldMappingDto>,
        ProcessMiningFromValueDtoConverter<FieldSpecificationSpecificationInner, ProcessMiningCustomFieldMappingDto> {


    /**
     * Both delegates are transient, so Java serialization leaves them out.
     */
    private final transient FieldToValueMappingDtoConverter fieldToValueMappingDtoConverter;
    private final transient ActivityToValueMappingDtoConverter activityToValueMappingDtoConverter;

    public CustomFieldMappingDtoConverter(FieldToValueMappingDtoConverter fieldToValueMappingDtoConverter, ActivityToValueMappingDtoConverter activityToValueMappingDtoConverter) {
        this.fieldToValueMappingDtoConverter = fieldToValueMappingDtoConverter;
        this.activityToValueMappingDtoConverter = activityToValueMappingDtoConverter;
    }


    @Override
    public ProcessMiningCustomFieldMappingDto fromObject(FieldSpecificationSpecificationInner fieldSpecificationSpecificationInner) {

        // The runtime class of the held instance picks the branch, and the typed getter for that
        // class is then used to pass the mapping on.
        final Object instance = fieldSpecificationSpecificationInner.getActualInstance();
        if (instance instanceof ActivityToValueMapping) {
            return activityToValueMappingDtoConverter.fromObject(fieldSpecificationSpecificationInner.getActivityToValueMapping());
        }
        else if (instance instanceof FieldToValueMapping) {
            return fieldToValueMappingDtoConverter.fromObject(fieldSpecificationSpecificationInner.getFieldToValueMapping());
        }
        throw new IllegalArgumentException("Invalid FieldSpecificationSpecificationInner. Given type is " + instance.getClass());
    }

    @Override
    public FieldSpecificationSpecificationInner fromValue(ProcessMiningCustomFieldMappingDto dto) {
        String fieldType = dto.getFieldType();
        // Matching ignores case, so if the enum text is ACTIVITY, a stored field type of activity
        // still goes to the activity converter.
        if (ActivityToValueMapping.FieldTypeEnum.ACTIVITY.toString().equalsIgnoreCase(fieldType)) {
            return new FieldSpecificationSpecificationInner(activityToValueMappingDtoConverter.fromValue(dto));
        }
        else if (FieldToValueMapping.FieldTypeEnum.ATTRIBUTE.toString().equalsIgnoreCase(fieldType)) {
            return new FieldSpecificationSpecificationInner(fieldToValueMappingDtoConverter.fromValue(dto));
        }
        throw new IllegalArgumentException("Invalid FieldSpecificationSpecificationInner. Given type is " + fieldType);
    }
}
