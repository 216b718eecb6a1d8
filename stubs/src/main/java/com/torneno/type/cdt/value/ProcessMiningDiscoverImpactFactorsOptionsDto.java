/* Stand-in for the platform's CDT value type ProcessMiningDiscoverImpactFactorsOptionsDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningDiscoverImpactFactorsOptionsDto extends CdtValue {
    public ProcessMiningDiscoverImpactFactorsOptionsDto(Value<?> value) {
        super(value);
    }

    public String getSort() {
        return getString("sort");
    }

    public String getSortOrder() {
        return getString("sortOrder");
    }

    public ProcessMiningPaginationDto getPaging() {
        return getRecord("paging", ProcessMiningPaginationDto::new);
    }
}
