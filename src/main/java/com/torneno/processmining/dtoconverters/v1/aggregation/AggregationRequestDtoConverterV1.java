/*
 * Reads an aggregation request DTO value into an AggregationRequestV1 by splitting it into parts
 * and handing each part to its own converter. The mining request is always converted. Values-from,
 * metric, options, primary grouping and secondary grouping are converted only when present and are
 * passed as null otherwise. Each grouping is routed by its "type" key to the first binning
 * converter in the injected list that accepts that type. Only the value-to-object direction is
 * implemented here.
 */
package com.torneno.processmining.dtoconverters.v1.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v1.binningOperation.BinningOperationsDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.shared.MiningRequestDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.shared.ValuesFromDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.shared.kpi.ProcessMiningKpiDtoConverterV1;
import com.torneno.processminingclient.request.aggregation.AggregationRequestV1;
import com.torneno.processminingclient.request.aggregation.binning.BinningOperation;
import com.torneno.processminingclient.request.aggregation.options.AggregationOptionsV1;
import com.torneno.processminingclient.request.shared.MiningRequest;
import com.torneno.processminingclient.request.shared.ValuesFrom;
import com.torneno.processminingclient.request.shared.kpi.ProcessMiningKpi;
import com.torneno.type.cdt.value.ProcessMiningAggregationRequestDto;

import java.util.List;
import java.util.Optional;

/**
 * Class for converting to and from ProcessMiningAggregationRequestDto objects
 */
public class AggregationRequestDtoConverterV1 implements ProcessMiningFromValueDtoConverter<AggregationRequestV1, Value<Record>> {

    private final MiningRequestDtoConverterV1 miningRequestConverter;
    private final ValuesFromDtoConverterV1 valuesFromConverter;
    private final ProcessMiningKpiDtoConverterV1 kpiConverter;
    private final AggregationOptionsDtoConverterV1 optionsConverter;
    /**
     * The order of this list decides which converter handles a grouping type when more than one
     * accepts it.
     */
    private final List<BinningOperationsDtoConverterV1> binningOperationDtoConverters;

    public AggregationRequestDtoConverterV1(MiningRequestDtoConverterV1 miningRequestConverter,
                                            ValuesFromDtoConverterV1 valuesFromConverter,
                                            ProcessMiningKpiDtoConverterV1 kpiConverter,
                                            AggregationOptionsDtoConverterV1 optionsConverter,
                                            List<BinningOperationsDtoConverterV1> binningOperationDtoConverters) {
        this.miningRequestConverter = miningRequestConverter;
        this.valuesFromConverter = valuesFromConverter;
        this.kpiConverter = kpiConverter;
        this.optionsConverter = optionsConverter;
        this.binningOperationDtoConverters = binningOperationDtoConverters;
    }

    /**
     * For converting the Dto into an AggregationRequest object
     * @param value: The value to convert
     * @return The AggregationRequestV1 deserialized from the Dto
     */
    public AggregationRequestV1 fromValue(Value<Record> value) {
        ProcessMiningAggregationRequestDto aggregationRequest = new ProcessMiningAggregationRequestDto(value);
        // Unlike the other parts, the mining request is converted without a null check.
        MiningRequest miningRequest = miningRequestConverter.fromValue(aggregationRequest.getMiningRequest().toValue());
        // Each optional part follows the same pattern: a null DTO field gives a null field on the
        // result, not an empty object.
        ValuesFrom valuesFrom = aggregationRequest.getValuesFrom() == null ? null : valuesFromConverter.fromValue(unwrapValueMap(aggregationRequest.getValuesFrom()));
        ProcessMiningKpi metric = aggregationRequest.getMetric() == null ? null : kpiConverter.fromValue(unwrapValueMap(aggregationRequest.getMetric()));
        AggregationOptionsV1 options = aggregationRequest.getOptions() == null ? null : optionsConverter.fromValue(unwrapValueMap(aggregationRequest.getOptions()));
        // Both groupings go through binningOperationFromValue, so the same type routing applies to
        // the primary and the secondary grouping.
        BinningOperation grouping = aggregationRequest.getGrouping() == null ? null : binningOperationFromValue(unwrapValueMap(aggregationRequest.getGrouping()));
        BinningOperation secondaryGrouping = aggregationRequest.getSecondaryGrouping() == null ? null : binningOperationFromValue(unwrapValueMap(aggregationRequest.getSecondaryGrouping()));
        return new AggregationRequestV1(valuesFrom, metric, options, miningRequest, grouping, secondaryGrouping);
    }

    private BinningOperation binningOperationFromValue(ImmutableDictionary value) {
        // The "type" entry selects the converter. For example, "BYACTIVITY" matches
        // ByActivityBinningDtoConverterV1, whose check ignores case.
        String groupingType = value.get("type").getValue().toString();
        // The first converter whose canConvert accepts the type string is chosen.
        Optional<BinningOperationsDtoConverterV1> binningOperationConverter = binningOperationDtoConverters.stream()
                .filter(converter -> converter.canConvert(groupingType))
                .findFirst();
        // When no converter accepts the type, the grouping becomes null, so in the result an
        // unknown type looks the same as a missing grouping.
        if(binningOperationConverter.isPresent()) {
            // This calls the single-argument fromValue, which reads "type" from the map again and
            // passes it to the two-argument form.
            return binningOperationConverter.get().fromValue(value);
        }
        return null;
    }
}
