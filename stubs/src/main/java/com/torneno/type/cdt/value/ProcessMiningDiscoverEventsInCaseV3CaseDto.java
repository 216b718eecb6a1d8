/* Stand-in for the platform's CDT value type ProcessMiningDiscoverEventsInCaseV3CaseDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import java.util.List;

public class ProcessMiningDiscoverEventsInCaseV3CaseDto extends CdtValue {
    public ProcessMiningDiscoverEventsInCaseV3CaseDto() {
    }

    public void setCaseId(Integer caseId) {
        setInteger("caseId", caseId);
    }

    public void setEvents(List<ProcessMiningEventDto> events) {
        setRecords("events", events);
    }
}
