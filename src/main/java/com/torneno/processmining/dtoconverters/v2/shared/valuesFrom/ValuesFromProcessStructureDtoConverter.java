/*
 * Builds a ValuesFromProcessStructure DTO for dictionaries whose type entry matches the
 * PROCESS_STRUCTURE constant, ignoring case.
 */
package com.torneno.processmining.dtoconverters.v2.shared.valuesFrom;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.ValuesFromProcessStructure;

public class ValuesFromProcessStructureDtoConverter implements ValuesFromDtoConverter<ValuesFromProcessStructure> {

    @Override
    public ValuesFromProcessStructure fromValue(ImmutableDictionary value) {
        // Only the type is set and no other dictionary entry is read, so any extra entries are
        // dropped.
        return new ValuesFromProcessStructure().type(ValuesFromProcessStructure.TypeEnum.PROCESS_STRUCTURE);
    }

    @Override
    public boolean canConvert(ImmutableDictionary valuesFrom) {
        // The type entry is read through a fluent wrapper of the same dictionary, the same pattern
        // that each values-from converter here follows.
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(valuesFrom);
        String valuesFromString = filterMap.get("type").getValue().toString();
        return ValuesFromProcessStructure.TypeEnum.PROCESS_STRUCTURE.toString().equalsIgnoreCase(valuesFromString);
    }
}
