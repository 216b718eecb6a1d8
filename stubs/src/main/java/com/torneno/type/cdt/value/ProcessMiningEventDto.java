/* Stand-in for the platform's CDT value type ProcessMiningEventDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

import java.sql.Timestamp;
import java.util.List;

public class ProcessMiningEventDto extends CdtValue {
    public ProcessMiningEventDto() {
    }

    public void setId(String id) {
        set("id", Type.STRING.valueOf(id));
    }

    public void setName(String name) {
        set("name", Type.STRING.valueOf(name));
    }

    public void setStart(Timestamp start) {
        set("start", Type.TIMESTAMP.valueOf(start));
    }

    public void setEnd(Timestamp end) {
        set("end", Type.TIMESTAMP.valueOf(end));
    }

    public void setDuration(String duration) {
        set("duration", Type.STRING.valueOf(duration));
    }

    public void setAttributeList(List<ProcessMiningAttributeNameAndValueDto> attributeList) {
        setRecords("attributeList", attributeList);
    }
}
