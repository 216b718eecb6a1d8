/* Stand-in for the platform's CDT value type ProcessMiningAggregatedDataV3ResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

import java.util.List;

public class ProcessMiningAggregatedDataV3ResultDto extends CdtValue {
    public ProcessMiningAggregatedDataV3ResultDto() {
    }

    public void setStatus(String status) {
        set("status", Type.STRING.valueOf(status));
    }

    public void setData(List<Object> data) {
        setValues("data", data);
    }
}
