/*
 * Converts a metric dictionary into the client's metric wrapper by handing it to the first
 * injected KPI metric converter whose canConvert accepts it.
 */
package com.torneno.processmining.dtoconverters.v2.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.ProcessMiningKpiMetricDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationRequestMetric;

import java.util.List;

public class AggregationRequestMetricDtoConverter implements ProcessMiningFromValueDtoConverter<AggregationRequestMetric, ImmutableDictionary> {

    /**
     * List order decides which converter wins when several accept the same dictionary.
     */
    public final List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters;

    public AggregationRequestMetricDtoConverter(List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters) {
        this.kpiMetricDtoConverters = kpiMetricDtoConverters;
    }

    @Override
    public AggregationRequestMetric fromValue(ImmutableDictionary metric) {
        if (metric == null) {
            return null;
        }
        // A null input yields null, but an unmatched dictionary yields this wrapper with no actual
        // instance set.
        AggregationRequestMetric metricObject = new AggregationRequestMetric();
        kpiMetricDtoConverters.stream()
                .filter(converter -> converter.canConvert(metric))
                .findFirst()
                .ifPresent(converter -> metricObject.setActualInstance(converter.fromValue(metric)));
        return metricObject;
    }
}
