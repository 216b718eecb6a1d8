/* Stand-in for the platform's CDT value type ConformanceActivityResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

public class ConformanceActivityResultDto extends CdtValue {
    public ConformanceActivityResultDto() {
    }

    public void setErrors(Integer errors) {
        setInteger("errors", errors);
    }

    public void setCount(Integer count) {
        setInteger("count", count);
    }

    public void setPredecessor(String predecessor) {
        set("predecessor", Type.STRING.valueOf(predecessor));
    }
}
