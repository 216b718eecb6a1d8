/* Stand-in for the platform's CDT value type ProcessMiningConnectedObjectDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

public class ProcessMiningConnectedObjectDto extends CdtValue {
    public ProcessMiningConnectedObjectDto() {
    }

    public String getId() {
        return getString("id");
    }

    public String getOwnerId() {
        return getString("ownerId");
    }

    public String getName() {
        return getString("name");
    }

    public void setId(String id) {
        set("id", Type.STRING.valueOf(id));
    }

    public void setName(String name) {
        set("name", Type.STRING.valueOf(name));
    }

    public void setOwnerId(String ownerId) {
        set("ownerId", Type.STRING.valueOf(ownerId));
    }
}
