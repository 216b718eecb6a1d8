/* Stand-in for the platform's CDT value type ProcessMiningDiscoverImpactFactorsRequestDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

public class ProcessMiningDiscoverImpactFactorsRequestDto extends CdtValue {
    public ProcessMiningDiscoverImpactFactorsRequestDto(Value<?> value) {
        super(value);
    }

    public Object getFactorTypes() {
        return getAny("factorTypes");
    }

    public ProcessMiningKpiDto getKpi() {
        return getRecord("kpi", ProcessMiningKpiDto::new);
    }

    public ProcessMiningFilterSetDto getBaselineFilters() {
        return getRecord("baselineFilters", ProcessMiningFilterSetDto::new);
    }

    public ProcessMiningFilterSetDto getAnalysisFilters() {
        return getRecord("analysisFilters", ProcessMiningFilterSetDto::new);
    }

    public ProcessMiningDiscoverImpactFactorsOptionsDto getOptions() {
        return getRecord("options", ProcessMiningDiscoverImpactFactorsOptionsDto::new);
    }
}
