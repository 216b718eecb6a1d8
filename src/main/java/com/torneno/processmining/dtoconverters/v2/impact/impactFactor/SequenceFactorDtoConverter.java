/*
 * Turns the follower variant of a polymorphic impact factor response into a dictionary Variant
 * holding "type", "fromActivity", "toActivity" and "isDirect". The inherited canConvert selects it
 * when the wrapped instance is a FollowerFactor.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactor;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.FollowerFactor;
import com.torneno.processminingclient.generated.model.ImpactFactorDataImpactFactor;

public class SequenceFactorDtoConverter extends ImpactFactorDtoConverter {
  @Override
  public Variant fromObject(ImpactFactorDataImpactFactor object) {
    final FollowerFactor impactFactor = object.getFollowerFactor();

    return new Variant(FluentImmutableDictionary.create()
      .put("type", Type.STRING.valueOf(impactFactor.getType().getValue()))
      .put("fromActivity", Type.STRING.valueOf(impactFactor.getFromActivity()))
      .put("toActivity", Type.STRING.valueOf(impactFactor.getToActivity()))
      .put("isDirect", Type.getBooleanValue(impactFactor.getIsDirect()))
      .toValue());
  }

  @Override
  protected Class<?> getFactorClass() {
    return FollowerFactor.class;
  }
}
