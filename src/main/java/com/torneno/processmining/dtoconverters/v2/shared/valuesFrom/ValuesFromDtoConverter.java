/*
 * Contract for the values-from converters: canConvert tests a dictionary's type, fromValue builds
 * the DTO, and both version flags are true unless a converter overrides them.
 */
package com.torneno.processmining.dtoconverters.v2.shared.valuesFrom;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;

public interface ValuesFromDtoConverter<T> extends ProcessMiningFromValueDtoConverter<T, ImmutableDictionary> {

    boolean canConvert(ImmutableDictionary valuesFrom);

    default boolean isV3Compatible() {
        return true;
    }

    default boolean isV2Compatible() {
        return true;
    }
}
