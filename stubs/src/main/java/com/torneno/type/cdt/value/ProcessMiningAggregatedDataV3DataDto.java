/* Stand-in for the platform's CDT value type ProcessMiningAggregatedDataV3DataDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import java.util.List;

public class ProcessMiningAggregatedDataV3DataDto extends CdtValue {
    public ProcessMiningAggregatedDataV3DataDto() {
    }

    public void setColumns(List<ProcessMiningAggregatedDataColumnDto> columns) {
        setRecords("columns", columns);
    }
}
