/*
 * Turns the activity variant of a polymorphic impact factor response into a dictionary Variant
 * with string entries "type" and "activityName". The inherited canConvert selects this converter
 * when the wrapped instance is an ActivityFactor.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactor;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.ActivityFactor;
import com.torneno.processminingclient.generated.model.ImpactFactorDataImpactFactor;

public class ActivityFactorDtoConverter extends ImpactFactorDtoConverter {
  @Override
  public Variant fromObject(ImpactFactorDataImpactFactor object) {
    // Relies on canConvert having matched first, so the wrapper holds an ActivityFactor.
    final ActivityFactor activityFactor = object.getActivityFactor();

    return new Variant(FluentImmutableDictionary.create()
      .put("type", Type.STRING.valueOf(activityFactor.getType().getValue()))
      .put("activityName", Type.STRING.valueOf(activityFactor.getActivityName()))
      .toValue());
  }

  @Override
  protected Class<?> getFactorClass() {
    return ActivityFactor.class;
  }
}
