/*
 * Converts one metric dictionary into the one-of metric wrapper of an aggregation request by
 * handing it to the first KPI metric converter that accepts it.
 */
package com.torneno.processmining.dtoconverters.v3.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.ProcessMiningKpiMetricDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationRequestV3MetricsInner;

import java.util.List;

public class AggregationRequestMetricV3DtoConverter implements ProcessMiningFromValueDtoConverter<AggregationRequestV3MetricsInner, ImmutableDictionary> {

    /**
     * Order matters here: converters are tried in list order, and the first whose canConvert
     * accepts the metric wins.
     */
    public final List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters;

    public AggregationRequestMetricV3DtoConverter(List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters) {
        this.kpiMetricDtoConverters = kpiMetricDtoConverters;
    }

    @Override
    public AggregationRequestV3MetricsInner fromValue(ImmutableDictionary metric) {
        if(metric==null) { return null;}

        AggregationRequestV3MetricsInner metricObject = new AggregationRequestV3MetricsInner();

        kpiMetricDtoConverters.stream()
                .filter(converter -> converter.canConvert(metric))
                .findFirst()
                .ifPresent(converter -> metricObject.setActualInstance(converter.fromValue(metric)));

        return metricObject;
    }
}
