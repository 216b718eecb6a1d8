/*
 * Stand-in for the platform that loads this plug-in (not available here): builds the Spring context
 * from ProcessMiningInAeSpringConfig as the platform does, finds the function by name in the
 * FunctionSupplier beans (or the ReactionFunction by key), turns a JSON array of positional arguments
 * into values, calls it and prints the result as JSON.
 *
 * Usage: HostRunner <name> '<json array of arguments>' [<name> '<json array>' ...]: several calls run in
 * turn in the one context, so that what one call stores (a custom field) is there for the next.
 */
package com.torneno.host;

import com.torneno.core.data.Dictionary;
import com.torneno.core.data.Variant;
import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.FunctionSupplier;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.reaction.ReactionFunction;
import com.torneno.processmining.ProcessMiningInAeSpringConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public final class HostRunner {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private HostRunner() {}

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context =
                     new AnnotationConfigApplicationContext(ProcessMiningInAeSpringConfig.class)) {
            if (args.length < 1) {
                throw new IllegalArgumentException("usage: HostRunner <function name> '<json array of arguments>' ...");
            }
            for (int i = 0; i < args.length; i += 2) {
                System.out.println(MAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(
                        toJson(call(context, args[i], i + 1 < args.length ? args[i + 1] : "[]"))));
            }
        } catch (Exception e) {
            System.err.println(e.getClass().getSimpleName() + ": " + e.getMessage());
            System.exit(1);
        }
    }

    /** Calls the function or reaction of this name with the JSON array of arguments. */
    public static Value call(AnnotationConfigApplicationContext context, String name, String jsonArguments)
            throws Exception {
        List<Value> arguments = new ArrayList<>();
        for (JsonNode argument : MAPPER.readTree(jsonArguments)) {
            arguments.add(toValue(argument));
        }
        Value[] values = arguments.toArray(new Value[0]);
        for (FunctionSupplier supplier : context.getBeansOfType(FunctionSupplier.class).values()) {
            for (Map.Entry<Id, Function> function : supplier.getFunctions().entrySet()) {
                if (function.getKey().getName().equals(name)) {
                    return function.getValue().eval(new EvalPath(), values, new AppianScriptContext());
                }
            }
        }
        for (ReactionFunction reaction : context.getBeansOfType(ReactionFunction.class).values()) {
            if (reaction.getKey().equals(name)) {
                return reaction.activate(values);
            }
        }
        throw new IllegalArgumentException("No function or reaction named " + name);
    }

    /** A JSON value as an expression value; ISO-8601 instants become timestamps. */
    static Value toValue(JsonNode node) {
        if (node.isTextual()) {
            try {
                return Type.TIMESTAMP.valueOf(Timestamp.from(Instant.parse(node.asText())));
            } catch (DateTimeParseException e) {
                return Type.STRING.valueOf(node.asText());
            }
        } else if (node.isIntegralNumber() && node.canConvertToInt()) {
            return Type.INTEGER.valueOf(node.asInt());
        } else if (node.isNumber()) {
            return Type.DOUBLE.valueOf(node.asDouble());
        } else if (node.isBoolean()) {
            return Type.getBooleanValue(node.asBoolean());
        } else if (node.isArray()) {
            List<Value> items = new ArrayList<>();
            node.forEach(item -> items.add(toValue(item)));
            return Value.valueOf(items);
        } else if (node.isObject()) {
            Map<String, Value> fields = new LinkedHashMap<>();
            node.fields().forEachRemaining(field -> fields.put(field.getKey(), toValue(field.getValue())));
            return Value.valueOf(fields);
        }
        return Type.NULL.nullValue();
    }

    /** An expression value as plain Java objects for JSON: dictionaries as maps, lists, ISO-8601 timestamps. */
    static Object toJson(Value value) {
        if (value instanceof Variant) {
            return toJson(((Variant) value).getRuntimeValue());
        }
        return value.getType() == Type.BOOLEAN && !value.isNull() ? value.booleanValue() : toJsonPlain(value.toValue_Value());
    }

    private static Object toJsonPlain(Object plain) {
        if (plain instanceof Value) {
            return toJson((Value) plain);
        } else if (plain instanceof Dictionary) {
            Map<String, Object> fields = new LinkedHashMap<>();
            ((Dictionary) plain).asMap().forEach((key, field) -> fields.put(key, toJson(field)));
            return fields;
        } else if (plain instanceof Object[]) {
            return Arrays.stream((Object[]) plain).map(HostRunner::toJsonPlain).toList();
        } else if (plain instanceof Date) {
            return ((Date) plain).toInstant().toString();
        }
        return plain;
    }
}
