/* Stand-in for the platform's CDT value type ProcessMiningAggregatedDataV3ErrorDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

public class ProcessMiningAggregatedDataV3ErrorDto extends CdtValue {
    public ProcessMiningAggregatedDataV3ErrorDto() {
    }

    public void setErrorMessage(String errorMessage) {
        set("errorMessage", Type.STRING.valueOf(errorMessage));
    }
}
