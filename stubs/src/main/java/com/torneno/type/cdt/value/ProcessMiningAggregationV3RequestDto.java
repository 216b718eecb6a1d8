/* Stand-in for the platform's CDT value type ProcessMiningAggregationV3RequestDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

import java.util.List;

public class ProcessMiningAggregationV3RequestDto extends CdtValue {
    public ProcessMiningAggregationV3RequestDto(Value<?> value) {
        super(value);
    }

    public Object getValuesFrom() {
        return getAny("valuesFrom");
    }

    public List<Object> getMetrics() {
        return getValues("metrics");
    }

    public Object getOptions() {
        return getAny("options");
    }

    public Object getGrouping() {
        return getAny("grouping");
    }

    public Object getSecondaryGrouping() {
        return getAny("secondaryGrouping");
    }

    public ProcessMiningFilterSetDto getFilters() {
        return getRecord("filters", ProcessMiningFilterSetDto::new);
    }
}
