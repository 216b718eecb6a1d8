/*
 * Builds a ValuesFromAllFollowers DTO for dictionaries whose type entry matches the ALL_FOLLOWERS
 * constant, ignoring case. The direct flag is the only value read from the dictionary.
 */
package com.torneno.processmining.dtoconverters.v2.shared.valuesFrom;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.ValuesFromAllFollowers;

public class ValuesFromAllFollowersDtoConverter implements ValuesFromDtoConverter<ValuesFromAllFollowers> {

    @Override
    public ValuesFromAllFollowers fromValue(ImmutableDictionary value) {
        Value<?> isDirect = value.get("direct");
        return new ValuesFromAllFollowers()
                .type(ValuesFromAllFollowers.TypeEnum.ALL_FOLLOWERS)
                .direct(isDirect == null || isDirect.isNull() || isDirect.booleanValue());
    }

    @Override
    public boolean canConvert(ImmutableDictionary valuesFrom) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(valuesFrom);
        String valuesFromString = filterMap.get("type").getValue().toString();
        return ValuesFromAllFollowers.TypeEnum.ALL_FOLLOWERS.toString().equalsIgnoreCase(valuesFromString);
    }
}
