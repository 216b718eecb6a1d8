/*
 * Converts an end-date metric dictionary into an EndDateMetric. Only the aggregation function is
 * taken from the dictionary, and the type is fixed.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.EndDateMetric;

public class EndDateKpiMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<EndDateMetric> {
    @Override
    public EndDateMetric fromValue(ImmutableDictionary value) {
        // The aggregation text is read as a required entry and then wrapped by the inherited
        // getAggregationFunction.
        String aggregationFunction = value.get("aggregationFunction").getValue().toString();

        return new EndDateMetric()
                .type(EndDateMetric.TypeEnum.END_DATE)
                .aggregationFunction(getAggregationFunction(aggregationFunction));
    }

    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);

        // Selection ignores case, so any casing of the end-date type's string form matches.
        String metricString = filterMap.get("type").getValue().toString();

        return EndDateMetric.TypeEnum.END_DATE.toString().equalsIgnoreCase(metricString);
    }
}
