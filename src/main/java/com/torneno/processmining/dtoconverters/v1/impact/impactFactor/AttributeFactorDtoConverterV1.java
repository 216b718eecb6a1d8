/*
 * Turns an attribute impact factor into a dictionary Variant with its factor type, attribute name
 * and value. The "attributeFactor" string passed to the base class is written as the "type" entry
 * and is also what canConvert matches against.
 */
package com.torneno.processmining.dtoconverters.v1.impact.impactFactor;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.result.impact.impactFactor.AbstractFactor;
import com.torneno.processminingclient.result.impact.impactFactor.AttributeFactor;

public class AttributeFactorDtoConverterV1 extends ImpactFactorDtoConverterV1{
    public AttributeFactorDtoConverterV1() {
        super("attributeFactor");
    }

    @Override
    public Variant fromObject(AbstractFactor object) {
        // As in the activity converter, this cast throws ClassCastException for any other
        // AbstractFactor subclass, since canConvert checks only the type string.
        AttributeFactor impactFactor = (AttributeFactor) object;

        return new Variant(FluentImmutableDictionary.create()
            .put("type", Type.STRING.valueOf(getFactorType()))
            .put("attributeName", Type.STRING.valueOf(impactFactor.getAttributeName()))
            .put("value", Type.STRING.valueOf(impactFactor.getValue()))
            .toValue());
    }
}
