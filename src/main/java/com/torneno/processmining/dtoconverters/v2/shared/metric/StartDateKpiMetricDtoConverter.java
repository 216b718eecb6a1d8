/*
 * Converts a start-date metric dictionary into a StartDateMetric, taking only the aggregation
 * function from the dictionary and fixing the type to start date.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.StartDateMetric;

public class StartDateKpiMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<StartDateMetric> {
    @Override
    public StartDateMetric fromValue(ImmutableDictionary value) {
        // The entry must carry non-null text, which getAggregationFunction then parses into the
        // wrapped enum.
        String aggregationFunction = value.get("aggregationFunction").getValue().toString();

        return new StartDateMetric()
                .type(StartDateMetric.TypeEnum.START_DATE)
                .aggregationFunction(getAggregationFunction(aggregationFunction));
    }

    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);

        // The case-insensitive match below is what routes start-date metrics to this converter.
        String metricString = filterMap.get("type").getValue().toString();

        return StartDateMetric.TypeEnum.START_DATE.toString().equalsIgnoreCase(metricString);
    }
}
