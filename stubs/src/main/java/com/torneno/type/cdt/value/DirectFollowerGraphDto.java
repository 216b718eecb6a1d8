/* Stand-in for the platform's CDT value type DirectFollowerGraphDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

public class DirectFollowerGraphDto extends CdtValue {
    public DirectFollowerGraphDto() {
    }

    public void setSvg(String svg) {
        set("svg", Type.STRING.valueOf(svg));
    }

    public void setActivityIds(Value<ImmutableDictionary> activityIds) {
        set("activityIds", activityIds, Type.MAP);
    }

    public void setFlowIds(Value<ImmutableDictionary> flowIds) {
        set("flowIds", flowIds, Type.MAP);
    }
}
