/* Stand-in for the platform's CDT value type ProcessMiningAnalysisErrorConfigSuccessorDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningAnalysisErrorConfigSuccessorDto extends CdtValue {
    public ProcessMiningAnalysisErrorConfigSuccessorDto(Value<?> value) {
        super(value);
    }

    public String getSuccessor() {
        return getString("successor");
    }
}
