/*
 * Builds a ValuesFromActivity DTO from a dictionary whose type entry matches the EVENT constant,
 * ignoring case, and copies the activity entry across as text.
 */
package com.torneno.processmining.dtoconverters.v2.shared.valuesFrom;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.ValuesFromActivity;

public class ValuesFromActivityDtoConverter implements ValuesFromDtoConverter<ValuesFromActivity> {

    @Override
    public ValuesFromActivity fromValue(ImmutableDictionary value) {
        return new ValuesFromActivity()
            .type(ValuesFromActivity.TypeEnum.EVENT)
            .activity(value.get("activity").getValue().toString());
    }

    @Override
    public boolean canConvert(ImmutableDictionary valuesFrom) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(valuesFrom);
        String valuesFromString = filterMap.get("type").getValue().toString();
        // Case is ignored when the type text is compared with the text form of the enum constant.
        return ValuesFromActivity.TypeEnum.EVENT.toString().equalsIgnoreCase(valuesFromString);
    }
}
