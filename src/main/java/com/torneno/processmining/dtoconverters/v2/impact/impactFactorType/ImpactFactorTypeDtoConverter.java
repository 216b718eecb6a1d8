/*
 * Contract for converters that turn an impact factor type dictionary into a client model, with
 * canConvert used to choose among them.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactorType;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;

public interface ImpactFactorTypeDtoConverter<T> extends ProcessMiningFromValueDtoConverter<T, ImmutableDictionary> {
  boolean canConvert(ImmutableDictionary impactFactorType);
}
