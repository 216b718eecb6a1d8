/* Stand-in for the platform's expression core: an immutable dictionary, also a record. */
package com.torneno.core.data;

import com.torneno.core.expr.portable.Value;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImmutableDictionary extends Dictionary implements Record {
    public ImmutableDictionary(Map<String, Value> fields) {
        super(fields);
    }

    /** A dictionary of the given keys and values, in turn. */
    public static ImmutableDictionary of(Object... keysAndValues) {
        Map<String, Value> fields = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], (Value) keysAndValues[i + 1]);
        }
        return new ImmutableDictionary(fields);
    }
}
