/* Stand-in for the platform's expression core: a typed value of the expression language. */
package com.torneno.core.expr.portable;

import com.torneno.core.Constants;
import com.torneno.core.data.Dictionary;
import com.torneno.core.data.ImmutableDictionary;
import com.torneno.type.cdt.value.bridge.FieldAddressableValue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Value<T> implements FieldAddressableValue<T> {
    public static final Value<Integer> TRUE = new Value<>(Type.BOOLEAN, Constants.BOOLEAN_TRUE);
    public static final Value<Integer> FALSE = new Value<>(Type.BOOLEAN, Constants.BOOLEAN_FALSE);

    private final Type<T> type;
    private final T value;

    protected Value(Type<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public Type<T> getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    /** The plain Java value held, through any variant. */
    @Override
    public T toValue_Value() {
        T v = getValue();
        return v instanceof Value ? (T) ((Value) v).toValue_Value() : v;
    }

    public boolean isNull() {
        return toValue_Value() == null;
    }

    public boolean booleanValue() {
        Object v = toValue_Value();
        if (v instanceof Number) {
            return ((Number) v).intValue() != 0;
        }
        return v != null && Boolean.parseBoolean(v.toString());
    }

    public long longValue() {
        Object v = toValue_Value();
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        return v == null ? 0L : v instanceof Number ? ((Number) v).longValue() : new BigDecimal(v.toString()).longValue();
    }

    public int intValue() {
        return (int) longValue();
    }

    public double doubleValue() {
        Object v = toValue_Value();
        return v == null ? Double.NaN : v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
    }

    /** This value as a list: a list stays as it is, a single value becomes a list of one. */
    public Value enlist() {
        Object v = toValue_Value();
        if (v == null || v.getClass().isArray()) {
            return this;
        }
        return valueOf(Arrays.asList(v));
    }

    /**
     * Makes a value of a Java object: text, numbers, booleans, dates, maps (as dictionaries) and
     * lists or arrays of these.
     */
    public static Value valueOf(Object o) {
        if (o instanceof Value) {
            return (Value) o;
        } else if (o == null) {
            return Type.NULL.nullValue();
        } else if (o instanceof String) {
            return Type.STRING.valueOf((String) o);
        } else if (o instanceof Integer || o instanceof Long || o instanceof Short) {
            return Type.INTEGER.valueOf(((Number) o).intValue());
        } else if (o instanceof Number) {
            return Type.DOUBLE.valueOf(((Number) o).doubleValue());
        } else if (o instanceof Boolean) {
            return Type.getBooleanValue((Boolean) o);
        } else if (o instanceof Date) {
            return Type.TIMESTAMP.valueOf(new java.sql.Timestamp(((Date) o).getTime()));
        } else if (o instanceof Dictionary) {
            return Type.MAP.valueOf(new ImmutableDictionary(((Dictionary) o).asMap()));
        } else if (o instanceof Map) {
            Map<String, Value> fields = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> fields.put(String.valueOf(k), valueOf(v)));
            return Type.MAP.valueOf(new ImmutableDictionary(fields));
        } else if (o instanceof Collection || o instanceof Object[]) {
            Object[] items = (o instanceof Collection ? ((Collection<?>) o).toArray() : (Object[]) o).clone();
            for (int i = 0; i < items.length; i++) {
                items[i] = valueOf(items[i]).toValue_Value();
            }
            if (all(items, ImmutableDictionary.class::isInstance)) {
                return Type.LIST_OF_MAP.valueOf(Arrays.copyOf(items, items.length, ImmutableDictionary[].class));
            } else if (all(items, String.class::isInstance)) {
                return Type.LIST_OF_STRING.valueOf(Arrays.copyOf(items, items.length, String[].class));
            } else if (all(items, Integer.class::isInstance)) {
                return Type.LIST_OF_INTEGER.valueOf(Arrays.copyOf(items, items.length, Integer[].class));
            } else if (all(items, Number.class::isInstance)) {
                return Type.LIST_OF_DOUBLE.valueOf(Arrays.stream(items).map(n -> ((Number) n).doubleValue()).toArray(Double[]::new));
            }
            return Type.LIST_OF_VARIANT.valueOf(items);
        }
        throw new IllegalArgumentException("No value type for " + o.getClass().getName());
    }

    private static boolean all(Object[] items, Predicate<Object> test) {
        return items.length > 0 && Arrays.stream(items).allMatch(test);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Value)) {
            return false;
        }
        Value<?> other = (Value<?>) o;
        return type.equals(other.type) && Objects.deepEquals(toValue_Value(), other.toValue_Value());
    }

    @Override
    public int hashCode() {
        Object v = toValue_Value();
        return Objects.hash(type, v instanceof Object[] ? Arrays.deepHashCode((Object[]) v) : v);
    }

    /** The plain text of the value held; the null value is empty text. */
    @Override
    public String toString() {
        Object v = toValue_Value();
        return v == null ? "" : v instanceof Object[] ? Arrays.toString((Object[]) v) : v.toString();
    }
}
