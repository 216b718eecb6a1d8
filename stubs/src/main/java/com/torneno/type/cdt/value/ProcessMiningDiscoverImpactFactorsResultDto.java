/* Stand-in for the platform's CDT value type ProcessMiningDiscoverImpactFactorsResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import java.util.List;

public class ProcessMiningDiscoverImpactFactorsResultDto extends CdtValue {
    public ProcessMiningDiscoverImpactFactorsResultDto() {
    }

    public void setFactors(List<ProcessMiningImpactFactorDataDto> factors) {
        setRecords("factors", factors);
    }
}
