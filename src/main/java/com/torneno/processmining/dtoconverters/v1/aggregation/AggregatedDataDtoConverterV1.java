/*
 * Converts aggregated chart results between the AggregatedDataV1 client object and a Record-backed
 * DTO value, in both directions. The flags, axis labels and data format are copied field for field
 * through ProcessMiningAggregatedDataDto. The chart values list is handled entry by entry: each
 * entry goes to the first ChartValueDtoConverterV1 in the injected list whose canConvert accepts
 * it. Entries that no converter accepts are left out in both directions, so the output list can be
 * shorter than the input.
 */
package com.torneno.processmining.dtoconverters.v1.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v1.chartvalues.ChartValueDtoConverterV1;
import com.torneno.processminingclient.result.AggregatedDataV1;
import com.torneno.processminingclient.result.chartvalues.ChartValue;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for converting to and from ProcessMiningAggregatedDataDto objects
 */
public class AggregatedDataDtoConverterV1 implements ProcessMiningFromObjectDtoConverter<AggregatedDataV1, Value<Record>>,
        ProcessMiningFromValueDtoConverter<AggregatedDataV1, Value<Record>> {

    /**
     * Order matters: for each chart value the first accepting converter is used, so when two
     * converters accept the same entry, the one earlier in this list wins.
     */
    private final List<ChartValueDtoConverterV1> chartValueConverters;

    public AggregatedDataDtoConverterV1(List<ChartValueDtoConverterV1> chartValueConverters) {
        this.chartValueConverters = chartValueConverters;
    }

    /**
     * For converting the Dto into an AggregatedData object
     * @param value: The value to convert
     * @return The AggregatedDataV1 deserialized from the Dto
     */
    public AggregatedDataV1 fromValue(Value<Record> value) {
        ProcessMiningAggregatedDataDto dto = new ProcessMiningAggregatedDataDto(value);
        // The chart values field is passed on as an IsValue so it can be unwrapped into one
        // dictionary per chart value before dispatch.
        List<ChartValue> chartValues = chartValuesFromValue((IsValue) dto.getChartValues());
        return new AggregatedDataV1(
                dto.isIsMetricDuration(),
                dto.isIsGroupingDuration(),
                dto.isIsBinned(),
                chartValues,
                dto.getGroupingAxisLabel(),
                dto.getMetricAxisLabel(),
                dto.getSecondaryGroupingAxisLabel(),
                dto.getDataFormat()
        );
    }

    private List<ChartValue> chartValuesFromValue(IsValue<ImmutableDictionary[]> chartValuesValue) {
        List<ChartValue> chartValues = new ArrayList<>();
        for(ImmutableDictionary chartValueMap : chartValuesValue.toValue_Value()) {
           // Example: with three maps where only the first and third are accepted by some
           // converter, the result holds two chart values, in input order.
           chartValueConverters.stream().filter(converter -> converter.canConvert(chartValueMap)).findFirst()
                   .ifPresent(converter -> chartValues.add(converter.fromValue(chartValueMap)));
        }
        // An empty array gives an empty list, not null.
        return chartValues;
    }

    /**
     * For converting the AggregatedDataV1 into a Dto
     * @param data: The object to convert
     * @return The Value<Record> of the Dto representing the object
     */
    public Value<Record> fromObject(AggregatedDataV1 data) {
        // The same DTO fields are written that fromValue reads, so a value produced here converts
        // back to an equivalent AggregatedDataV1, apart from any chart values that no converter
        // accepts.
        ProcessMiningAggregatedDataDto dto = new ProcessMiningAggregatedDataDto();
        dto.setIsMetricDuration(data.getIsMetricDuration());
        dto.setIsGroupingDuration(data.getIsGroupingDuration());
        dto.setIsBinned(data.getIsBinned());
        dto.setChartValues(chartValuesAsVariant(data.getChartValues()));
        dto.setGroupingAxisLabel(data.getGroupingAxisLabel());
        dto.setMetricAxisLabel(data.getMetricAxisLabel());
        dto.setSecondaryGroupingAxisLabel(data.getSecondaryGroupingAxisLabel());
        dto.setDataFormat(data.getDataFormat());
        return dto.toValue();
    }

    private Variant chartValuesAsVariant(List<ChartValue> chartValues) {
        List<ImmutableDictionary> chartValueMaps = new ArrayList<>();
        for (ChartValue chartValue : chartValues) {
            // Mirrors chartValuesFromValue, but canConvert is called with the ChartValue object
            // rather than its map form.
            chartValueConverters.stream().filter(converter -> converter.canConvert(chartValue)).findFirst().ifPresent(
                    converter -> chartValueMaps.add(converter.fromObject(chartValue))
            );
        }
        // Wrapped as a list-of-map Variant for setChartValues; an empty input list gives an empty
        // array rather than null.
        return new Variant(Type.LIST_OF_MAP.valueOf(chartValueMaps.toArray(new ImmutableDictionary[0])));
    }
}
