/*
 * Stand-in for the process-mining client library (not available here):
 * generated one-of wrapper of an impact factor (activity, categorical or follower).
 */
package com.torneno.processminingclient.generated.model;

public class ImpactFactorDataImpactFactor extends AbstractOpenApiSchema {
    public ImpactFactorDataImpactFactor() {
    }

    public ActivityFactor getActivityFactor() {
        return (ActivityFactor) getActualInstance();
    }

    public CategoricalFactor getCategoricalFactor() {
        return (CategoricalFactor) getActualInstance();
    }

    public FollowerFactor getFollowerFactor() {
        return (FollowerFactor) getActualInstance();
    }
}
