/* Stand-in for the platform's CDT value type ProcessMiningAttributeSearchResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import java.util.List;

public class ProcessMiningAttributeSearchResultDto extends CdtValue {
    public ProcessMiningAttributeSearchResultDto() {
    }

    public void setTotalCount(Long totalCount) {
        setInteger("totalCount", totalCount);
    }

    public void setResults(List<ProcessMiningAttributeSearchSingleResultDto> results) {
        setRecords("results", results);
    }
}
