/*
 * Defines the reverse step: rebuilding an object of type T from a DTO value of type V. Its helpers
 * read a field-addressable value as its dictionary and map a list element by element.
 */
package com.torneno.processmining.dtoconverters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.type.cdt.value.bridge.FieldAddressableValue;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Interface to convert DTO from values.
 */
public interface ProcessMiningFromValueDtoConverter<T, V> {

    T fromValue(V object);

    default ImmutableDictionary unwrapValueMap(Object object) {
        // Both casts are unchecked, so an argument that is not a FieldAddressableValue, or whose
        // wrapped value is not an ImmutableDictionary, fails with ClassCastException.
        return (ImmutableDictionary) ((FieldAddressableValue) object).toValue_Value();
    }

    default <ObjectType, ValueType, Converter extends ProcessMiningFromValueDtoConverter<ObjectType, ValueType>>
    List<ObjectType> convertListFromValueToObject(
            Converter c,
            List<ValueType> l
    ) {
        // The output keeps the input's order and size.
        return l.stream()
                .map(c::fromValue)
                .collect(Collectors.toList());
    }
}
