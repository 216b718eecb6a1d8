/*
 * Turns aggregated chart data from the mining client into a record value. It copies the flags and
 * axis labels onto the DTO and converts each chart value through the first injected converter that
 * accepts it. The chart values end up in the DTO as a list-of-maps variant.
 */
package com.torneno.processmining.dtoconverters.v2.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.chartvalues.ChartValueDtoConverter;
import com.torneno.processminingclient.generated.model.AggregatedData;
import com.torneno.processminingclient.generated.model.AggregatedDataChartValuesInner;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataDto;

import java.util.ArrayList;
import java.util.List;

public class AggregatedDataDtoConverter implements ProcessMiningFromObjectDtoConverter<AggregatedData, Value<Record>> {
    /**
     * Order matters: for each chart value, the first converter whose canConvert accepts it is
     * used.
     */
    private final List<ChartValueDtoConverter> chartValueConverters;

    public AggregatedDataDtoConverter(List<ChartValueDtoConverter> chartValueConverters) {
        this.chartValueConverters = chartValueConverters;
    }

    @Override
    public Value<Record> fromObject(AggregatedData data) {
        ProcessMiningAggregatedDataDto dto = new ProcessMiningAggregatedDataDto();
        dto.setIsMetricDuration(data.getIsMetricDuration());
        dto.setIsGroupingDuration(data.getIsGroupingDuration());
        dto.setIsBinned(data.getIsBinned());
        dto.setChartValues(chartValuesAsVariant(data.getChartValues()));
        dto.setGroupingAxisLabel(data.getGroupingAxisLabel());
        dto.setMetricAxisLabel(data.getMetricAxisLabel());
        dto.setSecondaryGroupingAxisLabel(data.getSecondaryGroupingAxisLabel());
        // The data format is stored as text and must be non-null.
        dto.setDataFormat(data.getDataFormat().toString());
        return dto.toValue();
    }

    private Variant chartValuesAsVariant(List<AggregatedDataChartValuesInner> chartValues) {
        List<ImmutableDictionary> chartValueMaps = new ArrayList<>();
        // The chart value list must be non-null because it is iterated directly.
        for (AggregatedDataChartValuesInner chartValue : chartValues) {
            chartValueConverters.stream()
                    .filter(converter -> converter.canConvert(chartValue))
                    .findFirst()
                    .ifPresent(converter -> chartValueMaps.add(converter.fromObject(chartValue)));
        }
        // An empty or fully unmatched input yields an empty list.
        return new Variant(Type.LIST_OF_MAP.valueOf(chartValueMaps.toArray(new ImmutableDictionary[0])));
    }
}
