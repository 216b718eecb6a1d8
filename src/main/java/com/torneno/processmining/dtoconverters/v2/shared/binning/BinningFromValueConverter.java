/*
 * Asks the converters in list order and uses the first one whose canConvert accepts the binning
 * dictionary, so order decides the winner when two converters accept the same type. The converted
 * value is wrapped in a fresh instance of the requested OpenAPI schema class through
 * setActualInstance. The method returns null for a null dictionary and when no converter matches.
 */
package com.torneno.processmining.dtoconverters.v2.shared.binning;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.generated.model.AbstractOpenApiSchema;

import java.util.List;

public interface BinningFromValueConverter {
    default <T extends AbstractOpenApiSchema> T binningFromValue(List<BinningDtoConverter> binningDtoConverters, ImmutableDictionary binningMap, Class<T> clazz) {
        if (binningMap == null) {
            return null;
        }

        return binningDtoConverters.stream()
                .filter(converter -> converter.canConvert(binningMap))
                .findFirst()
                .map(converter -> {
                    final T binning;

                    try {
                        // Needs an accessible no-argument constructor on clazz, and reflection
                        // failures are rethrown unchecked.
                        binning = clazz.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }

                    binning.setActualInstance(converter.fromValue(binningMap));
                    return binning;
                })
                .orElse(null);
    }
}
