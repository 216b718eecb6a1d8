/* Stand-in for the platform's expression core: the types of the expression language. */
package com.torneno.core.expr.portable;

import com.torneno.core.data.Dictionary;
import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.data.Variant;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.namespace.QName;

public final class Type<T> {
    public static final Type<Object> NULL = new Type<>("Null");
    public static final Type<String> STRING = new Type<>("Text");
    public static final Type<Integer> INTEGER = new Type<>("Number (Integer)");
    public static final Type<Double> DOUBLE = new Type<>("Number (Decimal)");
    public static final Type<Integer> BOOLEAN = new Type<>("Boolean");
    public static final Type<Timestamp> TIMESTAMP = new Type<>("Date and Time");
    public static final Type<Value> VARIANT = new Type<>("Any Type");
    public static final Type<ImmutableDictionary> MAP = new Type<>("Map");
    public static final Type<Dictionary> DICTIONARY = new Type<>("Dictionary");
    public static final Type<ImmutableDictionary[]> LIST_OF_MAP = new Type<>("List of Map");
    public static final Type<String[]> LIST_OF_STRING = new Type<>("List of Text");
    public static final Type<Integer[]> LIST_OF_INTEGER = new Type<>("List of Number (Integer)");
    public static final Type<Double[]> LIST_OF_DOUBLE = new Type<>("List of Number (Decimal)");
    public static final Type<Object[]> LIST_OF_VARIANT = new Type<>("List of Variant");

    private static final Map<QName, Type<Record>> RECORD_TYPES = new ConcurrentHashMap<>();

    private final String name;

    private Type(String name) {
        this.name = name;
    }

    /** The record type of the CDT with this name. */
    public static <R> Type<R> getType(QName qname) {
        return (Type<R>) RECORD_TYPES.computeIfAbsent(qname, q -> new Type<>(q.toString()));
    }

    public static Value<Integer> getBooleanValue(boolean b) {
        return b ? Value.TRUE : Value.FALSE;
    }

    public Value<T> valueOf(T value) {
        if (this == VARIANT) {
            return (Value<T>) new Variant((Value) value);
        }
        return new Value<>(this, value instanceof Value ? (T) ((Value) value).toValue_Value() : value);
    }

    public Value<T> nullValue() {
        return new Value<>(this, null);
    }

    /** The value as one of this type, its numbers and text converted where this type needs them. */
    public Value<T> cast(Value value, Object context) {
        Object v = value.toValue_Value();
        if (v != null && this == INTEGER) {
            v = (int) value.longValue();
        } else if (v != null && this == DOUBLE) {
            v = value.doubleValue();
        } else if (v != null && this == STRING) {
            v = value.toString();
        }
        return valueOf((T) v);
    }

    /** Parses JSON text into a value of this type. */
    public Value<T> fromJsonValue(String json) throws IOException {
        return cast(Value.valueOf(new ObjectMapper().readValue(json, Object.class)), null);
    }

    @Override
    public String toString() {
        return name;
    }
}
