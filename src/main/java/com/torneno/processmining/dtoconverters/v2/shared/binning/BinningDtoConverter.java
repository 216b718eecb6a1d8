/*
 * Lets a binning converter be chosen and run from the dictionary alone. The one-argument defaults
 * read the "type" entry as text and pass it to the typed fromValue or canConvert. Implementers
 * therefore only need to match a type string and build from it.
 */
package com.torneno.processmining.dtoconverters.v2.shared.binning;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;

public interface BinningDtoConverter<T> extends ProcessMiningFromValueDtoConverter<T, ImmutableDictionary> {
    String TYPE_KEY = "type";

    T fromValue(ImmutableDictionary value, String type);
    boolean canConvert(String type);

    @Override
    default T fromValue(ImmutableDictionary value) {
        String type = value.get(TYPE_KEY).getValue().toString();
        return fromValue(value, type);
    }

    /**
     * The result depends only on the "type" text. A dictionary accepted here is therefore handled
     * by the fromValue that reads the same entry.
     */
    default boolean canConvert(ImmutableDictionary filter) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(filter);
        String filterType = filterMap.get(TYPE_KEY).getValue().toString();
        return canConvert(filterType);
    }
}
