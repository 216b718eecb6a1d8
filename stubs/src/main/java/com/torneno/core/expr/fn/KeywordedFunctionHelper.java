/*
 * Stand-in for the platform's expression core: reads a function's positional arguments by the
 * names the function declares, in the declared order.
 */
package com.torneno.core.expr.fn;

import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeywordedFunctionHelper {
    private final String functionName;
    private final List<String> names;
    private final List<Boolean> notNull;

    private KeywordedFunctionHelper(String functionName, List<String> names, List<Boolean> notNull) {
        this.functionName = functionName;
        this.names = names;
        this.notNull = notNull;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Pairs the arguments with the declared names; a missing or null required argument is refused. */
    public KeywordedParamMap toKeywordedMap(Value[] args) throws ScriptException {
        if (args.length > names.size()) {
            throw new ScriptException(functionName + " takes at most " + names.size() + " arguments, not " + args.length);
        }
        Map<String, Value> params = new HashMap<>();
        for (int i = 0; i < names.size(); i++) {
            Value arg = i < args.length && args[i] != null ? args[i] : Type.NULL.nullValue();
            if (notNull.get(i) && arg.isNull()) {
                throw new ScriptException(functionName + ": the argument \"" + names.get(i) + "\" is required and may not be null");
            }
            params.put(names.get(i), arg);
        }
        return new KeywordedParamMap(params);
    }

    public static final class Builder {
        private final List<String> names = new ArrayList<>();
        private final List<Boolean> notNull = new ArrayList<>();

        private Builder add(String name, boolean required) {
            names.add(name);
            notNull.add(required);
            return this;
        }

        public Builder requiredNotNull(String name) {
            return add(name, true);
        }

        public Builder requiredNullable(String name) {
            return add(name, false);
        }

        public Builder optional(String name) {
            return add(name, false);
        }

        public KeywordedFunctionHelper build(Function function) {
            return new KeywordedFunctionHelper(function.getClass().getSimpleName(), names, notNull);
        }
    }

    public static final class KeywordedParamMap {
        private final Map<String, Value> params;

        private KeywordedParamMap(Map<String, Value> params) {
            this.params = params;
        }

        public Value getValue(String name) {
            return params.get(name);
        }

        public Object get(String name) {
            return getValue(name).toValue_Value();
        }

        public String getString(String name) {
            return getValue(name).isNull() ? null : getValue(name).toString();
        }

        public Integer getInt(String name) {
            return getValue(name).isNull() ? null : getValue(name).intValue();
        }

        public Boolean getBoolean(String name) {
            return getValue(name).isNull() ? null : getValue(name).booleanValue();
        }
    }
}
