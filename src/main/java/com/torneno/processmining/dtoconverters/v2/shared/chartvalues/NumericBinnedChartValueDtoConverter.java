/*
 * Converts a numeric binned chart value into a dictionary holding yAxis as a double and caseCount
 * as a long. Its xAxis is itself a nested map, built from the point's string-to-string xAxis
 * entries.
 */
package com.torneno.processmining.dtoconverters.v2.shared.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.AggregatedDataChartValuesInner;
import com.torneno.processminingclient.generated.model.NumericBinnedChartValue;
import com.torneno.storedprocedure.util.ImmutableDictionaryBuilder;

import java.util.Map;

public class NumericBinnedChartValueDtoConverter implements ChartValueDtoConverter {

    @Override
    public ImmutableDictionary fromObject(AggregatedDataChartValuesInner object) {
        NumericBinnedChartValue chartValue = object.getNumericBinnedChartValue();

        // The xAxis map is converted first and then stored as a map value, so consumers read it as
        // a nested dictionary rather than a string.
        ImmutableDictionary xAxisMap = buildImmutableDictionary(chartValue.getxAxis());

        return FluentImmutableDictionary.create()
                .put("xAxis", Type.MAP.valueOf(xAxisMap))
                .put("yAxis", doubleValue(chartValue.getyAxis()))
                .put("caseCount", longValue(chartValue.getCaseCount()))
                .toImmutableDictionary();
    }

    /**
     * Copies every entry with its key unchanged and its value wrapped as a string value; an empty
     * map gives an empty dictionary.
     */
    private ImmutableDictionary buildImmutableDictionary(Map<String, String> map) {
        ImmutableDictionaryBuilder builder = ImmutableDictionaryBuilder.builder();
        for (Map.Entry<String, String> entry : map.entrySet())
            builder.put(entry.getKey(), Type.STRING.valueOf(entry.getValue()));

        return builder.build();
    }

    @Override
    public boolean canConvert(AggregatedDataChartValuesInner chartValue) {
        // Matches only when the wrapper's held instance is a NumericBinnedChartValue.
        return chartValue.getActualInstance() instanceof NumericBinnedChartValue;
    }
}
