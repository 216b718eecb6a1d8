package com.torneno.processmining.dtoconverters.v2.shared.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.AggregatedDataChartValuesInner;

/**
 * Converts one variant of the chart value union into a dictionary. Each implementation handles one
 * variant, and fromObject expects a value that canConvert accepts.
 */
public interface ChartValueDtoConverter extends ProcessMiningFromObjectDtoConverter<AggregatedDataChartValuesInner, ImmutableDictionary> {
    /**
     * Determines if a given {@link AggregatedDataChartValuesInner} can be converted by this converter.
     *
     * @param chartValue the {@link AggregatedDataChartValuesInner} to be checked
     *
     * @return <code>true</code> if the instance can be converted, <code>false</code> otherwise.
     */
    boolean canConvert(AggregatedDataChartValuesInner chartValue);
}
