/*
 * Reads aggregation options from a dictionary: the attribute limit, value sorting and sorting
 * order are read directly, and a static helper converts an optional nested histogram dictionary.
 * Empty strings get defaults, with value sorting becoming null and sorting order falling back to
 * descending.
 */
package com.torneno.processmining.dtoconverters.v2.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationOptions;
import com.torneno.processminingclient.generated.model.AggregationOptionsHistogramOptions;

public class AggregationOptionsDtoConverter implements ProcessMiningFromValueDtoConverter<AggregationOptions, ImmutableDictionary> {
    @Override
    public AggregationOptions fromValue(ImmutableDictionary value) {
        Integer maxAmountAttributes = value.get("maxAmountAttributes")
                .getRuntimeValue()
                .intValue();
        String sortTypeString = value.get("valueSorting").getRuntimeValue().getValue().toString();
        // An empty string means no value sorting, so "" gives null rather than going through a
        // lookup.
        AggregationOptions.ValueSortingEnum valueSorting = sortTypeString.isEmpty() ? null : AggregationOptions.ValueSortingEnum.fromValue(sortTypeString);
        String sortingOrderString = value.get("sortingOrder").getRuntimeValue().getValue().toString();
        // Unlike value sorting, an empty sorting order defaults to descending instead of null.
        AggregationOptions.SortingOrderEnum sortingOrder = sortingOrderString.isEmpty() ?
                AggregationOptions.SortingOrderEnum.DESCENDING :
                AggregationOptions.SortingOrderEnum.fromValue(sortingOrderString);
        // The nested histogram options are fetched as a typed value so the helper can treat a
        // missing or null entry as no histogram options.
        AggregationOptionsHistogramOptions histogramOptions = AggregationOptionsDtoConverter.histogramOptionsFromValue(value.getValue("histogramOptions"));
        return new AggregationOptions().maxAmountAttributes(maxAmountAttributes)
                .valueSorting(valueSorting)
                .sortingOrder(sortingOrder)
                .histogramOptions(histogramOptions);
    }

    private static AggregationOptionsHistogramOptions histogramOptionsFromValue(Value<ImmutableDictionary> options) {
        if (options == null || options.isNull()) {
            return null;
        }
        // Wraps the existing dictionary so each field can be read by key.
        FluentImmutableDictionary dictionary = FluentImmutableDictionary.fromExistingImmutableDictionary(options);
        // All five histogram keys are read unconditionally and unboxed through the runtime value,
        // so a request with histogram options is expected to carry each of them.
        Boolean estimateBins = dictionary.get("estimateBins")
                .getRuntimeValue()
                .booleanValue();
        Integer numberOfBins = dictionary.get("numberOfBins")
                .getRuntimeValue()
                .intValue();
        Double binWidth = dictionary.get("binWidth")
                .getRuntimeValue()
                .doubleValue();
        Double fixedMinValue = dictionary.get("fixedMinValue")
                .getRuntimeValue()
                .doubleValue();
        Double fixedMaxValue = dictionary.get("fixedMaxValue")
                .getRuntimeValue()
                .doubleValue();
        return new AggregationOptionsHistogramOptions()
                .estimateBins(estimateBins)
                .numberOfBins(numberOfBins)
                .binWidth(binWidth)
                .fixedMinValue(fixedMinValue)
                .fixedMaxValue(fixedMaxValue);
    }

}
