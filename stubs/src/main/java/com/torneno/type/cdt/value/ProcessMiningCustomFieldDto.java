/* Stand-in for the platform's CDT value type ProcessMiningCustomFieldDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

public class ProcessMiningCustomFieldDto extends CdtValue {
    public ProcessMiningCustomFieldDto() {
    }

    public ProcessMiningCustomFieldDto(Value<?> value) {
        super(value);
    }

    public String getFieldId() {
        return getString("fieldId");
    }

    public String getFieldName() {
        return getString("fieldName");
    }

    public String getFieldType() {
        return getString("fieldType");
    }

    public ProcessMiningCustomFieldSpecificationDto getFieldSpecification() {
        return getRecord("fieldSpecification", ProcessMiningCustomFieldSpecificationDto::new);
    }

    public Object getFieldDefaultValue() {
        return getPlain("fieldDefaultValue");
    }

    public void setFieldId(String fieldId) {
        set("fieldId", Type.STRING.valueOf(fieldId));
    }

    public void setFieldName(String fieldName) {
        set("fieldName", Type.STRING.valueOf(fieldName));
    }

    public void setFieldType(String fieldType) {
        set("fieldType", Type.STRING.valueOf(fieldType));
    }

    public void setFieldSpecification(ProcessMiningCustomFieldSpecificationDto fieldSpecification) {
        setRecord("fieldSpecification", fieldSpecification);
    }
}
