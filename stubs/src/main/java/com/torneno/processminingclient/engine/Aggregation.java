/*
 * Stand-in for the process-mining engine (not available here): aggregated data. For each request, the log's
 * cases that pass the request's filters are grouped by its grouping and secondary grouping, and each metric
 * is computed per group; one data entry per request, in order.
 * Groupings: BY_ATTRIBUTE (each value an event of the case has; "" for none), BY_ACTIVITY (each activity the
 * case holds, only the selected ones if any), BY_DAY/WEEK/MONTH/QUARTER/YEAR (start or end date of the case
 * truncated in the binning's time zone, UTC when empty; epoch ms of the period start), BY_DURATION (a histogram
 * of the case durations: options.histogramOptions give the bins, one bin without them; value = bin lower bound
 * in ms; empty bins are kept and take histogramOptions.defaultValue where a metric has no value); no grouping:
 * one group. Metrics: FREQUENCY (cases, or events for OCCURRENCES: of the group's activity in a BY_ACTIVITY
 * group), RELATIVE_FREQUENCY (share of the request's cases), DURATION (case duration, ms), START_DATE / END_DATE
 * (epoch ms), ATTRIBUTE (the numeric values of a case attribute), each by its aggregation function; PERCENTAGE
 * (100 x share of the group's cases that pass the metric filters); FOLLOWER_OCCURRENCE (occurrences of pre
 * followed, directly or later, by succ within the duration bounds; per case or per occurrence; absolute or
 * relative). Rows are sorted by options.sortColumn (index over grouping then value columns) or valueSorting
 * (NAME: first column, VALUE: first value column), in sortingOrder; without either, date and duration groups
 * stay in ascending order and other groups are sorted by the first value column in sortingOrder. Then cut to
 * maxAmountAttributes (when > 0) and paged (page 0-based, pageLimit > 0).
 * Values from CASE only. ACTIVITY_DURATION_OCCURRENCE (an event has one timestamp), other values-from and any
 * unknown grouping or metric give that request an error entry; the other requests are still answered.
 * Holds the helpers the other analyses share: aggregate(), function(), values(), number(), filters() and
 * badRequest().
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.error.ProcessMiningClientErrorCode;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.generated.model.ActivityDurationOccurrenceMetric;
import com.torneno.processminingclient.generated.model.AggregatedDataErrorV3;
import com.torneno.processminingclient.generated.model.AggregatedDataV3;
import com.torneno.processminingclient.generated.model.AggregatedDataV3ColumnsInner;
import com.torneno.processminingclient.generated.model.AggregationFunction;
import com.torneno.processminingclient.generated.model.AggregationOptionsV3;
import com.torneno.processminingclient.generated.model.AggregationOptionsV3HistogramOptions;
import com.torneno.processminingclient.generated.model.AggregationRequestV3;
import com.torneno.processminingclient.generated.model.AggregationRequestV3MetricsInner;
import com.torneno.processminingclient.generated.model.AggregationResultV3;
import com.torneno.processminingclient.generated.model.AttributeBinning;
import com.torneno.processminingclient.generated.model.AttributeValueMetric;
import com.torneno.processminingclient.generated.model.ByActivityBinning;
import com.torneno.processminingclient.generated.model.DateBinning;
import com.torneno.processminingclient.generated.model.DurationMetric;
import com.torneno.processminingclient.generated.model.DurationMetricAggregationFunction;
import com.torneno.processminingclient.generated.model.EndDateMetric;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.FilterSetCaseFiltersInner;
import com.torneno.processminingclient.generated.model.FollowerOccurrenceMetric;
import com.torneno.processminingclient.generated.model.FrequencyMetric;
import com.torneno.processminingclient.generated.model.GroupingColumn;
import com.torneno.processminingclient.generated.model.GroupingColumnValuesInner;
import com.torneno.processminingclient.generated.model.Pagination;
import com.torneno.processminingclient.generated.model.PercentageMetric;
import com.torneno.processminingclient.generated.model.SimpleBinning;
import com.torneno.processminingclient.generated.model.StartDateMetric;
import com.torneno.processminingclient.generated.model.ValueColumn;
import com.torneno.processminingclient.generated.model.ValuesFromSimple;
import com.torneno.processminingclient.generated.model.ValuesFromSimpleV3;
import com.torneno.processminingclient.result.errors.ErrorResponse;

import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Aggregation {
    private Aggregation() {
    }

    /** A case in a group, with the activity of a BY_ACTIVITY group (null otherwise). */
    private record Member(EventLog.Case c, String activity) {
    }

    /** How a grouping splits a member into its groups; allKeys lists the groups to show even when empty. */
    private record Grouping(String name, String attribute, GroupingColumn.DatatypeEnum datatype, boolean ordered,
            List<Object> allKeys, Function<Member, List<Map.Entry<Object, Member>>> split) {
    }

    private record Metric(String name, ValueColumn.DatatypeEnum datatype, Function<List<Member>, Number> compute) {
    }

    public static AggregationResultV3 aggregate(EventLog log, List<AggregationRequestV3> requests) {
        List<AggregationResultV3.DataInner> data = new ArrayList<>();
        int errors = 0;
        for (AggregationRequestV3 request : requests == null ? List.<AggregationRequestV3>of() : requests) {
            AggregationResultV3.DataInner entry = new AggregationResultV3.DataInner();
            try {
                entry.setActualInstance(aggregate(log, CaseFilters.apply(log.cases, request.getFilters()), request));
            } catch (IllegalArgumentException e) {
                entry.setActualInstance(new AggregatedDataErrorV3().message(e.getMessage()));
                errors++;
            }
            data.add(entry);
        }
        return new AggregationResultV3().data(data)
                .status(errors == 0 ? "SUCCESS" : errors < data.size() ? "PARTIAL_SUCCESS" : "ERROR");
    }

    private static AggregatedDataV3 aggregate(EventLog log, List<EventLog.Case> cases, AggregationRequestV3 request) {
        Object valuesFrom = request.getValuesFrom() == null ? null : request.getValuesFrom().getActualInstance();
        if (valuesFrom != null && !(valuesFrom instanceof ValuesFromSimpleV3) && !(valuesFrom instanceof ValuesFromSimple)) {
            throw new IllegalArgumentException("Values from " + valuesFrom.getClass().getSimpleName()
                    + " are not supported; only CASE");
        }
        AggregationOptionsV3 options = request.getOptions() == null ? new AggregationOptionsV3() : request.getOptions();
        List<Grouping> groupings = new ArrayList<>();
        if (request.getGrouping() != null) {
            groupings.add(grouping(log, cases, request.getGrouping().getActualInstance(), options));
        }
        if (request.getSecondaryGrouping() != null) {
            groupings.add(grouping(log, cases, request.getSecondaryGrouping().getActualInstance(), options));
        }
        List<Metric> metrics = new ArrayList<>();
        for (AggregationRequestV3MetricsInner metric : request.getMetrics() == null
                ? List.<AggregationRequestV3MetricsInner>of() : request.getMetrics()) {
            metrics.add(metric(log, cases, metric == null ? null : metric.getActualInstance()));
        }

        Map<List<Object>, List<Member>> groups = new LinkedHashMap<>();
        if (groupings.isEmpty()) {
            groups.put(List.of(), new ArrayList<>());
        } else if (groupings.size() == 1 && groupings.get(0).allKeys() != null) {
            groupings.get(0).allKeys().forEach(key -> groups.put(List.of(key), new ArrayList<>()));
        }
        for (EventLog.Case c : cases) {
            List<Map.Entry<List<Object>, Member>> keyed = List.of(Map.entry(List.of(), new Member(c, null)));
            for (Grouping grouping : groupings) {
                List<Map.Entry<List<Object>, Member>> next = new ArrayList<>();
                for (Map.Entry<List<Object>, Member> entry : keyed) {
                    for (Map.Entry<Object, Member> split : grouping.split().apply(entry.getValue())) {
                        List<Object> key = new ArrayList<>(entry.getKey());
                        key.add(split.getKey());
                        next.add(Map.entry(key, split.getValue()));
                    }
                }
                keyed = next;
            }
            keyed.forEach(entry -> groups.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).add(entry.getValue()));
        }

        BigDecimal defaultValue = options.getHistogramOptions() == null ? null : options.getHistogramOptions().getDefaultValue();
        List<Object[]> rows = new ArrayList<>();
        groups.forEach((key, members) -> {
            Object[] row = new Object[key.size() + metrics.size()];
            for (int i = 0; i < key.size(); i++) {
                row[i] = key.get(i);
            }
            for (int i = 0; i < metrics.size(); i++) {
                Number value = metrics.get(i).compute().apply(members);
                row[key.size() + i] = value == null && members.isEmpty() ? defaultValue : value;
            }
            rows.add(row);
        });

        Integer sortColumn = options.getSortColumn();
        if (sortColumn == null && options.getValueSorting() != null) {
            sortColumn = options.getValueSorting() == AggregationOptionsV3.ValueSortingEnum.NAME ? 0 : groupings.size();
        }
        boolean ascending = options.getSortingOrder() == AggregationOptionsV3.SortingOrderEnum.ASCENDING;
        if (sortColumn == null && !(groupings.size() > 0 && groupings.get(0).ordered())) {
            sortColumn = groupings.size();
        } else if (sortColumn == null) {
            sortColumn = 0;
            ascending = true;
        }
        int columnCount = groupings.size() + metrics.size();
        if (sortColumn < 0 || (options.getSortColumn() != null && sortColumn >= columnCount)) {
            throw new IllegalArgumentException("Sort column " + sortColumn + " is out of range (" + columnCount + " columns)");
        }
        if (sortColumn < columnCount) {
            int column = sortColumn;
            Comparator<Object> byValue = ascending ? Aggregation::compare : (a, b) -> compare(b, a);
            rows.sort(Comparator.comparing(row -> row[column], Comparator.nullsLast(byValue)));
        }
        List<Object[]> kept = options.getMaxAmountAttributes() != null && options.getMaxAmountAttributes() > 0
                ? rows.subList(0, Math.min(rows.size(), options.getMaxAmountAttributes())) : rows;
        Pagination paging = options.getPaging();
        if (paging != null) {
            kept = ProcessMiningEngineClientService.page(kept, paging.getPage(), paging.getPageLimit(), null);
        }

        List<AggregatedDataV3ColumnsInner> columns = new ArrayList<>();
        for (int i = 0; i < columnCount; i++) {
            int column = i;
            List<GroupingColumnValuesInner> values = kept.stream().map(row -> cell(row[column])).toList();
            AggregatedDataV3ColumnsInner inner = new AggregatedDataV3ColumnsInner();
            if (i < groupings.size()) {
                Grouping grouping = groupings.get(i);
                inner.setActualInstance(new GroupingColumn().type(GroupingColumn.TypeEnum.GROUPING).name(grouping.name())
                        .attribute(grouping.attribute()).datatype(grouping.datatype()).values(values));
            } else {
                Metric metric = metrics.get(i - groupings.size());
                inner.setActualInstance(new ValueColumn().type(ValueColumn.TypeEnum.VALUE).name(metric.name())
                        .datatype(metric.datatype()).values(values));
            }
            columns.add(inner);
        }
        return new AggregatedDataV3().columns(columns);
    }

    private static Grouping grouping(EventLog log, List<EventLog.Case> cases, Object binning, AggregationOptionsV3 options) {
        if (binning instanceof AttributeBinning b) {
            String attribute = b.getAttribute();
            if (!log.attributes.contains(attribute)) {
                throw new IllegalArgumentException("Unknown attribute '" + attribute + "'");
            }
            return new Grouping(AttributeBinning.TypeEnum.BY_ATTRIBUTE.getValue(), attribute, GroupingColumn.DatatypeEnum.UTF8,
                    false, null, m -> {
                        List<String> values = values(m.c(), attribute);
                        return (values.isEmpty() ? List.of("") : values).stream()
                                .map(v -> Map.<Object, Member>entry(v, m)).toList();
                    });
        }
        if (binning instanceof ByActivityBinning b) {
            List<String> selected = b.getSelectedActivities() == null ? List.of() : b.getSelectedActivities();
            return new Grouping(ByActivityBinning.TypeEnum.BY_ACTIVITY.getValue(), null, GroupingColumn.DatatypeEnum.UTF8,
                    false, null, m -> m.c().events.stream().map(e -> e.activity).distinct()
                    .filter(a -> selected.isEmpty() || selected.contains(a))
                    .map(a -> Map.<Object, Member>entry(a, new Member(m.c(), a))).toList());
        }
        if (binning instanceof DateBinning b && b.getType() != null) {
            ZoneId zone;
            try {
                zone = b.getTimeZone() == null || b.getTimeZone().isEmpty() ? ZoneOffset.UTC : ZoneId.of(b.getTimeZone());
            } catch (DateTimeException e) {
                throw new IllegalArgumentException("Unknown time zone '" + b.getTimeZone() + "'");
            }
            boolean end = b.getDateType() == DateBinning.DateTypeEnum.END_DATE;
            return new Grouping(b.getType().getValue(), end ? "END_DATE" : "START_DATE", GroupingColumn.DatatypeEnum.INT64,
                    true, null, m -> {
                        LocalDate date = Instant.ofEpochMilli(end ? m.c().end() : m.c().start()).atZone(zone).toLocalDate();
                        LocalDate period = switch (b.getType()) {
                            case BY_DAY -> date;
                            case BY_WEEK -> date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                            case BY_MONTH -> date.withDayOfMonth(1);
                            case BY_QUARTER -> date.withDayOfMonth(1).withMonth((date.getMonthValue() - 1) / 3 * 3 + 1);
                            case BY_YEAR -> date.withDayOfYear(1);
                        };
                        return List.of(Map.<Object, Member>entry(period.atStartOfDay(zone).toInstant().toEpochMilli(), m));
                    });
        }
        if (binning instanceof SimpleBinning) {
            AggregationOptionsV3HistogramOptions h = options.getHistogramOptions() == null
                    ? new AggregationOptionsV3HistogramOptions() : options.getHistogramOptions();
            double lo = h.getFixedMinValue() != null ? h.getFixedMinValue()
                    : cases.stream().mapToDouble(EventLog.Case::duration).min().orElse(0);
            double hi = Math.max(lo, h.getFixedMaxValue() != null ? h.getFixedMaxValue()
                    : cases.stream().mapToDouble(EventLog.Case::duration).max().orElse(lo));
            double width;
            int bins;
            if (h.getBinWidth() != null && h.getBinWidth() > 0) {
                width = h.getBinWidth();
                bins = (int) Math.min(1000, Math.max(1, Math.ceil((hi - lo) / width)));
            } else {
                bins = h.getNumberOfBins() != null && h.getNumberOfBins() > 0 ? Math.min(1000, h.getNumberOfBins())
                        : Boolean.TRUE.equals(h.getEstimateBins())
                        ? (int) Math.ceil(Math.log(Math.max(1, cases.size())) / Math.log(2)) + 1 : 1;
                width = (hi - lo) / bins;
            }
            List<Object> keys = new ArrayList<>();
            for (int i = 0; i < bins; i++) {
                keys.add(lo + i * width);
            }
            return new Grouping(SimpleBinning.TypeEnum.BY_DURATION.getValue(), null, GroupingColumn.DatatypeEnum.FLOAT64,
                    true, keys, m -> {
                        double d = m.c().duration();
                        if (d < lo || d > hi) {
                            return List.of();
                        }
                        int bin = width > 0 ? (int) Math.min(bins - 1, Math.floor((d - lo) / width)) : 0;
                        return List.of(Map.<Object, Member>entry(keys.get(bin), m));
                    });
        }
        throw new IllegalArgumentException("Unsupported grouping "
                + (binning == null ? "(none recognised)" : binning.getClass().getSimpleName()));
    }

    private static Metric metric(EventLog log, List<EventLog.Case> cases, Object metric) {
        if (metric instanceof FrequencyMetric f && f.getType() == FrequencyMetric.TypeEnum.RELATIVE_FREQUENCY) {
            return new Metric("RELATIVE_FREQUENCY", ValueColumn.DatatypeEnum.FLOAT64,
                    ms -> cases.isEmpty() ? null : (double) distinct(ms).size() / cases.size());
        }
        if (metric instanceof FrequencyMetric f) {
            boolean occurrences = f.getCountType() == FrequencyMetric.CountTypeEnum.OCCURRENCES;
            return new Metric(occurrences ? "FREQUENCY_OCCURRENCES" : "FREQUENCY_CASES", ValueColumn.DatatypeEnum.INT64,
                    ms -> occurrences ? ms.stream().mapToLong(m -> m.c().events.stream()
                            .filter(e -> m.activity() == null || m.activity().equals(e.activity)).count()).sum()
                            : (long) distinct(ms).size());
        }
        if (metric instanceof DurationMetric d) {
            AggregationFunction function = function(d.getAggregationFunction());
            return new Metric("DURATION_" + function, ValueColumn.DatatypeEnum.FLOAT64,
                    ms -> aggregate(distinct(ms).stream().map(c -> (double) c.duration()).toList(), function));
        }
        if (metric instanceof StartDateMetric || metric instanceof EndDateMetric) {
            boolean start = metric instanceof StartDateMetric;
            AggregationFunction function = function(start ? ((StartDateMetric) metric).getAggregationFunction()
                    : ((EndDateMetric) metric).getAggregationFunction());
            return new Metric((start ? "START_DATE_" : "END_DATE_") + function, ValueColumn.DatatypeEnum.INT64, ms -> {
                Double value = aggregate(distinct(ms).stream().map(c -> (double) (start ? c.start() : c.end())).toList(), function);
                return value == null ? null : Math.round(value);
            });
        }
        if (metric instanceof AttributeValueMetric a) {
            if (!log.attributes.contains(a.getAttribute())) {
                throw new IllegalArgumentException("Unknown attribute '" + a.getAttribute() + "'");
            }
            AggregationFunction function = function(a.getAggregationFunction());
            return new Metric(a.getAttribute() + "_" + function, ValueColumn.DatatypeEnum.FLOAT64,
                    ms -> aggregate(distinct(ms).stream().map(c -> number(c.attribute(a.getAttribute())))
                            .filter(v -> v != null).toList(), function));
        }
        if (metric instanceof PercentageMetric p) {
            FilterSet filters = filters(p);
            return new Metric("PERCENTAGE", ValueColumn.DatatypeEnum.FLOAT64, ms -> {
                List<EventLog.Case> group = distinct(ms);
                return group.isEmpty() ? null : 100.0 * CaseFilters.apply(group, filters).size() / group.size();
            });
        }
        if (metric instanceof FollowerOccurrenceMetric f) {
            boolean perCase = f.getLevel() != FollowerOccurrenceMetric.LevelEnum.OCCURRENCE;
            boolean relative = f.getCountFormat() == FollowerOccurrenceMetric.CountFormatEnum.RELATIVE;
            return new Metric("FOLLOWER_OCCURRENCE", relative ? ValueColumn.DatatypeEnum.FLOAT64 : ValueColumn.DatatypeEnum.INT64,
                    ms -> {
                        long hits = 0;
                        long total = 0;
                        for (EventLog.Case c : distinct(ms)) {
                            long[] counts = followerOccurrences(c, f);
                            if (perCase) {
                                boolean counted = Boolean.TRUE.equals(f.getInverted()) ? counts[0] == counts[1] : counts[0] > 0;
                                hits += counted ? 1 : 0;
                            } else {
                                hits += counts[0];
                            }
                            total += perCase ? 1 : counts[1];
                        }
                        return relative ? (total == 0 ? null : (Number) ((double) hits / total)) : (Number) hits;
                    });
        }
        if (metric instanceof ActivityDurationOccurrenceMetric) {
            throw new IllegalArgumentException("ACTIVITY_DURATION_OCCURRENCE is not supported: an event has one timestamp");
        }
        throw new IllegalArgumentException("Unsupported metric "
                + (metric == null ? "(none recognised)" : metric.getClass().getSimpleName()));
    }

    /**
     * For a case: the occurrences of pre that count (followed by succ, directly or later, within the duration
     * bounds; not so followed when inverted) and all occurrences of pre.
     */
    private static long[] followerOccurrences(EventLog.Case c, FollowerOccurrenceMetric f) {
        long min = f.getMinDurationMs() == null ? 0 : f.getMinDurationMs();
        long max = f.getMaxDurationMs() == null || f.getMaxDurationMs() <= 0 ? Long.MAX_VALUE : f.getMaxDurationMs();
        boolean direct = !Boolean.FALSE.equals(f.getDirect());
        long[] counts = new long[2];
        for (int i = 0; i < c.events.size(); i++) {
            if (!c.events.get(i).activity.equals(f.getPre())) {
                continue;
            }
            boolean followed = false;
            for (int j = i + 1; j < c.events.size() && !followed && (!direct || j == i + 1); j++) {
                long between = c.events.get(j).timestamp - c.events.get(i).timestamp;
                followed = c.events.get(j).activity.equals(f.getSucc()) && between >= min && between <= max;
            }
            counts[0] += followed != Boolean.TRUE.equals(f.getInverted()) ? 1 : 0;
            counts[1]++;
        }
        return counts;
    }

    private static List<EventLog.Case> distinct(List<Member> members) {
        return members.stream().map(Member::c).distinct().toList();
    }

    /** The number a text holds, or null. */
    static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int compare(Object a, Object b) {
        return a instanceof Number x && b instanceof Number y ? Double.compare(x.doubleValue(), y.doubleValue())
                : String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    private static GroupingColumnValuesInner cell(Object value) {
        if (value == null || value instanceof Double d && !Double.isFinite(d)) {
            return null;
        }
        GroupingColumnValuesInner cell = new GroupingColumnValuesInner();
        cell.setActualInstance(value instanceof String ? value : value instanceof BigDecimal ? value
                : value instanceof Double d ? BigDecimal.valueOf(d) : BigDecimal.valueOf(((Number) value).longValue()));
        return cell;
    }

    /** The metric filters of a percentage metric as the case filters of a filter set. */
    static FilterSet filters(PercentageMetric metric) {
        return new FilterSet().caseFilters(metric.getMetricFilter() == null ? List.of()
                : metric.getMetricFilter().stream().map(f -> {
                    FilterSetCaseFiltersInner inner = new FilterSetCaseFiltersInner();
                    inner.setActualInstance(f.getActualInstance());
                    return inner;
                }).toList());
    }

    /** The aggregation function a metric names (MEAN when it names none). */
    static AggregationFunction function(DurationMetricAggregationFunction function) {
        return function != null && function.getActualInstance() instanceof AggregationFunction f ? f : AggregationFunction.MEAN;
    }

    /** The values aggregated by the function, or null when there are none. */
    static Double aggregate(List<Double> values, AggregationFunction function) {
        if (values.isEmpty()) {
            return null;
        }
        List<Double> sorted = values.stream().sorted().toList();
        int n = sorted.size();
        return switch (function) {
            case MEAN -> sorted.stream().mapToDouble(v -> v).average().orElse(0);
            case MEDIAN -> n % 2 == 1 ? sorted.get(n / 2) : (sorted.get(n / 2 - 1) + sorted.get(n / 2)) / 2;
            case MIN -> sorted.get(0);
            case MAX -> sorted.get(n - 1);
            case SUM -> sorted.stream().mapToDouble(v -> v).sum();
        };
    }

    /** The distinct non-empty values the case's events have for the attribute, in event order. */
    static List<String> values(EventLog.Case c, String attribute) {
        return c.events.stream().map(e -> e.attributes.get(attribute)).filter(v -> v != null && !v.isEmpty())
                .distinct().toList();
    }

    /** A refused request: BAD_REQUEST with a 400 error response. */
    static ProcessMiningClientException badRequest(String message) {
        return new ProcessMiningClientException(ProcessMiningClientErrorCode.BAD_REQUEST, message,
                new ErrorResponse(400, Map.of("error", "Bad Request", "message", message)));
    }
}
