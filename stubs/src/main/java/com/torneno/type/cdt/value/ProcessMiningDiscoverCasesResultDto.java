/* Stand-in for the platform's CDT value type ProcessMiningDiscoverCasesResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import java.util.List;

public class ProcessMiningDiscoverCasesResultDto extends CdtValue {
    public ProcessMiningDiscoverCasesResultDto() {
    }

    public void setTotal(Integer total) {
        setInteger("total", total);
    }

    public void setCases(List<ProcessMiningCaseDto> cases) {
        setRecords("cases", cases);
    }
}
