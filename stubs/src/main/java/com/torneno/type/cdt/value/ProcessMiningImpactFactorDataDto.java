/* Stand-in for the platform's CDT value type ProcessMiningImpactFactorDataDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;

public class ProcessMiningImpactFactorDataDto extends CdtValue {
    public ProcessMiningImpactFactorDataDto() {
    }

    public void setImpactScore(String impactScore) {
        set("impactScore", Type.STRING.valueOf(impactScore));
    }

    public void setCount(String count) {
        set("count", Type.STRING.valueOf(count));
    }

    public void setMetric(String metric) {
        set("metric", Type.STRING.valueOf(metric));
    }

    public void setAdditionalMetrics(Variant additionalMetrics) {
        set("additionalMetrics", Type.VARIANT.valueOf(additionalMetrics));
    }

    public void setImpactFactor(Variant impactFactor) {
        set("impactFactor", Type.VARIANT.valueOf(impactFactor));
    }
}
