/*
 * Builds an aggregation request from a record value, with the DTO wrapper exposing each section.
 * The shared request converter converts the nested mining request on every call, with no null
 * check. Values-from, metric, options, grouping and secondary grouping are converted only when
 * present and left null otherwise. Values-from is resolved by the first injected converter that
 * accepts it. Both groupings go through the same binning converter list via the binning helper,
 * differing only in the target class.
 */
package com.torneno.processmining.dtoconverters.v2.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.binning.BinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.binning.BinningFromValueConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationOptions;
import com.torneno.processminingclient.generated.model.AggregationRequest;
import com.torneno.processminingclient.generated.model.AggregationRequestGrouping;
import com.torneno.processminingclient.generated.model.AggregationRequestMetric;
import com.torneno.processminingclient.generated.model.AggregationRequestSecondaryGrouping;
import com.torneno.processminingclient.generated.model.AggregationRequestValuesFrom;
import com.torneno.processminingclient.generated.model.MiningRequest;
import com.torneno.type.cdt.value.ProcessMiningAggregationRequestDto;

import java.util.List;

public class AggregationRequestDtoConverter implements ProcessMiningFromValueDtoConverter<AggregationRequest, Value<Record>>, BinningFromValueConverter {
    private final ProcessMiningRequestDtoConverter miningRequestConverter;
    /**
     * Checked in list order; the first converter whose canConvert accepts the dictionary wins.
     */
    private final List<ValuesFromDtoConverter> valuesFromDtoConverters;
    private final AggregationRequestMetricDtoConverter aggregationRequestMetricDtoConverter;
    private final AggregationOptionsDtoConverter optionsConverter;
    /**
     * Shared by grouping and secondary grouping.
     */
    private final List<BinningDtoConverter> binningDtoConverters;

    public AggregationRequestDtoConverter(ProcessMiningRequestDtoConverter miningRequestConverter,
            List<ValuesFromDtoConverter> valuesFromDtoConverters,
            AggregationRequestMetricDtoConverter aggregationRequestMetricDtoConverter,
            AggregationOptionsDtoConverter optionsConverter,
            List<BinningDtoConverter> binningDtoConverters
    ) {
        this.miningRequestConverter = miningRequestConverter;
        this.valuesFromDtoConverters = valuesFromDtoConverters;
        this.aggregationRequestMetricDtoConverter = aggregationRequestMetricDtoConverter;
        this.optionsConverter = optionsConverter;
        this.binningDtoConverters = binningDtoConverters;
    }

    @Override
    public AggregationRequest fromValue(Value<Record> value) {
        ProcessMiningAggregationRequestDto dto = new ProcessMiningAggregationRequestDto(value);
        // The nested DTO is turned back into a value because the shared converter takes a value,
        // not a DTO.
        MiningRequest miningRequest = miningRequestConverter.fromValue(dto.getMiningRequest().toValue());
        AggregationRequestValuesFrom valuesFrom = dto.getValuesFrom() == null ? null : getValuesFrom(unwrapValueMap(dto.getValuesFrom()));
        AggregationRequestMetric metric = dto.getMetric() == null ? null : aggregationRequestMetricDtoConverter.fromValue(unwrapValueMap(dto.getMetric()));
        AggregationOptions options = dto.getOptions() == null ? null : optionsConverter.fromValue(unwrapValueMap(dto.getOptions()));
        // Uses the same converters as the secondary grouping; the class argument selects the
        // grouping model type produced.
        AggregationRequestGrouping grouping =
                dto.getGrouping() == null ? null : binningFromValue(binningDtoConverters, unwrapValueMap(dto.getGrouping()), AggregationRequestGrouping.class);
        AggregationRequestSecondaryGrouping secondaryGrouping =
                dto.getSecondaryGrouping() == null ? null : binningFromValue(binningDtoConverters, unwrapValueMap(dto.getSecondaryGrouping()), AggregationRequestSecondaryGrouping.class);
        // Sections left null above are set as null on the request.
        return new AggregationRequest().valuesFrom(valuesFrom)
                .metric(metric)
                .options(options)
                .miningRequest(miningRequest)
                .grouping(grouping)
                .secondaryGrouping(secondaryGrouping);
    }

    private AggregationRequestValuesFrom getValuesFrom(ImmutableDictionary valuesFrom) {
        // Guards against a null dictionary even after the caller's own presence check on the DTO
        // field.
        if (valuesFrom == null) {
            return null;
        }
        // Created before the search, so when no converter matches, an empty wrapper with no actual
        // instance is returned rather than null.
        AggregationRequestValuesFrom valuesFromObject = new AggregationRequestValuesFrom();
        valuesFromDtoConverters.stream()
                .filter(converter -> converter.canConvert(valuesFrom))
                .findFirst()
                .ifPresent(converter -> valuesFromObject.setActualInstance(converter.fromValue(valuesFrom)));
        return valuesFromObject;
    }
}
