/*
 * One test per job of ../shared/jobs.md, through the program as the platform joins it, on the test log
 * src/test/resources/logs/tickets.csv (5 cases; case durations t-1 5 h, t-2 30 h, t-3 8 h, t-4 2 h, t-5 12 h).
 */
package com.torneno.processmining;

import com.torneno.host.TestHost;
import com.torneno.processmining.dtoconverters.v4.exploreattributes.ExploreAttributesRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.ExploreAttributesRequest;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static com.torneno.host.TestHost.assertJson;
import static com.torneno.host.TestHost.call;
import static com.torneno.host.TestHost.json;
import static com.torneno.host.TestHost.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JobsTest {
    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void startPlatform() throws Exception {
        context = TestHost.context();
    }

    @AfterAll
    static void stopPlatform() {
        context.close();
    }

    @Test
    void job01GetProcessMiningLog() throws Exception {
        JsonNode result = call(context, "getProcessMiningLog", "['tickets']");
        assertTrue(result.get("success").asBoolean());
        assertEquals("tickets", result.at("/value/name").asText());
        assertEquals("UTC", result.at("/value/timezone").asText());
        // The statistics follow from the case durations: mean (5 + 30 + 8 + 2 + 12) h / 5 = 11.4 h
        // = 4.104e7 ms, median 8 h = 2.88e7 ms, minimum 2 h = 7.2e6 ms and maximum 30 h = 1.08e8
        // ms; mean and median render as doubles, the rest as integers.
        assertJson("{'averageTraceDuration':4.104E7,'maxTimestamp':'2026-03-05T20:00:00Z','maxTraceDuration':108000000,"
                + "'medianTraceDuration':2.88E7,'minTimestamp':'2026-03-02T08:00:00Z','minTraceDuration':7200000,"
                + "'numEvents':18,'numTraces':5}", result.at("/value/logStatistic"));
        assertTrue(call(context, "getProcessMiningLog", "['tickets']").at("/value/isLogWarm").asBoolean());
    }

    @Test
    @Order(1) // needs the log still cold
    void job02IsThorWarm() throws Exception {
        // The warmth reported inside getProcessMiningLog is taken before that call warms the log,
        // so it still says false, and the isThorWarm that follows says true.
        assertFalse(call(context, "isThorWarm", "['tickets']").asBoolean());
        assertFalse(call(context, "getProcessMiningLog", "['tickets']").at("/value/isLogWarm").asBoolean());
        assertTrue(call(context, "isThorWarm", "['tickets']").asBoolean());
    }

    @Test
    void job03FetchEventClasses() throws Exception {
        // The inverted ACTIVITY_FILTER on Reject drops t-4, the only case with it, so four event
        // classes remain.
        assertJson("{'success':true,'value':['Open','Triage','Fix','Close']}", call(context, "fetchEventClasses",
                "['tickets', {'caseFilters':[{'type':'ACTIVITY_FILTER','activity':'Reject','inverted':true}]}]"));
    }

    @Test
    void job04DiscoverCasesV3() throws Exception {
        // the High cases by duration descending: t-5, t-3, t-1; page size 1 from index 2 is t-3
        JsonNode result = call(context, "discoverCasesV3", "[{'caseFilters':[{'type':'ATTRIBUTE_FILTER',"
                + "'attributeName':'priority','values':['High'],'inverted':false}]}, true, 1, 2, 'tickets', 'DURATION', 'DESCENDING']");
        // The start index counts from 1: in the descending list t-5, t-3, t-1, index 2 is t-3. Its
        // 8 h is 2.88e7 ms, all of it waiting time, since eventDuration is 0 for events with one
        // timestamp; durations come back as strings here.
        assertJson("{'total':3,'cases':[{'caseId':'3','caseName':'t-3','start':'2026-03-03T08:00:00Z',"
                + "'end':'2026-03-03T16:00:00Z','duration':'28800000','eventDuration':'0','waitingDuration':'28800000',"
                + "'caseAttributes':[{'name':'priority','value':'High'},{'name':'cost','value':'250'}]}]}",
                result.get("value"));
    }

    @Test
    void job05DiscoverEventsInCaseV3() throws Exception {
        // Paging applies to each case with zero-based pages, so page 1 of size 2 holds a case's
        // third and fourth events: for t-3 these are its two Fix events, while t-4 has only two
        // events and gets an empty page. totalEvents still counts all 7 events of both cases.
        JsonNode result = call(context, "discoverEventsInCaseV3", "['tickets', [3, 4], null, true, {'page':1,'pageSize':2}]");
        assertEquals(2, result.at("/value/totalCases").asInt());
        assertEquals(7, result.at("/value/totalEvents").asInt());
        JsonNode events = result.at("/value/cases/0/events");
        assertEquals(3, result.at("/value/cases/0/caseId").asInt());
        assertEquals(2, events.size());
        assertEquals("Fix", events.at("/0/name").asText());
        assertEquals("2026-03-03T11:00:00Z", events.at("/0/start").asText());
        assertJson("[{'name':'agent','value':'Cid'}]", events.at("/0/attributeList"));
        assertJson("[{'name':'agent','value':'Dan'}]", events.at("/1/attributeList"));
        assertEquals(4, result.at("/value/cases/1/caseId").asInt());
        assertEquals(0, result.at("/value/cases/1/events").size());
        // no case ids: the events of every case
        assertEquals(5, call(context, "discoverEventsInCaseV3", "['tickets', null, null, false, null]").at("/value/totalCases").asInt());
    }

    @Test
    void job06GetAttributeSearchResults() throws Exception {
        // event attribute agent: Ann (5 cases), Bob (5), Cid (3), Dan (1); "n" matches Ann and Dan
        JsonNode result = call(context, "getAttributeSearchResults", "['tickets', {'name':null,'query':'n',"
                + "'searchFor':['VALUES'],'valuesFrom':['EVENT'],'types':['STRING'],"
                + "'pagination':{'page':0,'pageSize':10,'valuesPage':0,'valuesPageSize':1}}]");
        // valuesPageSize 1 returns only the first matching value; remainingMatchingValuesCount 1
        // counts the other match, and totalCount 1 counts attributes, here only agent.
        assertJson("{'totalCount':1,'results':[{'attributeName':'agent','isMatch':false,'remainingMatchingValuesCount':1,"
                + "'remainingNotMatchingValuesCount':0,'values':[{'value':'Ann','isMatch':true}]}]}", result.get("value"));
    }

    @Test
    void job07GetAttributeTypes() throws Exception {
        // cost is typed numeric with one value per case, hence 5 unique values; the text
        // comparison makes the order of the three entries part of the expectation.
        assertJson("[{'name':'priority','type':'string','level':'case','uniqueValues':2},"
                + "{'name':'cost','type':'numeric','level':'case','uniqueValues':5},"
                + "{'name':'agent','type':'string','level':'event','uniqueValues':4}]",
                call(context, "phq_getAttributeTypes", "['tickets', true]"));
    }

    @Test
    void job08GetDiscoveredModelV3() throws Exception {
        // largest pair count 4 (Open -> Triage); threshold 0.5 keeps the pairs seen at least twice
        JsonNode model = call(context, "phq_getDiscoveredModelV3",
                "[{'edgeThreshold':0.5,'renderDiscoveredModel':true}, 'tickets', false, 'duration', 'MEDIAN', false, false]")
                .get("value");
        // The cut is 0.5 × 4 = 2 occurrences, so Open -> Triage (4) and the two pairs seen three
        // times get flow ids, while single pairs such as Open -> Reject do not.
        assertJson("{'Open -> Triage':'dfg-tickets-flow-1','Triage -> Fix':'dfg-tickets-flow-2',"
                + "'Fix -> Close':'dfg-tickets-flow-3'}", model.at("/directFollowerGraph/flowIds"));
        // The total of 30 h = 1.08e8 ms over 4 pairs gives avgDuration 2.7e7 (7.5 h); the median
        // of four durations is the mean of the middle two, (1 h + 4 h) / 2 = 2.5 h = 9e6 ms. Most
        // fields are strings, but median is a number.
        assertJson("{'fromEvent':'Open','toEvent':'Triage','count':'4','caseCount':'4','total':'108000000',"
                + "'minDuration':'3600000','maxDuration':'86400000','avgDuration':'2.7E7','median':9000000.0}",
                model.at("/directFollowerStatistics/directFollowers/0"));
        // frequency counts Fix events, 4 because t-3 has two, while caseCount counts the 3 cases
        // holding it.
        assertEquals(4, model.at("/activityPerformanceStatistics/Fix/frequency").asInt());
        assertEquals(3, model.at("/activityPerformanceStatistics/Fix/caseCount").asInt());
        // Reject keeps an activity id even though its only edge fell below the threshold.
        assertEquals("dfg-tickets-activity-5", model.at("/directFollowerGraph/activityIds/Reject").asText());
        // the edge is labelled with the median of 1 h, 1 h, 4 h, 24 h
        assertTrue(model.at("/directFollowerGraph/svg").asText().contains(">2.5 h<"));
    }

    @Test
    void job09GetAggregatedDataV3() throws Exception {
        // High: t-1, t-3, t-5 (mean 25/3 h); Low: t-2, t-4 (mean 16 h); the second request has an unsupported metric
        JsonNode result = call(context, "getAggregatedDataV3", "['tickets', [{'valuesFrom':{'type':'CASE'},"
                + "'metrics':[{'type':'FREQUENCY','countType':'CASES'},{'type':'DURATION','aggregationFunction':'MEAN'}],"
                + "'grouping':{'type':'BY_ATTRIBUTE','attribute':'priority'},"
                + "'options':{'maxAmountAttributes':10,'valueSorting':'','sortColumn':null,'sortingOrder':'DESCENDING'}},"
                + "{'valuesFrom':{'type':'CASE'},'metrics':[{'type':'ACTIVITY_DURATION_OCCURRENCE','min':0,'max':10,"
                + "'inverted':false}],'options':{'maxAmountAttributes':10,'valueSorting':'','sortColumn':null,"
                + "'sortingOrder':'DESCENDING'}}]]");
        // PARTIAL_SUCCESS means the results keep request order: the first gives columns, the
        // second only an errorMessage. High mean 25/3 h = 3.0e7 ms and Low 16 h = 5.76e7 ms; the
        // INT64 frequency column still renders its values as doubles.
        assertJson("{'status':'PARTIAL_SUCCESS','data':[{'columns':["
                + "{'datatype':'UTF8','attribute':'priority','values':['High','Low'],'name':'BY_ATTRIBUTE','colType':'GROUPING'},"
                + "{'datatype':'INT64','values':[3.0,2.0],'name':'FREQUENCY_CASES','colType':'VALUE'},"
                + "{'datatype':'FLOAT64','values':[3.0E7,5.76E7],'name':'DURATION_MEAN','colType':'VALUE'}]},"
                + "{'errorMessage':'ACTIVITY_DURATION_OCCURRENCE is not supported: an event has one timestamp'}]}",
                result.get("value"));
    }

    @Test
    void job10DiscoverImpactFactors() throws Exception {
        // baseline mean 11.4 h; Low: 2 cases, 16 h -> +6.624e6; Fix: 3 cases, 43/3 h -> +6.336e6; High is third
        JsonNode result = call(context, "discoverImpactFactors", "['tickets', {'kpi':{'valuesFrom':{'type':'CASE'},"
                + "'metric':{'type':'DURATION','aggregationFunction':'MEAN'}},'factorTypes':["
                + "{'type':'ATTRIBUTE','attributeName':'priority','scalingFactor':null},"
                + "{'type':'ACTIVITY','activityName':'Fix','scalingFactor':null}],"
                + "'options':{'sort':'IMPACT_SCORE','sortOrder':'DESCENDING','paging':{'page':0,'pageLimit':2}}}]");
        // The scores fit (group mean − baseline mean) × group cases ÷ all cases: Low (5.76e7 −
        // 4.104e7) × 2 / 5 = 6.624e6 and Fix (5.16e7 − 4.104e7) × 3 / 5 = 6.336e6. High at 3.0e7
        // is below the baseline, and pageLimit 2 leaves it out.
        assertJson("[{'impactScore':'6624000.0','count':'2','metric':'5.76E7','additionalMetrics':null,"
                + "'impactFactor':{'type':'ATTRIBUTE','attributeName':'priority','value':'Low'}},"
                + "{'impactScore':'6336000.0','count':'3','metric':'5.16E7','additionalMetrics':null,"
                + "'impactFactor':{'type':'ACTIVITY','activityName':'Fix'}}]", result.at("/value/factors"));
    }

    @Test
    void job11GetConformance() throws Exception {
        // Triage not followed by Fix: t-5; Fix repeated: t-3
        String configs = "[{'configType':'SPECIFIC_ACTIVITIES','predecessor':'Triage','successors':[{'successor':'Fix'}]},"
                + "{'configType':'NO_REPEAT','predecessor':'Fix'}]";
        // Without per-activity output the result is one total: 4 cases hold a configured
        // predecessor (every Fix case also has Triage) and 2 of them break a rule.
        assertJson("{'success':true,'value':{'count':4,'errors':2}}",
                call(context, "phq_processAnalysis_getConformance", "['tickets', " + configs + ", false, 'CASE', null]"));
        assertJson("[{'errors':1,'count':4,'predecessor':'Triage'},{'errors':1,'count':3,'predecessor':'Fix'}]",
                call(context, "phq_processAnalysis_getConformance", "['tickets', " + configs + ", true, 'CASE', null]")
                        .at("/value/activities"));
        // a single configuration record, not a list
        assertJson("{'success':true,'value':{'count':3,'errors':1}}", call(context, "phq_processAnalysis_getConformance",
                "['tickets', {'configType':'NO_REPEAT','predecessor':'Fix'}, false, 'CASE', null]"));
    }

    /**
     * The field as sent: a NUMBER with default 0 and one mapping of priority High to 1.
     */
    private static final String HIGH_COST_FIELD = "{'fieldId':'high-cost','fieldName':'High cost','fieldType':'NUMBER',"
            + "'fieldDefaultValue':0,'fieldSpecification':{'specificationType':'MAPPING','specifications':["
            + "{'existingFieldName':'priority','existingFieldValue':'High','fieldType':'ATTRIBUTE','value':1}]}}";
    /**
     * The field as returned: no default value, the mapped value as 1.0 and keys in the engine's
     * order; since the comparison is textual, this key order must match exactly.
     */
    private static final String HIGH_COST_STORED = "{'fieldType':'NUMBER','fieldName':'High cost','fieldId':'high-cost',"
            + "'fieldSpecification':{'specificationType':'MAPPING','specifications':[{'existingFieldName':'priority',"
            + "'fieldType':'ATTRIBUTE','existingFieldValue':'High','value':1.0}]}}";

    @Test
    void job12CreateCustomField() throws Exception {
        assertJson("{'success':true,'value':" + HIGH_COST_STORED + "}",
                call(context, "phq_processAnalysis_createCustomField", "[" + HIGH_COST_FIELD + ", 'tickets']"));
        // no default value
        assertTrue(call(context, "phq_processAnalysis_createCustomField", "[" + HIGH_COST_FIELD.replace("'fieldDefaultValue':0,", "")
                + ", 'tickets']").get("success").asBoolean());
    }

    @Test
    void job13GetCustomField() throws Exception {
        // Creates the field itself, so the lookup does not depend on job12 having run first; only
        // job02 has a fixed place in the order.
        call(context, "phq_processAnalysis_createCustomField", "[" + HIGH_COST_FIELD + ", 'tickets']");
        assertJson("{'success':true,'value':" + HIGH_COST_STORED + "}",
                call(context, "getCustomField", "['tickets', 'high-cost']"));
        // An unknown field id comes back as a NOT_FOUND failure record with 404, not as an
        // exception.
        JsonNode unknown = call(context, "getCustomField", "['tickets', 'no-such-field']");
        assertFalse(unknown.get("success").asBoolean());
        assertEquals("NOT_FOUND", unknown.at("/value/errorCode").asText());
        assertEquals(404, unknown.at("/value/responseStatusCode").asInt());
    }

    @Test
    void job14GenerateAutoSuggestedInsights() throws Exception {
        // The top three activities by event count (Open 5, Triage 4, Fix 4), and the direct
        // follower with the highest mean duration, Triage -> Close at 8 h = 2.88e7 ms, seen only
        // in t-5.
        assertJson("{'success':true,'value':{'request':'Why so slow?','numberOfCases':5,'mostFrequentActivities':["
                + "{'activity':'Open','count':5},{'activity':'Triage','count':4},{'activity':'Fix','count':4}],"
                + "'slowestDirectFollower':{'from':'Triage','to':'Close','meanDurationMs':2.88E7}}}",
                call(context, "generateAutoSuggestedInsights", "['tickets', 'Why so slow?']"));
    }

    @Test
    void job15ExploreAttributes() throws Exception {
        // agent values with "a" on the High cases: Ann (t-1, t-3, t-5: mean 25/3 h) and Dan (t-3: 8 h)
        ExploreAttributesRequest request = context.getBean(ExploreAttributesRequestDtoConverter.class).convertToRequest(
                new String[] {"agent"},
                value("{'startIndex':1,'batchSize':1,'sort':[{'field':'duration','ascending':true}]}"),
                "a",
                value("{'caseFilters':[{'type':'ATTRIBUTE_FILTER','attributeName':'priority','values':['High'],'inverted':false}]}"),
                null);
        // The start index counts from 1 here too: a batch of 1 from index 1 holds only the first
        // value in ascending duration, the 8 h one, while totalValues and valueCounts still count
        // both matches.
        assertJson("{'success':true,'value':{'attributeValueAggregations':[{'attributeName':'agent','attributeValue':'Dan',"
                + "'frequency':1,'duration':2.88E7}],'totalValues':2,'valueCounts':[{'name':'agent','count':2}]}}",
                json(context.getBean(MiningRequestServiceHandler.class).exploreAttributes(request, "tickets").toValue()));
    }
}
