/* Stand-in for the platform's CDT value type ProcessMiningAttributeSearchSingleResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

import java.util.List;

public class ProcessMiningAttributeSearchSingleResultDto extends CdtValue {
    public ProcessMiningAttributeSearchSingleResultDto() {
    }

    public void setAttributeName(String attributeName) {
        set("attributeName", Type.STRING.valueOf(attributeName));
    }

    public void setIsMatch(Boolean isMatch) {
        setBoolean("isMatch", isMatch);
    }

    public void setRemainingMatchingValuesCount(Long remainingMatchingValuesCount) {
        setInteger("remainingMatchingValuesCount", remainingMatchingValuesCount);
    }

    public void setRemainingNotMatchingValuesCount(Long remainingNotMatchingValuesCount) {
        setInteger("remainingNotMatchingValuesCount", remainingNotMatchingValuesCount);
    }

    public void setValues(List<ProcessMiningAttributeValueSearchResultDto> values) {
        setRecords("values", values);
    }
}
