/* Stand-in for the platform's CDT value type ProcessMiningV3PaginationDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningV3PaginationDto extends CdtValue {
    public ProcessMiningV3PaginationDto(Value<?> value) {
        super(value);
    }

    public Integer getPage() {
        return getInteger("page");
    }

    public Integer getPageSize() {
        return getInteger("pageSize");
    }

    public Boolean isReturnAll() {
        return getBoolean("returnAll");
    }
}
