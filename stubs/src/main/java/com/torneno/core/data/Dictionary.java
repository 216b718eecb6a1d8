/* Stand-in for the platform's expression core: an ordered map of field name to value. */
package com.torneno.core.data;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Dictionary {
    private final Map<String, Value> fields;

    public Dictionary(Map<String, Value> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Map<String, Value> asMap() {
        return fields;
    }

    /** The field as a variant; a missing field is a null variant. */
    public Variant get(String key) {
        Value value = getValue(key);
        return value instanceof Variant ? (Variant) value : new Variant(value);
    }

    /** The field's value; a missing field is the null value. */
    public Value getValue(String key) {
        Value value = fields.get(key);
        return value == null ? Type.NULL.nullValue() : value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dictionary && fields.equals(((Dictionary) o).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
