/* Stand-in for the platform's CDT value type ProcessMiningKpiDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningKpiDto extends CdtValue {
    public ProcessMiningKpiDto(Value<?> value) {
        super(value);
    }

    public Object getValuesFrom() {
        return getAny("valuesFrom");
    }

    public Object getMetric() {
        return getAny("metric");
    }
}
