/* Test helper: the program joined as the platform joins it (through the host runner), on the test event logs. */
package com.torneno.host;

import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.ProcessMiningInAeSpringConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;

public final class TestHost {
    /**
     * Empty beans are allowed so that values and request models without readable properties turn
     * into {} rather than throwing in valueToTree or writeValueAsString.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

    private TestHost() {}

    /** The context the platform builds, with the engine reading the logs of src/test/resources/logs. */
    public static AnnotationConfigApplicationContext context() throws Exception {
        // The engine takes its log folder from this system property, so it must be set before the
        // context is built; the property is process-wide, so every context in the JVM shares it.
        System.setProperty("processmining.logs", Paths.get(TestHost.class.getResource("/logs").toURI()).toString());
        return new AnnotationConfigApplicationContext(ProcessMiningInAeSpringConfig.class);
    }

    /** Calls the function or reaction by name with a JSON array of arguments (single quotes allowed); the result as JSON. */
    public static JsonNode call(AnnotationConfigApplicationContext context, String name, String jsonArguments)
            throws Exception {
        // Every single quote becomes a double quote, so no string in the arguments can hold an
        // apostrophe.
        return json(HostRunner.call(context, name, jsonArguments.replace('\'', '"')));
    }

    /** A JSON text (single quotes allowed) as an expression value. */
    public static Value value(String json) throws Exception {
        return HostRunner.toValue(MAPPER.readTree(json.replace('\'', '"')));
    }

    /** A JSON array (single quotes allowed) as function arguments. */
    public static Value[] args(String json) throws Exception {
        List<Value> values = new ArrayList<>();
        MAPPER.readTree(json.replace('\'', '"')).forEach(node -> values.add(HostRunner.toValue(node)));
        return values.toArray(new Value[0]);
    }

    public static JsonNode json(Value value) {
        return MAPPER.valueToTree(HostRunner.toJson(value));
    }

    /** Asserts the JSON (single quotes allowed) equals the engine request model's properties. */
    public static void assertModel(String expected, Object model) throws Exception {
        assertJson(expected, MAPPER.readTree(MAPPER.writeValueAsString(model)));
    }

    /** Asserts the JSON (single quotes allowed) equals the node, compared as compact JSON text. */
    public static void assertJson(String expected, JsonNode actual) throws Exception {
        // Both sides are compared as compact text, so key order and number form (7 versus 7.0)
        // must match exactly.
        assertEquals(MAPPER.readTree(expected.replace('\'', '"')).toString(), actual.toString());
    }
}
