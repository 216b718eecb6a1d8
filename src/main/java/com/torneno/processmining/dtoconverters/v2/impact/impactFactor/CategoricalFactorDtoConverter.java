/*
 * Turns the categorical variant of a polymorphic impact factor response into a dictionary Variant
 * with string entries "type", "attributeName" and "value". The inherited canConvert selects it
 * when the wrapped instance is a CategoricalFactor.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactor;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.CategoricalFactor;
import com.torneno.processminingclient.generated.model.ImpactFactorDataImpactFactor;

public class CategoricalFactorDtoConverter extends ImpactFactorDtoConverter {
  @Override
  public Variant fromObject(ImpactFactorDataImpactFactor object) {
    // Relies on canConvert having matched first, so the wrapper holds a CategoricalFactor.
    final CategoricalFactor impactFactor = object.getCategoricalFactor();

    return new Variant(FluentImmutableDictionary.create()
      .put("type", Type.STRING.valueOf(impactFactor.getType().getValue()))
      .put("attributeName", Type.STRING.valueOf(impactFactor.getAttributeName()))
      .put("value", Type.STRING.valueOf(impactFactor.getValue()))
      .toValue());
  }

  @Override
  protected Class<?> getFactorClass() {
    return CategoricalFactor.class;
  }
}
