/* Stand-in for the platform's CDT value type ProcessMiningDiscoverEventsInCaseV3ResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import java.util.List;

public class ProcessMiningDiscoverEventsInCaseV3ResultDto extends CdtValue {
    public ProcessMiningDiscoverEventsInCaseV3ResultDto() {
    }

    public void setTotalCases(Integer totalCases) {
        setInteger("totalCases", totalCases);
    }

    public void setTotalEvents(Integer totalEvents) {
        setInteger("totalEvents", totalEvents);
    }

    public void setCases(List<ProcessMiningDiscoverEventsInCaseV3CaseDto> cases) {
        setRecords("cases", cases);
    }
}
