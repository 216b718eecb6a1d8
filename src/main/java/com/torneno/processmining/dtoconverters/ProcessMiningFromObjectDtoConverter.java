/*
 * Defines how to turn a raw process-mining object of type T into a DTO of type V. Its default
 * helpers wrap Java values as expression-engine Values and map an array element by element.
 */
package com.torneno.processmining.dtoconverters;

import com.torneno.core.Constants;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Interface to convert DTO objects from the raw objects.
 */
public interface ProcessMiningFromObjectDtoConverter<T, V> {
    V fromObject(T rawObject);

    default Value<Integer> boolValue(Boolean v){
        // v is unboxed, so a null Boolean throws NullPointerException rather than producing a null
        // Value.
        return Type.BOOLEAN.valueOf(v? Constants.BOOLEAN_TRUE: Constants.BOOLEAN_FALSE);
    }

    default Value<Integer> longValue(Long v){
        // Null stays null. Other values are narrowed with intValue, so anything beyond int range
        // wraps; for example, 2147483648L becomes -2147483648.
        return Type.INTEGER.valueOf(v == null? null: v.intValue());
    }

    default Value<Double> doubleValue(Double v){
        return Type.DOUBLE.valueOf(v);
    }

    default <ValueType, ObjectType, Converter extends ProcessMiningFromObjectDtoConverter<ObjectType, ValueType>>
    List<ValueType> convertListFromObjectToValue(
            Converter c,
            ObjectType[] l
    ) {
        // The output keeps array order and has one entry per element; a null array throws.
        return Arrays.stream(l)
                .map(c::fromObject)
                .collect(Collectors.toList());
    }
}
