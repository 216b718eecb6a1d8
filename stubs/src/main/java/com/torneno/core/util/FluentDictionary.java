/* Stand-in for the platform's expression core: a builder of dictionaries. */
package com.torneno.core.util;

import com.torneno.core.data.Dictionary;
import com.torneno.core.expr.portable.Value;

import java.util.LinkedHashMap;
import java.util.Map;

public class FluentDictionary {
    private final Map<String, Value> fields = new LinkedHashMap<>();

    public static FluentDictionary create() {
        return new FluentDictionary();
    }

    public FluentDictionary put(String key, Value value) {
        fields.put(key, value);
        return this;
    }

    public Dictionary toDictionary() {
        return new Dictionary(fields);
    }
}
