/* Stand-in for the platform's CDT value type ProcessMiningModelRequestDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningModelRequestDto extends CdtValue {
    public ProcessMiningModelRequestDto(Value<?> value) {
        super(value);
    }

    public Double getEdgeThreshold() {
        return getDouble("edgeThreshold");
    }

    public Boolean isRenderDiscoveredModel() {
        return getBoolean("renderDiscoveredModel");
    }

    public ProcessMiningFilterSetDto getFilterSet() {
        return getRecord("filterSet", ProcessMiningFilterSetDto::new);
    }
}
