/*
 * Builds a CategoricalAttributeFactorType request object from a dictionary of user input and tells
 * callers whether a dictionary describes that type. Only the attribute name is read from the
 * input.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactorType;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.CategoricalAttributeFactorType;

public class CategoricalAttributeFactorTypeDtoConverter implements ImpactFactorTypeDtoConverter<CategoricalAttributeFactorType> {
  @Override
  public CategoricalAttributeFactorType fromValue(ImmutableDictionary value) {
    // The type is fixed to ATTRIBUTE and not taken from the dictionary; attributeName is read as
    // the text form of its value.
    return new CategoricalAttributeFactorType()
      .type(CategoricalAttributeFactorType.TypeEnum.ATTRIBUTE)
      .attributeName(value.get("attributeName").getValue().toString());
  }

  @Override
  public boolean canConvert(final ImmutableDictionary impactFactorType) {
    final FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(impactFactorType);
    final String factorType = filterMap.get("type").getValue().toString();

    // Case-insensitive match of "type" against the ATTRIBUTE constant's string form, so this
    // converter and the plural one choose on distinct constants.
    return CategoricalAttributeFactorType.TypeEnum.ATTRIBUTE.toString().equalsIgnoreCase(factorType);
  }
}
