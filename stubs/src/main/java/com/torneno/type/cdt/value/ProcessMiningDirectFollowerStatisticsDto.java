/* Stand-in for the platform's CDT value type ProcessMiningDirectFollowerStatisticsDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

import java.util.List;

public class ProcessMiningDirectFollowerStatisticsDto extends CdtValue {
    public ProcessMiningDirectFollowerStatisticsDto() {
    }

    public void setDirectFollowers(List<ProcessMiningDirectFollowerDto> directFollowers) {
        setRecords("directFollowers", directFollowers);
    }

    public void setMaxAvgDuration(String maxAvgDuration) {
        set("maxAvgDuration", Type.STRING.valueOf(maxAvgDuration));
    }

    public void setMinAvgDuration(String minAvgDuration) {
        set("minAvgDuration", Type.STRING.valueOf(minAvgDuration));
    }

    public void setMaxFrequency(Integer maxFrequency) {
        setInteger("maxFrequency", maxFrequency);
    }

    public void setMinFrequency(Integer minFrequency) {
        setInteger("minFrequency", minFrequency);
    }
}
