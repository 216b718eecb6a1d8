/*
 * Stand-in for the process-mining engine (not available here): the conformance check of the given cases.
 * A configuration (predecessor, followers, inverted) requires each occurrence of the predecessor in a case to
 * be directly followed by one of the followers, the end of the case counting as the follower when the list is
 * empty; inverted flips the test per occurrence. A case is checked when it holds the predecessor of some
 * configuration, and is an error when an occurrence fails a configuration. single: count = cases checked,
 * errors = cases in error; byActivity: the same per predecessor activity, in the order of the configurations.
 * Values from CASE (the only kind) is accepted.
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.generated.model.ConformanceBinnedResult;
import com.torneno.processminingclient.generated.model.ConformanceConfiguration;
import com.torneno.processminingclient.generated.model.ConformanceRequest;
import com.torneno.processminingclient.generated.model.ConformanceResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Conformance {
    private Conformance() {
    }

    public static ConformanceResult single(EventLog log, List<EventLog.Case> cases, ConformanceRequest request) {
        List<ConformanceConfiguration> configs = configs(request);
        int[] result = check(cases, configs);
        return new ConformanceResult().count(result[0]).errors(result[1]);
    }

    public static ConformanceBinnedResult byActivity(EventLog log, List<EventLog.Case> cases, ConformanceRequest request) {
        List<ConformanceConfiguration> configs = configs(request);
        Set<String> predecessors = new LinkedHashSet<>();
        configs.forEach(config -> predecessors.add(config.getPredecessor()));
        List<ConformanceBinnedResult.ConformanceActivityResult> activities = new ArrayList<>();
        for (String predecessor : predecessors) {
            int[] result = check(cases, configs.stream().filter(c -> c.getPredecessor().equals(predecessor)).toList());
            activities.add(new ConformanceBinnedResult.ConformanceActivityResult().predecessor(predecessor)
                    .count(result[0]).errors(result[1]));
        }
        return new ConformanceBinnedResult().activities(activities);
    }

    private static List<ConformanceConfiguration> configs(ConformanceRequest request) {
        return request.getConfigs() == null ? List.of()
                : request.getConfigs().stream().filter(c -> c != null && c.getPredecessor() != null).toList();
    }

    /** The cases checked and the cases in error under the configurations. */
    private static int[] check(List<EventLog.Case> cases, List<ConformanceConfiguration> configs) {
        int[] result = new int[2];
        for (EventLog.Case c : cases) {
            boolean checked = false;
            boolean error = false;
            for (ConformanceConfiguration config : configs) {
                List<String> followers = config.getFollowers() == null ? List.of() : config.getFollowers();
                for (int i = 0; i < c.events.size(); i++) {
                    if (!c.events.get(i).activity.equals(config.getPredecessor())) {
                        continue;
                    }
                    checked = true;
                    String next = i + 1 < c.events.size() ? c.events.get(i + 1).activity : null;
                    boolean followed = followers.isEmpty() ? next == null : next != null && followers.contains(next);
                    error |= followed == Boolean.TRUE.equals(config.getInverted());
                }
            }
            result[0] += checked ? 1 : 0;
            result[1] += error ? 1 : 0;
        }
        return result;
    }
}
