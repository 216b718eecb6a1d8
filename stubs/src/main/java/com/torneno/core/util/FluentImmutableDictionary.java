/* Stand-in for the platform's expression core: a builder of immutable dictionaries. */
package com.torneno.core.util;

import com.torneno.core.data.Dictionary;
import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

import java.util.LinkedHashMap;
import java.util.Map;

public class FluentImmutableDictionary {
    private final Map<String, Value> fields = new LinkedHashMap<>();

    public static FluentImmutableDictionary create() {
        return new FluentImmutableDictionary();
    }

    public static FluentImmutableDictionary fromExistingImmutableDictionary(Dictionary dictionary) {
        FluentImmutableDictionary fluent = new FluentImmutableDictionary();
        fluent.fields.putAll(dictionary.asMap());
        return fluent;
    }

    public static FluentImmutableDictionary fromExistingImmutableDictionary(Value<?> dictionary) {
        return fromExistingImmutableDictionary((Dictionary) dictionary.toValue_Value());
    }

    public FluentImmutableDictionary put(String key, Value value) {
        fields.put(key, value);
        return this;
    }

    public Variant get(String key) {
        return toImmutableDictionary().get(key);
    }

    public ImmutableDictionary toImmutableDictionary() {
        return new ImmutableDictionary(fields);
    }

    public Value<ImmutableDictionary> toValue() {
        return Type.MAP.valueOf(toImmutableDictionary());
    }
}
