/* Stand-in for the platform's CDT value type ProcessMiningPaginationDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningPaginationDto extends CdtValue {
    public ProcessMiningPaginationDto(Value<?> value) {
        super(value);
    }

    public Integer getPage() {
        return getInteger("page");
    }

    public Integer getPageLimit() {
        return getInteger("pageLimit");
    }
}
