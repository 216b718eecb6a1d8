/* Stand-in for the platform's CDT value type ProcessMiningDirectFollowerDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

public class ProcessMiningDirectFollowerDto extends CdtValue {
    public ProcessMiningDirectFollowerDto() {
    }

    public void setFromEvent(String fromEvent) {
        set("fromEvent", Type.STRING.valueOf(fromEvent));
    }

    public void setToEvent(String toEvent) {
        set("toEvent", Type.STRING.valueOf(toEvent));
    }

    public void setCount(String count) {
        set("count", Type.STRING.valueOf(count));
    }

    public void setCaseCount(String caseCount) {
        set("caseCount", Type.STRING.valueOf(caseCount));
    }

    public void setTotal(String total) {
        set("total", Type.STRING.valueOf(total));
    }

    public void setMinDuration(String minDuration) {
        set("minDuration", Type.STRING.valueOf(minDuration));
    }

    public void setMaxDuration(String maxDuration) {
        set("maxDuration", Type.STRING.valueOf(maxDuration));
    }

    public void setAvgDuration(String avgDuration) {
        set("avgDuration", Type.STRING.valueOf(avgDuration));
    }

    public void setMedian(Double median) {
        set("median", Type.DOUBLE.valueOf(median));
    }
}
