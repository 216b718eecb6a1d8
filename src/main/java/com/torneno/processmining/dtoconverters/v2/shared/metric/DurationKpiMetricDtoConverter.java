/*
 * Converts a duration metric dictionary into a DurationMetric. Only the aggregation function is
 * read from the dictionary, and the type is fixed to duration.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.DurationMetric;

public class DurationKpiMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<DurationMetric> {
    @Override
    public DurationMetric fromValue(ImmutableDictionary value) {
        // The entry's value must be non-null text that AggregationFunction.fromValue recognises,
        // since it is passed on through getAggregationFunction.
        String aggregationFunction = value.get("aggregationFunction").getValue().toString();

        return new DurationMetric()
                .type(DurationMetric.TypeEnum.DURATION)
                .aggregationFunction(getAggregationFunction(aggregationFunction));
    }

    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);

        // The case-insensitive comparison below is the only thing that selects this converter for
        // a metric dictionary.
        String metricString = filterMap.get("type").getValue().toString();

        return DurationMetric.TypeEnum.DURATION.toString().equalsIgnoreCase(metricString);
    }
}
