/*
 * Converts a request record into an AggregationRequestV3 for the process mining client. The record
 * is wrapped in a request DTO, and each part goes to its own converter: values-from to the first
 * matching V3-compatible converter, metrics to the metric converter, options to the options
 * converter, both groupings to binningFromValue, and filters to the filter-set converter. Every
 * part except filters stays null when the DTO lacks it.
 */
package com.torneno.processmining.dtoconverters.v3.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.binning.BinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.binning.BinningFromValueConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationOptionsV3;
import com.torneno.processminingclient.generated.model.AggregationRequestV3;
import com.torneno.processminingclient.generated.model.AggregationRequestV3Grouping;
import com.torneno.processminingclient.generated.model.AggregationRequestV3MetricsInner;
import com.torneno.processminingclient.generated.model.AggregationRequestV3SecondaryGrouping;
import com.torneno.processminingclient.generated.model.AggregationRequestV3ValuesFrom;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.type.cdt.value.ProcessMiningAggregationV3RequestDto;

import java.util.List;
import java.util.stream.Collectors;

public class AggregationRequestV3DtoConverter implements ProcessMiningFromValueDtoConverter<AggregationRequestV3, Value<Record>>, BinningFromValueConverter {

    /**
     * Tried in list order, and only converters that report V3 compatibility are considered; see
     * getValuesFrom.
     */
    private final List<ValuesFromDtoConverter> valuesFromDtoConverters;

    private final AggregationRequestMetricV3DtoConverter aggregationRequestMetricDtoConverter;
    private final AggregationOptionsV3DtoConverter optionsConverter;
    /**
     * Passed to binningFromValue for both the grouping and the secondary grouping.
     */
    private final List<BinningDtoConverter> binningDtoConverters;
    private final FilterSetDtoConverter filterSetDtoConverter;

    public AggregationRequestV3DtoConverter (final List<ValuesFromDtoConverter> valuesFromDtoConverters,
                                             final AggregationRequestMetricV3DtoConverter aggregationRequestMetricDtoConverter,
                                             final AggregationOptionsV3DtoConverter optionsConverter,
                                             final List<BinningDtoConverter> binningDtoConverters,
                                             final FilterSetDtoConverter filterSetDtoConverter)
    {
        this.valuesFromDtoConverters = valuesFromDtoConverters;
        this.aggregationRequestMetricDtoConverter = aggregationRequestMetricDtoConverter;
        this.optionsConverter = optionsConverter;
        this.binningDtoConverters = binningDtoConverters;
        this.filterSetDtoConverter = filterSetDtoConverter;
    }

    @Override
    public AggregationRequestV3 fromValue(final Value<Record> value) {
        // Wrapping the record gives a typed getter for each request part, and each getter is
        // checked for null before its part is converted.
        final ProcessMiningAggregationV3RequestDto dto = new ProcessMiningAggregationV3RequestDto(value);

        AggregationRequestV3ValuesFrom valuesFrom = dto.getValuesFrom()==null ? null : getValuesFrom(unwrapValueMap(dto.getValuesFrom()));
        // Metrics are converted one by one in their original order, each after unwrapValueMap
        // turns it into a dictionary.
        List<AggregationRequestV3MetricsInner> metrics = dto.getMetrics()==null ? null : dto.getMetrics().stream().map(
                metric -> aggregationRequestMetricDtoConverter.fromValue(unwrapValueMap(metric))
        ).collect(Collectors.toList());
        AggregationOptionsV3 options = (dto.getOptions()==null) ? null : optionsConverter.fromValue(unwrapValueMap(dto.getOptions()));
        // The target class tells binningFromValue which wrapper type to build, so one converter
        // list serves both grouping fields.
        AggregationRequestV3Grouping grouping = (dto.getGrouping()==null) ? null : binningFromValue(binningDtoConverters, unwrapValueMap(dto.getGrouping()), AggregationRequestV3Grouping.class);
        AggregationRequestV3SecondaryGrouping secondaryGrouping = (dto.getSecondaryGrouping()==null) ? null : binningFromValue(binningDtoConverters, unwrapValueMap(dto.getSecondaryGrouping()), AggregationRequestV3SecondaryGrouping.class);
        // Filters are converted without a null check, so whatever the DTO returns, including null,
        // goes to the filter-set converter.
        FilterSet filters = filterSetDtoConverter.fromValue(dto.getFilters());

        return new AggregationRequestV3()
                .valuesFrom(valuesFrom)
                .metrics(metrics)
                .options(options)
                .grouping(grouping)
                .secondaryGrouping(secondaryGrouping)
                .filters(filters);
    }

    /**
     * Returns null for a null dictionary. Otherwise it always returns a wrapper, which is empty
     * when no converter matches.
     */
    private AggregationRequestV3ValuesFrom getValuesFrom(ImmutableDictionary valuesFrom) {
        if (valuesFrom == null) {
            return null;
        }
        final AggregationRequestV3ValuesFrom valuesFromObject = new AggregationRequestV3ValuesFrom();
        valuesFromDtoConverters.stream()
                .filter(converter -> converter.isV3Compatible() && converter.canConvert(valuesFrom))
                .findFirst()
                .ifPresent(converter -> valuesFromObject.setActualInstance(converter.fromValue(valuesFrom)));
        return valuesFromObject;
    }
}
