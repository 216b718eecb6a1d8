/* Stand-in for the platform's CDT value type ProcessMiningAttributeSearchPaginationDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningAttributeSearchPaginationDto extends CdtValue {
    public ProcessMiningAttributeSearchPaginationDto(Value<?> value) {
        super(value);
    }

    public Integer getPage() {
        return getInteger("page");
    }

    public Integer getPageSize() {
        return getInteger("pageSize");
    }

    public Integer getValuesPage() {
        return getInteger("valuesPage");
    }

    public Integer getValuesPageSize() {
        return getInteger("valuesPageSize");
    }
}
