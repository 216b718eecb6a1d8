/*
 * Stand-in for the process-mining engine (not available here): the insights it suggests for a log,
 * as a JSON object computed from the log: the request text, the number of cases, the three most
 * frequent activities (events) with their counts and the direct-follower pair with the longest mean
 * time between its two activities (left out for a log without one).
 */
package com.torneno.processminingclient.engine;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.service.AutoSuggestedInsightsBetaService;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProcessMiningEngineInsightsService implements AutoSuggestedInsightsBetaService {

    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    public String autoSuggestInsights(ProcessMiningCredential credential, String logId, String request)
            throws ProcessMiningClientException {
        EventLog log = ProcessMiningEngineClientService.readLog(credential, logId);
        Map<String, Integer> activityCounts = new LinkedHashMap<>();
        // direct-follower pair [from, to] -> {number of times, total ms between}
        Map<List<String>, long[]> pairs = new LinkedHashMap<>();
        for (EventLog.Case c : log.cases) {
            for (int i = 0; i < c.events.size(); i++) {
                EventLog.Event event = c.events.get(i);
                activityCounts.merge(event.activity, 1, Integer::sum);
                if (i > 0) {
                    EventLog.Event previous = c.events.get(i - 1);
                    long[] pair = pairs.computeIfAbsent(List.of(previous.activity, event.activity), p -> new long[2]);
                    pair[0]++;
                    pair[1] += event.timestamp - previous.timestamp;
                }
            }
        }
        ObjectNode insights = mapper.createObjectNode();
        insights.put("request", request);
        insights.put("numberOfCases", log.cases.size());
        ArrayNode mostFrequent = insights.putArray("mostFrequentActivities");
        activityCounts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(3)
                .forEach(e -> mostFrequent.addObject()
                        .put("activity", e.getKey())
                        .put("count", e.getValue()));
        pairs.entrySet().stream()
                .max(Comparator.comparingDouble(e -> (double) e.getValue()[1] / e.getValue()[0]))
                .ifPresent(e -> insights.putObject("slowestDirectFollower")
                        .put("from", e.getKey().get(0))
                        .put("to", e.getKey().get(1))
                        .put("meanDurationMs", (double) e.getValue()[1] / e.getValue()[0]));
        return insights.toString();
    }
}
