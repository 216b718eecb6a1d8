/* Stand-in for the platform's CDT value type ProcessMiningDiscoveredModelResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.data.Dictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

public class ProcessMiningDiscoveredModelResultDto extends CdtValue {
    public ProcessMiningDiscoveredModelResultDto() {
    }

    public void setActivityPerformanceStatistics(Value<Dictionary> activityPerformanceStatistics) {
        set("activityPerformanceStatistics", activityPerformanceStatistics, Type.DICTIONARY);
    }

    public void setDirectFollowerStatistics(ProcessMiningDirectFollowerStatisticsDto directFollowerStatistics) {
        setRecord("directFollowerStatistics", directFollowerStatistics);
    }

    public void setDirectFollowerGraph(DirectFollowerGraphDto directFollowerGraph) {
        setRecord("directFollowerGraph", directFollowerGraph);
    }
}
