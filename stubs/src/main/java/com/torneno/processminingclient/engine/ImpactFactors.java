/*
 * Stand-in for the process-mining engine (not available here): impact factor discovery. The analysis cases are
 * the given ones, the baseline the log's cases that pass the request's baseline filters (all without them).
 * The KPI is a value per case, aggregated by the metric's function (MEAN when none): DURATION (ms, also when
 * the request names no metric), START_DATE / END_DATE (epoch ms), ATTRIBUTE (a numeric case attribute) or
 * PERCENTAGE (100 for a case that passes the metric filters, else 0); values from CASE only.
 * Candidate factors among the analysis cases: ATTRIBUTE (each value an event of the case has, for one attribute,
 * or for ATTRIBUTES every attribute but the excluded ones), ACTIVITY (each activity, or only the one named) and
 * FOLLOWER (each pair of activities where the first is followed by the second, directly unless isDirect is
 * false, narrowed to the named from/to activities); repetitionFilter and scalingFactor are accepted, not applied.
 * Per factor: count = analysis cases having it, metric = the KPI over them, impact score = (metric - baseline
 * KPI) x count / number of analysis cases. Sorted by options.sort (IMPACT_SCORE by default, signed) in sortOrder
 * (DESCENDING by default), then paged (page 0-based, pageLimit > 0). Another KPI is refused with a 400.
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.generated.model.ActivityFactor;
import com.torneno.processminingclient.generated.model.ActivityFactorType;
import com.torneno.processminingclient.generated.model.AggregationFunction;
import com.torneno.processminingclient.generated.model.AttributeValueMetric;
import com.torneno.processminingclient.generated.model.CategoricalAttributeFactorType;
import com.torneno.processminingclient.generated.model.CategoricalAttributesFactorType;
import com.torneno.processminingclient.generated.model.CategoricalFactor;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsOptions;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequest;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequestFactorTypesInner;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsResponse;
import com.torneno.processminingclient.generated.model.DurationMetric;
import com.torneno.processminingclient.generated.model.EndDateMetric;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.FollowerFactor;
import com.torneno.processminingclient.generated.model.FollowerFactorType;
import com.torneno.processminingclient.generated.model.ImpactFactorData;
import com.torneno.processminingclient.generated.model.ImpactFactorDataImpactFactor;
import com.torneno.processminingclient.generated.model.Pagination;
import com.torneno.processminingclient.generated.model.PercentageMetric;
import com.torneno.processminingclient.generated.model.StartDateMetric;
import com.torneno.processminingclient.generated.model.ValuesFromSimple;
import com.torneno.processminingclient.generated.model.ValuesFromSimpleV3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public final class ImpactFactors {
    private ImpactFactors() {
    }

    private record Candidate(Object factor, Set<EventLog.Case> cases) {
    }

    public static DiscoverImpactFactorsResponse discover(EventLog log, List<EventLog.Case> cases,
            DiscoverImpactFactorsRequest request) throws ProcessMiningClientException {
        Object valuesFrom = request.getKpi() == null || request.getKpi().getValuesFrom() == null
                ? null : request.getKpi().getValuesFrom().getActualInstance();
        if (valuesFrom != null && !(valuesFrom instanceof ValuesFromSimple) && !(valuesFrom instanceof ValuesFromSimpleV3)) {
            throw Aggregation.badRequest("KPI values from " + valuesFrom.getClass().getSimpleName() + " are not supported; only CASE");
        }
        Object metric = request.getKpi() == null || request.getKpi().getMetric() == null
                ? null : request.getKpi().getMetric().getActualInstance();
        Function<EventLog.Case, Double> kpi;
        AggregationFunction function;
        if (metric == null || metric instanceof DurationMetric) {
            kpi = c -> (double) c.duration();
            function = Aggregation.function(metric == null ? null : ((DurationMetric) metric).getAggregationFunction());
        } else if (metric instanceof StartDateMetric m) {
            kpi = c -> (double) c.start();
            function = Aggregation.function(m.getAggregationFunction());
        } else if (metric instanceof EndDateMetric m) {
            kpi = c -> (double) c.end();
            function = Aggregation.function(m.getAggregationFunction());
        } else if (metric instanceof AttributeValueMetric m) {
            if (!log.attributes.contains(m.getAttribute())) {
                throw Aggregation.badRequest("Unknown KPI attribute '" + m.getAttribute() + "'");
            }
            kpi = c -> Aggregation.number(c.attribute(m.getAttribute()));
            function = Aggregation.function(m.getAggregationFunction());
        } else if (metric instanceof PercentageMetric m) {
            FilterSet filters = Aggregation.filters(m);
            kpi = c -> CaseFilters.apply(List.of(c), filters).isEmpty() ? 0.0 : 100.0;
            function = AggregationFunction.MEAN;
        } else {
            throw Aggregation.badRequest("KPI metric " + metric.getClass().getSimpleName() + " is not supported");
        }

        Map<List<String>, Candidate> candidates = new LinkedHashMap<>();
        for (DiscoverImpactFactorsRequestFactorTypesInner inner : request.getFactorTypes() == null
                ? List.<DiscoverImpactFactorsRequestFactorTypesInner>of() : request.getFactorTypes()) {
            Object type = inner == null ? null : inner.getActualInstance();
            if (type instanceof CategoricalAttributeFactorType t) {
                if (!log.attributes.contains(t.getAttributeName())) {
                    throw Aggregation.badRequest("Unknown attribute '" + t.getAttributeName() + "'");
                }
                attributeFactors(cases, List.of(t.getAttributeName()), candidates);
            } else if (type instanceof CategoricalAttributesFactorType t) {
                List<String> excluded = t.getAttributeNamesToExclude() == null ? List.of() : t.getAttributeNamesToExclude();
                attributeFactors(cases, log.attributes.stream().filter(a -> !excluded.contains(a)).toList(), candidates);
            } else if (type instanceof ActivityFactorType t) {
                boolean any = t.getActivityName() == null || t.getActivityName().isEmpty();
                for (EventLog.Case c : cases) {
                    c.events.stream().map(e -> e.activity).distinct().filter(a -> any || a.equals(t.getActivityName()))
                            .forEach(a -> add(candidates, List.of("ACTIVITY", a),
                                    () -> new ActivityFactor().type(ActivityFactor.TypeEnum.ACTIVITY).activityName(a), c));
                }
            } else if (type instanceof FollowerFactorType t) {
                boolean direct = !Boolean.FALSE.equals(t.getIsDirect());
                for (EventLog.Case c : cases) {
                    Set<List<String>> pairs = new HashSet<>();
                    for (int i = 0; i < c.events.size(); i++) {
                        for (int j = i + 1; j < c.events.size() && (!direct || j == i + 1); j++) {
                            String from = c.events.get(i).activity;
                            String to = c.events.get(j).activity;
                            if ((t.getFromActivity() == null || t.getFromActivity().isEmpty() || t.getFromActivity().equals(from))
                                    && (t.getToActivity() == null || t.getToActivity().isEmpty() || t.getToActivity().equals(to))
                                    && pairs.add(List.of(from, to))) {
                                add(candidates, List.of("FOLLOWER", String.valueOf(direct), from, to), () -> new FollowerFactor()
                                        .type(FollowerFactor.TypeEnum.FOLLOWER).fromActivity(from).toActivity(to).isDirect(direct), c);
                            }
                        }
                    }
                }
            } else {
                throw Aggregation.badRequest("Unsupported impact factor type "
                        + (type == null ? "(none recognised)" : type.getClass().getSimpleName()));
            }
        }

        List<EventLog.Case> baseline = CaseFilters.apply(log.cases, request.getBaselineFilters());
        Double baselineMetric = Aggregation.aggregate(kpis(baseline, kpi), function);
        List<ImpactFactorData> factors = new ArrayList<>();
        for (Candidate candidate : candidates.values()) {
            Double value = Aggregation.aggregate(kpis(candidate.cases(), kpi), function);
            if (value == null) {
                continue;
            }
            ImpactFactorDataImpactFactor factor = new ImpactFactorDataImpactFactor();
            factor.setActualInstance(candidate.factor());
            factors.add(new ImpactFactorData().impactFactor(factor).count((long) candidate.cases().size()).metric(value)
                    .impactScore(baselineMetric == null ? 0.0
                            : (value - baselineMetric) * candidate.cases().size() / cases.size()));
        }

        DiscoverImpactFactorsOptions options = request.getOptions() == null ? new DiscoverImpactFactorsOptions() : request.getOptions();
        Comparator<ImpactFactorData> order = options.getSort() == DiscoverImpactFactorsOptions.SortEnum.COUNT
                ? Comparator.comparing(f -> (double) f.getCount())
                : options.getSort() == DiscoverImpactFactorsOptions.SortEnum.METRIC
                ? Comparator.comparing(ImpactFactorData::getMetric) : Comparator.comparing(ImpactFactorData::getImpactScore);
        factors.sort(options.getSortOrder() == DiscoverImpactFactorsOptions.SortOrderEnum.ASCENDING ? order : order.reversed());
        Pagination paging = options.getPaging();
        if (paging != null) {
            factors = ProcessMiningEngineClientService.page(factors, paging.getPage(), paging.getPageLimit(), null);
        }
        return new DiscoverImpactFactorsResponse().factors(new ArrayList<>(factors));
    }

    private static void attributeFactors(List<EventLog.Case> cases, List<String> attributes, Map<List<String>, Candidate> candidates) {
        for (EventLog.Case c : cases) {
            for (String attribute : attributes) {
                for (String value : Aggregation.values(c, attribute)) {
                    add(candidates, List.of("ATTRIBUTE", attribute, value), () -> new CategoricalFactor()
                            .type(CategoricalFactor.TypeEnum.ATTRIBUTE).attributeName(attribute).value(value), c);
                }
            }
        }
    }

    private static void add(Map<List<String>, Candidate> candidates, List<String> key, Supplier<Object> factor, EventLog.Case c) {
        candidates.computeIfAbsent(key, k -> new Candidate(factor.get(), new LinkedHashSet<>())).cases().add(c);
    }

    private static List<Double> kpis(Collection<EventLog.Case> cases, Function<EventLog.Case, Double> kpi) {
        return cases.stream().map(kpi).filter(v -> v != null).toList();
    }
}
