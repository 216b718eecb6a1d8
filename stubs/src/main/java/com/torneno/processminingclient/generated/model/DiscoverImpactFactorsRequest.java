/* Stand-in for the process-mining client library (not available here): generated model of an impact factor discovery request. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class DiscoverImpactFactorsRequest {
    private ProcessMiningKPI kpi;
    private List<DiscoverImpactFactorsRequestFactorTypesInner> factorTypes;
    private FilterSet baselineFilters;
    private FilterSet analysisFilters;
    private DiscoverImpactFactorsOptions options;

    public DiscoverImpactFactorsRequest kpi(ProcessMiningKPI kpi) {
        this.kpi = kpi;
        return this;
    }

    public ProcessMiningKPI getKpi() {
        return kpi;
    }

    public void setKpi(ProcessMiningKPI kpi) {
        this.kpi = kpi;
    }

    public DiscoverImpactFactorsRequest factorTypes(List<DiscoverImpactFactorsRequestFactorTypesInner> factorTypes) {
        this.factorTypes = factorTypes;
        return this;
    }

    public List<DiscoverImpactFactorsRequestFactorTypesInner> getFactorTypes() {
        return factorTypes;
    }

    public void setFactorTypes(List<DiscoverImpactFactorsRequestFactorTypesInner> factorTypes) {
        this.factorTypes = factorTypes;
    }

    public DiscoverImpactFactorsRequest baselineFilters(FilterSet baselineFilters) {
        this.baselineFilters = baselineFilters;
        return this;
    }

    public FilterSet getBaselineFilters() {
        return baselineFilters;
    }

    public void setBaselineFilters(FilterSet baselineFilters) {
        this.baselineFilters = baselineFilters;
    }

    public DiscoverImpactFactorsRequest analysisFilters(FilterSet analysisFilters) {
        this.analysisFilters = analysisFilters;
        return this;
    }

    public FilterSet getAnalysisFilters() {
        return analysisFilters;
    }

    public void setAnalysisFilters(FilterSet analysisFilters) {
        this.analysisFilters = analysisFilters;
    }

    public DiscoverImpactFactorsRequest options(DiscoverImpactFactorsOptions options) {
        this.options = options;
        return this;
    }

    public DiscoverImpactFactorsOptions getOptions() {
        return options;
    }

    public void setOptions(DiscoverImpactFactorsOptions options) {
        this.options = options;
    }
}
