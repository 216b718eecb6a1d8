/* The mistakes every job shares, and the conformance configuration rules, through the program as the platform joins it. */
package com.torneno.processmining;

import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.host.TestHost;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static com.torneno.host.TestHost.assertJson;
import static com.torneno.host.TestHost.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks how shared argument and log errors surface through named calls on one context, built
 * before all tests and closed after them. Two outcomes are told apart: a required argument left
 * null makes the call throw a ScriptException, while an unknown log or absent credentials come
 * back as a result record with success false and an error code. The credential test changes a
 * system property for its own calls and then restores it. The conformance test traces how each
 * configuration type counts errors on the tickets log, and which exception an unknown type or
 * values source raises.
 */
class ErrorPathsTest {
    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void startPlatform() throws Exception {
        context = TestHost.context();
    }

    @AfterAll
    static void stopPlatform() {
        context.close();
    }

    private static void assertRefused(String argument, String function, String arguments) {
        // The function name is the failure message when nothing is thrown.
        ScriptException e = assertThrows(ScriptException.class, () -> call(context, function, arguments), function);
        // The message must name the refused argument inside double quotes, so the check proves
        // which null was caught and not merely that some error occurred.
        assertTrue(e.getMessage().contains("\"" + argument + "\""), e.getMessage());
    }

    @Test
    void requiredArgumentLeftNullIsRefused() {
        // Each line nulls the named argument and fills the others with valid values; for
        // discoverCasesV3 the fifth position is its logId, and for phq_getDiscoveredModelV3 the
        // third is isDarkMode.
        assertRefused("logId", "getProcessMiningLog", "[null]");
        assertRefused("logId", "discoverCasesV3", "[null, true, 10, 1, null, 'DURATION', 'ASCENDING']");
        assertRefused("logId", "phq_getAttributeTypes", "[null, true]");
        assertRefused("isDarkMode", "phq_getDiscoveredModelV3", "[null, 'tickets', null, null, null, null, null]");
        assertRefused("aggregationRequests", "getAggregatedDataV3", "['tickets', null]");
        assertRefused("errorConfigs", "phq_processAnalysis_getConformance", "['tickets', null, false, 'CASE']");
        assertRefused("byActivity", "phq_processAnalysis_getConformance", "['tickets', [], null, 'CASE']");
        assertRefused("valuesFrom", "phq_processAnalysis_getConformance", "['tickets', [], false, null]");
        assertRefused("fieldUuid", "getCustomField", "['tickets', null]");
        assertRefused("request", "generateAutoSuggestedInsights", "['tickets', null]");
    }

    private static void assertFailure(String errorCode, Integer statusCode, JsonNode result) {
        assertFalse(result.get("success").asBoolean(), result.toString());
        assertEquals(errorCode, result.at("/value/errorCode").asText());
        // A null statusCode demands that responseStatusCode be absent altogether, since asInt on a
        // missing node would read as 0 and pass a plain equality check.
        assertEquals(statusCode == null, result.at("/value/responseStatusCode").isMissingNode(), result.toString());
        if (statusCode != null) {
            assertEquals(statusCode, result.at("/value/responseStatusCode").asInt());
        }
    }

    @Test
    void unknownLogIdIsAFailureResult() throws Exception {
        // An unknown log gives LOG_NOT_FOUND with 404 for the jobs that return a result record,
        // while the warmth check answers false and the attribute types answer a JSON null, so each
        // job keeps its own empty answer.
        assertFailure("LOG_NOT_FOUND", 404, call(context, "getProcessMiningLog", "['no-such-log']"));
        assertFailure("LOG_NOT_FOUND", 404, call(context, "generateAutoSuggestedInsights", "['no-such-log', 'Why?']"));
        assertFalse(call(context, "isThorWarm", "['no-such-log']").asBoolean());
        assertTrue(call(context, "phq_getAttributeTypes", "['no-such-log', true]").isNull());
    }

    @Test
    void missingInstanceUrlIsACredentialError() throws Exception {
        String redirectUri = System.getProperty("processmining.redirectUri");
        // A redirect URI without scheme or host leaves the credential lookup unable to succeed, so
        // each job reports GET_CREDENTIAL_ERROR with no status code, and the attribute types again
        // give JSON null.
        System.setProperty("processmining.redirectUri", "/oauth/callback");
        try {
            assertFailure("GET_CREDENTIAL_ERROR", null, call(context, "getProcessMiningLog", "['tickets']"));
            assertFailure("GET_CREDENTIAL_ERROR", null, call(context, "generateAutoSuggestedInsights", "['tickets', 'Why?']"));
            assertTrue(call(context, "phq_getAttributeTypes", "['tickets', true]").isNull());
        } finally {
            // The context is shared by the whole class and reads the property on each call, as
            // this test relies on, so the old value is put back, or the property cleared if it was
            // unset.
            if (redirectUri == null) {
                System.clearProperty("processmining.redirectUri");
            } else {
                System.setProperty("processmining.redirectUri", redirectUri);
            }
        }
    }

    @Test
    void conformanceConfigurationTypes() throws Exception {
        // per predecessor: Triage followed by Fix or Close (no error); Fix repeated (t-3); nothing after Open
        // (every case goes on); something after Reject (t-4 ends there); the blank type is dropped
        JsonNode result = call(context, "phq_processAnalysis_getConformance", "['tickets', ["
                + "{'configType':'SPECIFIC_ACTIVITIES','predecessor':'Triage','successors':[{'successor':'Fix'},{'successor':'Close'}]},"
                + "{'configType':'NO_REPEAT','predecessor':'Fix'},"
                + "{'configType':'NO_ACTIVITY','predecessor':'Open'},"
                + "{'configType':'ANY_ACTIVITY','predecessor':'Reject'},"
                + "{'configType':'','predecessor':'Close'}], true, 'CASE', null]");
        // The activities list keeps the order of the configurations and leaves out the blank type,
        // so five configurations give four entries.
        assertJson("[{'errors':0,'count':4,'predecessor':'Triage'},{'errors':1,'count':3,'predecessor':'Fix'},"
                + "{'errors':5,'count':5,'predecessor':'Open'},{'errors':1,'count':1,'predecessor':'Reject'}]",
                result.at("/value/activities"));
        // An unknown configType escapes as IllegalStateException rather than the ScriptException
        // used for argument errors, and its message carries the type name.
        IllegalStateException unknownType = assertThrows(IllegalStateException.class, () -> call(context,
                "phq_processAnalysis_getConformance", "['tickets', [{'configType':'SOMETIMES','predecessor':'Fix'}], false, 'CASE']"));
        assertTrue(unknownType.getMessage().contains("SOMETIMES"));
        // This call passes only four arguments; EVENT as the values source is refused with a
        // ScriptException whose message names it.
        ScriptException unknownValuesFrom = assertThrows(ScriptException.class, () -> call(context,
                "phq_processAnalysis_getConformance", "['tickets', [], false, 'EVENT']"));
        assertTrue(unknownValuesFrom.getMessage().contains("EVENT"));
    }
}
