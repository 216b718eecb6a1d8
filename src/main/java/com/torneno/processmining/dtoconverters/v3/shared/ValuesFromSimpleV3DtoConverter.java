/*
 * Converts a valuesFrom dictionary whose "type" entry names a ValuesFromSimpleV3 type. canConvert
 * runs the same enum lookup that fromValue performs, but it returns false instead of letting the
 * lookup fail. isV2Compatible marks this converter as V3-only.
 */
package com.torneno.processmining.dtoconverters.v3.shared;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromDtoConverter;
import com.torneno.processminingclient.generated.model.ValuesFromSimpleV3;

/**
 * Converts a dictionary representing factor "valuesFrom" as an ImmutableDictionary object to {@link ValuesFromSimpleV3} object
 */
public class ValuesFromSimpleV3DtoConverter implements ValuesFromDtoConverter<ValuesFromSimpleV3> {
    @Override
    public ValuesFromSimpleV3 fromValue(ImmutableDictionary value) {
        // The "type" entry is turned to a string and must match a TypeEnum value.
        return new ValuesFromSimpleV3()
            .type(ValuesFromSimpleV3.TypeEnum.fromValue(value.get("type").getValue().toString()));
    }

    @Override
    public boolean isV2Compatible() {
        // Returning false marks this converter as unusable for V2 requests.
        return false;
    }

    @Override
    public boolean canConvert(ImmutableDictionary valuesFrom) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(valuesFrom);
        String valuesFromString = filterMap.get("type").getValue().toString();
        // Any exception from the enum lookup, such as an unrecognised type string, makes
        // canConvert return false. Only the lookup is inside the try.
        try {
            ValuesFromSimpleV3.TypeEnum.fromValue(valuesFromString);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
