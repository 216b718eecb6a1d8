/* Stand-in for the platform's CDT value type ProcessMiningAggregatedDataColumnDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

import java.util.List;

public class ProcessMiningAggregatedDataColumnDto extends CdtValue {
    public ProcessMiningAggregatedDataColumnDto() {
    }

    public void setDatatype(String datatype) {
        set("datatype", Type.STRING.valueOf(datatype));
    }

    public void setValues(List<Object> values) {
        setValues("values", values);
    }

    public void setName(String name) {
        set("name", Type.STRING.valueOf(name));
    }

    public void setColType(String colType) {
        set("colType", Type.STRING.valueOf(colType));
    }

    public void setAttribute(String attribute) {
        set("attribute", Type.STRING.valueOf(attribute));
    }
}
