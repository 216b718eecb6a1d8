/*
 * Builds a ValuesFromSimple DTO whose type is taken from the dictionary itself, and accepts any
 * type text that ValuesFromSimple.TypeEnum.fromValue recognises.
 */
package com.torneno.processmining.dtoconverters.v2.shared.valuesFrom;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.ValuesFromSimple;

public class ValuesFromSimpleDtoConverter implements ValuesFromDtoConverter<ValuesFromSimple> {

    @Override
    public ValuesFromSimple fromValue(ImmutableDictionary value) {
        return new ValuesFromSimple().type(ValuesFromSimple.TypeEnum.fromValue(value.get("type").getValue().toString()));
    }

    @Override
    public boolean isV3Compatible() {
        return false;
    }

    @Override
    public boolean canConvert(ImmutableDictionary valuesFrom) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(valuesFrom);
        String valuesFromString = filterMap.get("type").getValue().toString();
        try {
            ValuesFromSimple.TypeEnum.fromValue(valuesFromString);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
