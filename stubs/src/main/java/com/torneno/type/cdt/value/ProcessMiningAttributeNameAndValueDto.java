/* Stand-in for the platform's CDT value type ProcessMiningAttributeNameAndValueDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

public class ProcessMiningAttributeNameAndValueDto extends CdtValue {
    public ProcessMiningAttributeNameAndValueDto() {
    }

    public void setName(String name) {
        set("name", Type.STRING.valueOf(name));
    }

    public void setValue(String value) {
        set("value", Type.STRING.valueOf(value));
    }
}
