/* Stand-in for the platform's CDT value type ActivityPerformanceStatisticsDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

public class ActivityPerformanceStatisticsDto extends CdtValue {
    public ActivityPerformanceStatisticsDto() {
    }

    public void setFrequency(Long frequency) {
        setInteger("frequency", frequency);
    }

    public void setCaseCount(Long caseCount) {
        setInteger("caseCount", caseCount);
    }

    public void setTotalDuration(Long totalDuration) {
        setInteger("totalDuration", totalDuration);
    }

    public void setMinDuration(Long minDuration) {
        setInteger("minDuration", minDuration);
    }

    public void setMaxDuration(Long maxDuration) {
        setInteger("maxDuration", maxDuration);
    }

    public void setAvgDuration(Double avgDuration) {
        set("avgDuration", Type.DOUBLE.valueOf(avgDuration));
    }

    public void setMedian(Double median) {
        set("median", Type.DOUBLE.valueOf(median));
    }
}
