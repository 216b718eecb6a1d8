/* Stand-in for the platform's CDT value type ProcessMiningAnalysisErrorConfigDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

import java.util.List;

public class ProcessMiningAnalysisErrorConfigDto extends CdtValue {
    public ProcessMiningAnalysisErrorConfigDto(Value<?> value) {
        super(value);
    }

    public String getConfigType() {
        return getString("configType");
    }

    public String getPredecessor() {
        return getString("predecessor");
    }

    public List<ProcessMiningAnalysisErrorConfigSuccessorDto> getSuccessors() {
        return getRecords("successors", ProcessMiningAnalysisErrorConfigSuccessorDto::new);
    }
}
