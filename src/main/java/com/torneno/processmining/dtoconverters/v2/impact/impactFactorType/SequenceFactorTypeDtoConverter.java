/*
 * Builds a FollowerFactorType request object from a dictionary of user input and tells callers
 * whether a dictionary describes that type. Absent optional values (an empty repetition filter, a
 * null isDirect, a NaN scaling factor) become null fields, and the other entries are read as text.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactorType;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.FollowerFactorType;

public class SequenceFactorTypeDtoConverter implements ImpactFactorTypeDtoConverter<FollowerFactorType> {
  @Override
  public FollowerFactorType fromValue(ImmutableDictionary value) {
    // An empty repetitionFilter text means no filter and becomes null; any other text is handed to
    // RepetitionFilterEnum.fromValue.
    final String repetitionFilterString = value.get("repetitionFilter").getValue().toString();
    // NaN marks an absent scaling factor and is sent as null, so 2.0 stays 2.0.
    final double scalingFactor = value.get("scalingFactor").doubleValue();

    // A null isDirect value stays null instead of being read as a boolean.
    return new FollowerFactorType()
      .type(FollowerFactorType.TypeEnum.FOLLOWER)
      .fromActivity(value.get("fromActivity").getValue().toString())
      .toActivity(value.get("toActivity").getValue().toString())
      .isDirect(value.get("isDirect").getValue() == null ? null : value.get("isDirect").booleanValue())
      .repetitionFilter(repetitionFilterString.isEmpty() ? null : FollowerFactorType.RepetitionFilterEnum.fromValue(repetitionFilterString))
      .scalingFactor(Double.isNaN(scalingFactor) ? null : scalingFactor);
  }

  @Override
  public boolean canConvert(final ImmutableDictionary impactFactorType) {
    final FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(impactFactorType);
    final String factorType = filterMap.get("type").getValue().toString();

    // Case-insensitive match of "type" against the FOLLOWER constant's string form.
    return FollowerFactorType.TypeEnum.FOLLOWER.toString().equalsIgnoreCase(factorType);
  }
}
