/* Stand-in for the platform's CDT value type ExploreAttributesResponseDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

public class ExploreAttributesResponseDto extends CdtValue {
    public ExploreAttributesResponseDto() {
    }

    public void setAttributeValueAggregations(Value<ImmutableDictionary[]> attributeValueAggregations) {
        set("attributeValueAggregations", attributeValueAggregations, Type.LIST_OF_MAP);
    }

    public void setTotalValues(Integer totalValues) {
        setInteger("totalValues", totalValues);
    }

    public void setValueCounts(Value<ImmutableDictionary[]> valueCounts) {
        set("valueCounts", valueCounts, Type.LIST_OF_MAP);
    }
}
