/* Stand-in for the platform's CDT value type ProcessMiningCustomFieldMappingDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

public class ProcessMiningCustomFieldMappingDto extends CdtValue {
    public ProcessMiningCustomFieldMappingDto() {
    }

    public ProcessMiningCustomFieldMappingDto(Value<?> value) {
        super(value);
    }

    public String getFieldType() {
        return getString("fieldType");
    }

    public String getExistingFieldName() {
        return getString("existingFieldName");
    }

    public Object getExistingFieldValue() {
        return getPlain("existingFieldValue");
    }

    public Object getValue() {
        return getPlain("value");
    }

    public void setFieldType(String fieldType) {
        set("fieldType", Type.STRING.valueOf(fieldType));
    }

    public void setExistingFieldName(String existingFieldName) {
        set("existingFieldName", Type.STRING.valueOf(existingFieldName));
    }

    public void setExistingFieldValue(Variant existingFieldValue) {
        set("existingFieldValue", Type.VARIANT.valueOf(existingFieldValue));
    }

    public void setValue(Variant value) {
        set("value", Type.VARIANT.valueOf(value));
    }
}
