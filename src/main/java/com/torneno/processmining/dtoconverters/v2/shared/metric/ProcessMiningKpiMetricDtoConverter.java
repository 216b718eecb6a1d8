/*
 * Defines the contract shared by the KPI metric converters. canConvert selects a converter from
 * the whole metric dictionary. getAggregationFunction turns an aggregation name into the
 * DurationMetricAggregationFunction wrapper used by the duration, start-date, end-date and
 * attribute-value converters.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationFunction;
import com.torneno.processminingclient.generated.model.DurationMetricAggregationFunction;

public interface ProcessMiningKpiMetricDtoConverter<T> extends ProcessMiningFromValueDtoConverter<T, ImmutableDictionary> {
    boolean canConvert(ImmutableDictionary metricType);

    default DurationMetricAggregationFunction getAggregationFunction(String aggregationFunction) {
        return new DurationMetricAggregationFunction(AggregationFunction.fromValue(aggregationFunction));
    }
}
