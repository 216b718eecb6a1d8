/* Stand-in for the platform's CDT value type ProcessMiningAttributeValueSearchResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

public class ProcessMiningAttributeValueSearchResultDto extends CdtValue {
    public ProcessMiningAttributeValueSearchResultDto() {
    }

    public void setValue(String value) {
        set("value", Type.STRING.valueOf(value));
    }

    public void setIsMatch(Boolean isMatch) {
        setBoolean("isMatch", isMatch);
    }
}
