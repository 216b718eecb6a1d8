/*
 * Converts a values-from setting to and from a dictionary holding a single "type" string, so the
 * output of fromObject has the shape that fromValue reads.
 */
package com.torneno.processmining.dtoconverters.v1.shared;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.shared.ValuesFrom;

public class ValuesFromDtoConverterV1 implements
        ProcessMiningFromObjectDtoConverter<ValuesFrom, ImmutableDictionary>,
        ProcessMiningFromValueDtoConverter<ValuesFrom, ImmutableDictionary>
{
    @Override
    public ValuesFrom fromValue(ImmutableDictionary value) {
        // The entry is stringified before lookup, so a stored type is matched by its text form.
        return new ValuesFrom(ValuesFrom.ValuesType.fromType(value.get("type").getRuntimeValue().getValue().toString()));
    }

    @Override
    public ImmutableDictionary fromObject(ValuesFrom value) {
        // Writes the values type's string under the same key that fromValue reads.
        return FluentImmutableDictionary.create().put("type", Type.STRING.valueOf(value.getType().getType()))
                .toImmutableDictionary();
    }
}
