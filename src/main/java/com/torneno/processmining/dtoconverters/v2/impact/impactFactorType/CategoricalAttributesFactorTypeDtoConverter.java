/*
 * Builds a CategoricalAttributesFactorType request object from a dictionary holding a list of
 * attribute names to exclude. It also tells callers whether a dictionary describes that type, by
 * comparing its "type" entry.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactorType;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.CategoricalAttributesFactorType;

import java.util.Arrays;
import java.util.List;

public class CategoricalAttributesFactorTypeDtoConverter implements ImpactFactorTypeDtoConverter<CategoricalAttributesFactorType> {
  @Override
  public CategoricalAttributesFactorType fromValue(ImmutableDictionary value) {
    // The stored value must be a String[]; any other runtime type throws ClassCastException.
    // Arrays.asList gives a fixed-size list view of that array.
    List<String> attributes = Arrays.asList((String[]) value.get("attributeNamesToExclude").getValue());

    return new CategoricalAttributesFactorType()
      .type(CategoricalAttributesFactorType.TypeEnum.ATTRIBUTES)
      .attributeNamesToExclude(attributes);
  }

  @Override
  public boolean canConvert(final ImmutableDictionary impactFactorType) {
    final FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(impactFactorType);
    final String factorType = filterMap.get("type").getValue().toString();

    // Case-insensitive match of "type" against the ATTRIBUTES constant's string form.
    return CategoricalAttributesFactorType.TypeEnum.ATTRIBUTES.toString().equalsIgnoreCase(factorType);
  }
}
