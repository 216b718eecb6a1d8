/*
 * Builds a ValuesFromFollowers DTO for dictionaries whose type entry matches the FOLLOWER
 * constant, ignoring case, and takes the two activity names and the direct flag from the
 * dictionary.
 */
package com.torneno.processmining.dtoconverters.v2.shared.valuesFrom;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.ValuesFromFollowers;

public class ValuesFromFollowersDtoConverter implements ValuesFromDtoConverter<ValuesFromFollowers> {

    @Override
    public ValuesFromFollowers fromValue(ImmutableDictionary value) {
        return new ValuesFromFollowers()
            .type(ValuesFromFollowers.TypeEnum.FOLLOWER)
            .preActivity(value.get("preActivity").getValue().toString())
            .succActivity(value.get("succActivity").getValue().toString())
            .direct(value.get("direct").booleanValue());
    }

    @Override
    public boolean canConvert(ImmutableDictionary valuesFrom) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(valuesFrom);
        String valuesFromString = filterMap.get("type").getValue().toString();
        return ValuesFromFollowers.TypeEnum.FOLLOWER.toString().equalsIgnoreCase(valuesFromString);
    }
}
