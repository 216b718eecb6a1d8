/* Stand-in for the platform's expression core: a value of any type, wrapping the typed value it holds. */
package com.torneno.core.data;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

public class Variant extends Value {
    private final Value runtimeValue;

    public Variant(Value value) {
        super(Type.VARIANT, null);
        this.runtimeValue = value instanceof Variant ? ((Variant) value).getRuntimeValue()
                : value == null ? Type.NULL.nullValue() : value;
    }

    /** The plain Java value held. */
    @Override
    public Object getValue() {
        return runtimeValue.getValue();
    }

    /** The typed value held. */
    public Value getRuntimeValue() {
        return runtimeValue;
    }

    public Value toTypedValue() {
        return runtimeValue;
    }
}
