/* Stand-in for the platform's CDT value type ProcessMiningCustomFieldSpecificationDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

import java.util.List;

public class ProcessMiningCustomFieldSpecificationDto extends CdtValue {
    public ProcessMiningCustomFieldSpecificationDto() {
    }

    public ProcessMiningCustomFieldSpecificationDto(Value<?> value) {
        super(value);
    }

    public String getSpecificationType() {
        return getString("specificationType");
    }

    public List<ProcessMiningCustomFieldMappingDto> getSpecifications() {
        return getRecords("specifications", ProcessMiningCustomFieldMappingDto::new);
    }

    public void setSpecificationType(String specificationType) {
        set("specificationType", Type.STRING.valueOf(specificationType));
    }

    public void setSpecifications(List<ProcessMiningCustomFieldMappingDto> specifications) {
        setRecords("specifications", specifications);
    }
}
