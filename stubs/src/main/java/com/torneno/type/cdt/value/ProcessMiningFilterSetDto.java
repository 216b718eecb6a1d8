/* Stand-in for the platform's CDT value type ProcessMiningFilterSetDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningFilterSetDto extends CdtValue {
    public ProcessMiningFilterSetDto(Value<?> value) {
        super(value);
    }

    public Object getCaseFilters() {
        return getAny("caseFilters");
    }

    public Object getEventFilters() {
        return getAny("eventFilters");
    }

    public Object getFollowerFilters() {
        return getAny("followerFilters");
    }
}
