/* Stand-in for the process-mining client library (not available here): generated model of the result of an impact factor discovery. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class DiscoverImpactFactorsResponse {
    private List<ImpactFactorData> factors;

    public DiscoverImpactFactorsResponse factors(List<ImpactFactorData> factors) {
        this.factors = factors;
        return this;
    }

    public List<ImpactFactorData> getFactors() {
        return factors;
    }

    public void setFactors(List<ImpactFactorData> factors) {
        this.factors = factors;
    }
}
