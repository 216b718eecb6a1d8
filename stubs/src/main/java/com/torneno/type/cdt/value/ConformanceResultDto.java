/* Stand-in for the platform's CDT value type ConformanceResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

public class ConformanceResultDto extends CdtValue {
    public ConformanceResultDto() {
    }

    public void setCount(Integer count) {
        setInteger("count", count);
    }

    public void setErrors(Integer errors) {
        setInteger("errors", errors);
    }
}
