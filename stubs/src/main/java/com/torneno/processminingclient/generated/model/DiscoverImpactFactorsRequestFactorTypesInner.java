/* Stand-in for the process-mining client library (not available here): generated model (one-of) of one impact factor type of a discovery request. */
package com.torneno.processminingclient.generated.model;

public class DiscoverImpactFactorsRequestFactorTypesInner extends AbstractOpenApiSchema {
    public DiscoverImpactFactorsRequestFactorTypesInner() {
    }
}
