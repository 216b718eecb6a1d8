/*
 * Stand-in for the process-mining engine (not available here): attribute exploration. For each asked attribute
 * (all attributes of the log when none), each value an event of a given case has: frequency = the cases having
 * it, metric = their case durations (ms) aggregated by the DURATION metric's function (MEAN when none).
 * Values are kept when they contain options.valueFilter (ignoring case); rows are sorted by options.sort
 * (attributeName, attributeValue, frequency or metric; attribute then first-seen value order when none) in
 * sortOrder (DESCENDING when none) and paged (page 0-based, pageSize > 0; returnAll gives all).
 * totalValues = rows before paging; valueCounts (when queryValueCounts) = the kept values per attribute.
 * Another metric or an unknown attribute is refused with a 400.
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.generated.model.AggregationFunction;
import com.torneno.processminingclient.generated.model.AttributeAggregationResponse;
import com.torneno.processminingclient.generated.model.AttributeValuesResponse;
import com.torneno.processminingclient.generated.model.DurationMetric;
import com.torneno.processminingclient.generated.model.ExploreAttributesOptions;
import com.torneno.processminingclient.generated.model.ExploreAttributesRequest;
import com.torneno.processminingclient.generated.model.ExploreAttributesResponse;
import com.torneno.processminingclient.generated.model.V3Pagination;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ExploreAttributes {
    private ExploreAttributes() {
    }

    public static ExploreAttributesResponse explore(EventLog log, List<EventLog.Case> cases, ExploreAttributesRequest request)
            throws ProcessMiningClientException {
        Object metric = request.getMetric() == null ? null : request.getMetric().getActualInstance();
        if (metric != null && !(metric instanceof DurationMetric)) {
            throw Aggregation.badRequest("Metric " + metric.getClass().getSimpleName() + " is not supported; only DURATION");
        }
        AggregationFunction function = Aggregation.function(metric == null ? null : ((DurationMetric) metric).getAggregationFunction());
        List<String> attributes = request.getAttributes() == null || request.getAttributes().isEmpty()
                ? log.attributes : request.getAttributes();
        for (String attribute : attributes) {
            if (!log.attributes.contains(attribute)) {
                throw Aggregation.badRequest("Unknown attribute '" + attribute + "'");
            }
        }
        ExploreAttributesOptions options = request.getOptions() == null ? new ExploreAttributesOptions() : request.getOptions();
        String filter = options.getValueFilter() == null ? "" : options.getValueFilter().toLowerCase(Locale.ROOT);

        List<AttributeAggregationResponse> rows = new ArrayList<>();
        List<AttributeValuesResponse> valueCounts = new ArrayList<>();
        for (String attribute : attributes) {
            Map<String, List<Double>> durations = new LinkedHashMap<>();
            for (EventLog.Case c : cases) {
                Aggregation.values(c, attribute).stream().filter(v -> v.toLowerCase(Locale.ROOT).contains(filter))
                        .forEach(v -> durations.computeIfAbsent(v, k -> new ArrayList<>()).add((double) c.duration()));
            }
            durations.forEach((value, list) -> rows.add(new AttributeAggregationResponse().attributeName(attribute)
                    .attributeValue(value).frequency(list.size())
                    .metric(BigDecimal.valueOf(Aggregation.aggregate(list, function)))));
            valueCounts.add(new AttributeValuesResponse().attributeName(attribute).uniqueValues(durations.size()));
        }

        if (options.getSort() != null) {
            Comparator<AttributeAggregationResponse> order = switch (options.getSort()) {
                case ATTRIBUTE_NAME -> Comparator.comparing(AttributeAggregationResponse::getAttributeName, String.CASE_INSENSITIVE_ORDER);
                case ATTRIBUTE_VALUE -> Comparator.comparing(AttributeAggregationResponse::getAttributeValue, String.CASE_INSENSITIVE_ORDER);
                case FREQUENCY -> Comparator.comparing(AttributeAggregationResponse::getFrequency);
                case METRIC -> Comparator.comparing(AttributeAggregationResponse::getMetric);
            };
            rows.sort(options.getSortOrder() == ExploreAttributesOptions.SortOrderEnum.ASCENDING ? order : order.reversed());
        }
        V3Pagination pagination = options.getPagination();
        List<AttributeAggregationResponse> page = pagination == null ? rows : ProcessMiningEngineClientService.page(
                rows, pagination.getPage(), pagination.getPageSize(), pagination.getReturnAll());
        return new ExploreAttributesResponse().attributeValueAggregations(new ArrayList<>(page)).totalValues(rows.size())
                .valueCounts(Boolean.TRUE.equals(options.getQueryValueCounts()) ? valueCounts : null);
    }
}
