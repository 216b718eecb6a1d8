/*
 * Base for impact factor converters. Each subclass fixes a type string in its constructor, and
 * canConvert lets a caller pick the subclass whose string matches the factor's own type, ignoring
 * case.
 */
package com.torneno.processmining.dtoconverters.v1.impact.impactFactor;

import com.torneno.core.data.Variant;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.result.impact.impactFactor.AbstractFactor;

public abstract class ImpactFactorDtoConverterV1 implements ProcessMiningFromObjectDtoConverter<AbstractFactor, Variant> {
    private final String factorType;

    public ImpactFactorDtoConverterV1(String type) {
        this.factorType = type;
    }

    String getFactorType() {
        return factorType;
    }


    public boolean canConvert(AbstractFactor impactFactor) {
        // A factor type of "ACTIVITYFACTOR" matches "activityFactor". A null factor type returns
        // false rather than throwing.
        return this.getFactorType().equalsIgnoreCase(impactFactor.getType());
    }
}
