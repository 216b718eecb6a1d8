/*
 * Builds an ActivityFactorType request object from a dictionary of user input and tells callers
 * whether a dictionary describes that type. The type is always set to ACTIVITY, and missing values
 * become null fields instead of placeholder values.
 */
package com.torneno.processmining.dtoconverters.v2.impact.impactFactorType;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.ActivityFactorType;

public class ActivityFactorTypeDtoConverter implements ImpactFactorTypeDtoConverter<ActivityFactorType> {
  @Override
  public ActivityFactorType fromValue(ImmutableDictionary value) {
    // A null activityName entry gives a null name instead of the text of a null value.
    final String activityName = value.getValue("activityName").isNull()
      ? null
      : value.get("activityName").getRuntimeValue().toString();
    // NaN marks an absent scaling factor and is sent as null; a value of 1.5 passes through as
    // 1.5.
    final double scalingFactor = value.get("scalingFactor").doubleValue();

    return new ActivityFactorType()
      .type(ActivityFactorType.TypeEnum.ACTIVITY)
      .activityName(activityName)
      .scalingFactor(Double.isNaN(scalingFactor) ? null : scalingFactor);
  }

  @Override
  public boolean canConvert(final ImmutableDictionary impactFactorType) {
    final FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(impactFactorType);
    final String factorType = filterMap.get("type").getValue().toString();

    // Case-insensitive match of the dictionary's "type" text against the string form of the
    // ACTIVITY constant; the fromExistingImmutableDictionary copy is read only for that entry.
    return ActivityFactorType.TypeEnum.ACTIVITY.toString().equalsIgnoreCase(factorType);
  }
}
