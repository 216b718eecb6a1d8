/* Stand-in for the platform's CDT value types (not available here): the record of named fields behind each CDT class of this package. */
package com.torneno.type.cdt.value;

import com.torneno.core.data.Dictionary;
import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.type.cdt.value.bridge.FieldAddressableValue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public abstract class CdtValue implements FieldAddressableValue<ImmutableDictionary> {
    private final Map<String, Value> fields = new LinkedHashMap<>();

    protected CdtValue() {
    }

    protected CdtValue(Value<?> value) {
        Object record = value == null ? null : value.toValue_Value();
        if (record instanceof Dictionary) {
            fields.putAll(((Dictionary) record).asMap());
        }
    }

    public Value<ImmutableDictionary> toValue() {
        return Type.MAP.valueOf(toValue_Value());
    }

    @Override
    public ImmutableDictionary toValue_Value() {
        return new ImmutableDictionary(fields);
    }

    protected void set(String name, Value<?> value) {
        fields.put(name, value);
    }

    protected void set(String name, Value<?> value, Type<?> type) {
        fields.put(name, value == null ? type.nullValue() : value);
    }

    protected void setInteger(String name, Number value) {
        set(name, Type.INTEGER.valueOf(value == null ? null : value.intValue()));
    }

    protected void setBoolean(String name, Boolean value) {
        set(name, value == null ? Type.BOOLEAN.nullValue() : Type.getBooleanValue(value));
    }

    protected void setRecord(String name, CdtValue value) {
        set(name, value == null ? Type.MAP.nullValue() : value.toValue());
    }

    protected void setRecords(String name, List<? extends CdtValue> values) {
        set(name, Type.LIST_OF_MAP.valueOf(values == null ? null
                : values.stream().map(CdtValue::toValue_Value).toArray(ImmutableDictionary[]::new)));
    }

    protected void setValues(String name, List<?> values) {
        set(name, values == null ? Type.LIST_OF_VARIANT.nullValue() : Value.valueOf(values));
    }

    private Value<?> field(String name) {
        Value<?> value = fields.get(name);
        return value == null || value.isNull() ? null : value;
    }

    protected String getString(String name) {
        Value<?> value = field(name);
        return value == null ? null : value.toString();
    }

    protected Integer getInteger(String name) {
        Value<?> value = field(name);
        return value == null ? null : value.intValue();
    }

    protected Long getLong(String name) {
        Value<?> value = field(name);
        return value == null ? null : value.longValue();
    }

    protected Double getDouble(String name) {
        Value<?> value = field(name);
        return value == null ? null : value.doubleValue();
    }

    protected Boolean getBoolean(String name) {
        Value<?> value = field(name);
        return value == null ? null : value.toValue_Value() instanceof Boolean ? (Boolean) value.toValue_Value() : value.booleanValue();
    }

    protected Timestamp getTimestamp(String name) {
        Value<?> value = field(name);
        return value == null ? null : value.toValue_Value() instanceof Timestamp ? (Timestamp) value.toValue_Value() : new Timestamp(value.longValue());
    }

    /** The field as a nested record, empty when the field is missing. */
    protected <T> T getRecord(String name, Function<Value<?>, T> record) {
        return record.apply(fields.get(name));
    }

    /** The field's value as it is (a list of records as a LIST_OF_MAP value), null when missing or null. */
    protected Object getAny(String name) {
        Value<?> value = field(name);
        Object plain = value == null ? null : value.toValue_Value();
        Object[] items = items(value);
        if (plain instanceof Object[] && !(plain instanceof ImmutableDictionary[]) && Arrays.stream(items).allMatch(Dictionary.class::isInstance)) {
            return Type.LIST_OF_MAP.valueOf(Arrays.stream(items).map(CdtValue::immutable).toArray(ImmutableDictionary[]::new));
        }
        return plain instanceof Dictionary && !(plain instanceof ImmutableDictionary) ? Type.MAP.valueOf(immutable(plain)) : value;
    }

    /** The field's plain value, a boolean as a Boolean. */
    protected Object getPlain(String name) {
        Value<?> value = field(name);
        while (value instanceof Variant) {
            value = ((Variant) value).getRuntimeValue();
        }
        return value == null || value.isNull() ? null : value.getType() == Type.BOOLEAN ? (Object) value.booleanValue() : value.toValue_Value();
    }

    protected List<String> getStrings(String name) {
        return Arrays.stream(items(fields.get(name))).map(item -> item == null ? null : String.valueOf(item)).collect(Collectors.toList());
    }

    protected <T> List<T> getRecords(String name, Function<Value<?>, T> record) {
        return Arrays.stream(items(fields.get(name))).map(item -> record.apply(Value.valueOf(item))).collect(Collectors.toList());
    }

    /** The elements of a list field as values. */
    protected List<Object> getValues(String name) {
        return Arrays.stream(items(fields.get(name))).<Object>map(Value::valueOf).collect(Collectors.toList());
    }

    /** The plain elements of a list field; a single value is a list of one, a missing one an empty list. */
    private static Object[] items(Value<?> value) {
        Object list = value == null ? null : value.enlist().toValue_Value();
        return list instanceof Object[] ? Arrays.stream((Object[]) list).map(item -> item instanceof Value ? ((Value<?>) item).toValue_Value() : item).toArray() : new Object[0];
    }

    private static ImmutableDictionary immutable(Object dictionary) {
        return dictionary instanceof ImmutableDictionary ? (ImmutableDictionary) dictionary : new ImmutableDictionary(((Dictionary) dictionary).asMap());
    }
}
