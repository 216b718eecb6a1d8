/*
 * Stand-in for the process-mining engine (not available here): the cases of a log that pass the case
 * filters of a filter set. Applied, each honouring `inverted` where it has one: activity (the case has
 * the activity), case name (the name contains the search term, ignoring case), categorical attribute
 * (an event of the case has one of the values), time range (start and/or end in [from, to]; neither
 * flag: the case overlaps the range), trace duration (min <= duration <= max), start (first activity
 * is one of the activities) and endpoint (last activity is one of the activities).
 * Accepted and NOT applied: activity duration filters (an event has one timestamp, so no duration),
 * follower filters and follower duration filters (in case or follower filters), and all event filters
 * (hide activity, event timespan, event duration).
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.generated.model.ActivityFilter;
import com.torneno.processminingclient.generated.model.CaseNameFilter;
import com.torneno.processminingclient.generated.model.CategoricalAttributeFilter;
import com.torneno.processminingclient.generated.model.EndpointFilter;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.FilterSetCaseFiltersInner;
import com.torneno.processminingclient.generated.model.StartFilter;
import com.torneno.processminingclient.generated.model.TimeRangeFilter;
import com.torneno.processminingclient.generated.model.TraceDurationFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public final class CaseFilters {

    private CaseFilters() {
    }

    /** A new list of the cases that pass every case filter of the filter set (all of them for a null set or list). */
    public static List<EventLog.Case> apply(List<EventLog.Case> cases, FilterSet filterSet) {
        if (cases == null) {
            return null;
        }
        List<EventLog.Case> passed = new ArrayList<>(cases);
        if (filterSet == null || filterSet.getCaseFilters() == null) {
            return passed;
        }
        for (FilterSetCaseFiltersInner filter : filterSet.getCaseFilters()) {
            Predicate<EventLog.Case> predicate = filter == null ? null : predicate(filter.getActualInstance());
            if (predicate != null) {
                passed.removeIf(predicate.negate());
            }
        }
        return passed;
    }

    /** The test of one case filter, or null for a filter kind that is not applied. */
    private static Predicate<EventLog.Case> predicate(Object filter) {
        if (filter instanceof ActivityFilter f) {
            return inverted(f.getInverted(), c -> c.events.stream().anyMatch(e -> e.activity.equals(f.getActivity())));
        }
        if (filter instanceof CaseNameFilter f) {
            String term = f.getSearchTerm() == null ? "" : f.getSearchTerm().toLowerCase(Locale.ROOT);
            return c -> c.name.toLowerCase(Locale.ROOT).contains(term);
        }
        if (filter instanceof CategoricalAttributeFilter f) {
            List<String> values = f.getValues() == null ? List.of() : f.getValues();
            return inverted(f.getInverted(), c -> c.events.stream()
                    .anyMatch(e -> values.contains(e.attributes.get(f.getAttributeName()))));
        }
        if (filter instanceof TimeRangeFilter f) {
            long from = f.getFrom() == null ? Long.MIN_VALUE : f.getFrom();
            long to = f.getTo() == null ? Long.MAX_VALUE : f.getTo();
            boolean start = Boolean.TRUE.equals(f.getStartInRange());
            boolean end = Boolean.TRUE.equals(f.getEndInRange());
            return inverted(f.getInverted(), c -> {
                boolean startIn = c.start() >= from && c.start() <= to;
                boolean endIn = c.end() >= from && c.end() <= to;
                if (start || end) {
                    return (!start || startIn) && (!end || endIn);
                }
                return c.start() <= to && c.end() >= from;
            });
        }
        if (filter instanceof TraceDurationFilter f) {
            return inverted(f.getInverted(), c -> (f.getMinTraceDuration() == null || c.duration() >= f.getMinTraceDuration())
                    && (f.getMaxTraceDuration() == null || c.duration() <= f.getMaxTraceDuration()));
        }
        if (filter instanceof StartFilter f) {
            List<String> activities = f.getActivities() == null ? List.of() : f.getActivities();
            return inverted(f.getInverted(), c -> activities.contains(c.events.get(0).activity));
        }
        if (filter instanceof EndpointFilter f) {
            List<String> activities = f.getActivities() == null ? List.of() : f.getActivities();
            return inverted(f.getInverted(), c -> activities.contains(c.events.get(c.events.size() - 1).activity));
        }
        return null;
    }

    private static Predicate<EventLog.Case> inverted(Boolean inverted, Predicate<EventLog.Case> predicate) {
        return Boolean.TRUE.equals(inverted) ? predicate.negate() : predicate;
    }
}
