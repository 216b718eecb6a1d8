/* Stand-in for the platform's CDT value type ProcessMiningCaseDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

import java.sql.Timestamp;
import java.util.List;

public class ProcessMiningCaseDto extends CdtValue {
    public ProcessMiningCaseDto() {
    }

    public void setCaseId(String caseId) {
        set("caseId", Type.STRING.valueOf(caseId));
    }

    public void setCaseName(String caseName) {
        set("caseName", Type.STRING.valueOf(caseName));
    }

    public void setStart(Timestamp start) {
        set("start", Type.TIMESTAMP.valueOf(start));
    }

    public void setEnd(Timestamp end) {
        set("end", Type.TIMESTAMP.valueOf(end));
    }

    public void setDuration(String duration) {
        set("duration", Type.STRING.valueOf(duration));
    }

    public void setEventDuration(String eventDuration) {
        set("eventDuration", Type.STRING.valueOf(eventDuration));
    }

    public void setWaitingDuration(String waitingDuration) {
        set("waitingDuration", Type.STRING.valueOf(waitingDuration));
    }

    public void setCaseAttributes(List<ProcessMiningAttributeNameAndValueDto> caseAttributes) {
        setRecords("caseAttributes", caseAttributes);
    }
}
