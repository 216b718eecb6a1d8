/*
 * Turns an activity impact factor into a dictionary Variant that holds its factor type and its
 * activity. The "activityFactor" string passed to the base class is both written as the "type"
 * entry and matched by canConvert.
 */
package com.torneno.processmining.dtoconverters.v1.impact.impactFactor;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.result.impact.impactFactor.AbstractFactor;
import com.torneno.processminingclient.result.impact.impactFactor.ActivityFactor;

public class ActivityFactorDtoConverterV1 extends ImpactFactorDtoConverterV1{
    public ActivityFactorDtoConverterV1() {
        super("activityFactor");
    }

    @Override
    public Variant fromObject(AbstractFactor object) {
        // The cast fails with ClassCastException when the object is not an ActivityFactor, because
        // canConvert compares type strings only and never checks the class.
        ActivityFactor impactFactor = (ActivityFactor) object;

        return new Variant(FluentImmutableDictionary.create()
            .put("type", Type.STRING.valueOf(getFactorType()))
            .put("activity", Type.STRING.valueOf(impactFactor.getActivity()))
            .toValue());
    }
}
