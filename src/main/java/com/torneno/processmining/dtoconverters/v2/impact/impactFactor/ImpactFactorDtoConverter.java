/*
 * Base for converters that each handle one variant of the polymorphic impact factor wrapper. A
 * subclass names its model class, and the inherited canConvert tests the wrapped instance against
 * it, so a caller can pick the matching converter before calling fromObject.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactor;

import com.torneno.core.data.Variant;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ImpactFactorDataImpactFactor;

public abstract class ImpactFactorDtoConverter implements ProcessMiningFromObjectDtoConverter<ImpactFactorDataImpactFactor, Variant> {
  protected abstract Class<?> getFactorClass();

  /**
   * True when getFactorClass() is the runtime class of the wrapped instance or a subtype of it; a
   * wrapper whose actual instance is null throws NullPointerException here.
   */
  public boolean canConvert(ImpactFactorDataImpactFactor factor) {
    return factor
      .getActualInstance()
      .getClass()
      .isAssignableFrom(getFactorClass());
  }
}
