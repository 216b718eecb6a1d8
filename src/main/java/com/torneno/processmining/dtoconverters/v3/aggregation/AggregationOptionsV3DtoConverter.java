/*
 * Reads aggregation options from a dictionary into an AggregationOptionsV3 request object. Scalar
 * entries are read in place, with empty strings and null entries mapped to null or to defaults.
 * Paging and histogram options are handed to two helpers, and each helper returns null when its
 * sub-dictionary is missing or null.
 */
package com.torneno.processmining.dtoconverters.v3.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationOptionsV3;
import com.torneno.processminingclient.generated.model.AggregationOptionsV3HistogramOptions;
import com.torneno.processminingclient.generated.model.Pagination;

import java.math.BigDecimal;

public class AggregationOptionsV3DtoConverter implements ProcessMiningFromValueDtoConverter<AggregationOptionsV3, ImmutableDictionary> {

    @Override
    public AggregationOptionsV3 fromValue(ImmutableDictionary value) {

        // maxAmountAttributes is read without a null check, so the entry is expected to be
        // present.
        Integer maxAmountAttributes = value.get("maxAmountAttributes").getRuntimeValue().intValue();

        String sortTypeString = value.get("valueSorting").getRuntimeValue().getValue().toString();
        // An empty valueSorting string leaves sorting unset; any other text must be a value that
        // fromValue accepts.
        AggregationOptionsV3.ValueSortingEnum valueSorting = sortTypeString.isEmpty()
                ? null
                : AggregationOptionsV3.ValueSortingEnum.fromValue(sortTypeString);

        // sortColumn stays null when its entry is null, so an unset column is not sent as 0.
        Integer sortColumn = !value.get("sortColumn").isNull()
                ? Integer.valueOf(value.get("sortColumn").getRuntimeValue().intValue())
                : null;

        String sortingOrderString = value.get("sortingOrder").getRuntimeValue().getValue().toString();
        // An empty sortingOrder falls back to DESCENDING rather than to null, unlike valueSorting.
        AggregationOptionsV3.SortingOrderEnum sortingOrder = sortingOrderString.isEmpty()
                ? AggregationOptionsV3.SortingOrderEnum.DESCENDING
                : AggregationOptionsV3.SortingOrderEnum.fromValue(sortingOrderString);

        Pagination pagination = getPaging(value.get("paging"));
        // Both helpers receive the raw sub-value and return null when it is missing or null, so
        // these two fields may be absent.
        AggregationOptionsV3HistogramOptions histogramOptions = histogramOptionsFromValue(value.getValue("histogramOptions"));

        return new AggregationOptionsV3()
                .maxAmountAttributes(maxAmountAttributes)
                .valueSorting(valueSorting)
                .sortColumn(sortColumn)
                .sortingOrder(sortingOrder)
                .paging(pagination)
                .histogramOptions(histogramOptions);
    }

    /**
     * Builds a Pagination only when paging holds a dictionary. page and pageLimit are then both
     * read without null checks, so each must be set.
     */
    private static Pagination getPaging(Value<ImmutableDictionary> paging) {
        if(paging!=null && !paging.isNull()) {
            FluentImmutableDictionary pagingDictionary = FluentImmutableDictionary.fromExistingImmutableDictionary(paging);
            Integer page = pagingDictionary.get("page").getRuntimeValue().intValue();
            Integer pageLimit = pagingDictionary.get("pageLimit").getRuntimeValue().intValue();
            return new Pagination().page(page).pageLimit(pageLimit);
        }
        return null;
    }

    private static AggregationOptionsV3HistogramOptions histogramOptionsFromValue(Value<ImmutableDictionary> options) {
        if(options==null || options.isNull()) { return null;}

        FluentImmutableDictionary dictionary = FluentImmutableDictionary.fromExistingImmutableDictionary(options);

        // Each histogram entry is checked for null first, so a null entry leaves that option null
        // instead of defaulting it to false or zero.
        Boolean estimateBins = dictionary.get("estimateBins").isNull() ? null : Boolean.valueOf(dictionary.get("estimateBins").getRuntimeValue().booleanValue());
        Integer numberOfBins = dictionary.get("numberOfBins").isNull() ? null : Integer.valueOf(dictionary.get("numberOfBins").getRuntimeValue().intValue());
        Double binWidth = dictionary.get("binWidth").isNull() ? null : Double.valueOf(dictionary.get("binWidth").getRuntimeValue().doubleValue());
        Double fixedMinValue = dictionary.get("fixedMinValue").isNull() ? null : Double.valueOf(dictionary.get("fixedMinValue").getRuntimeValue().doubleValue());
        Double fixedMaxValue = dictionary.get("fixedMaxValue").isNull() ? null : Double.valueOf(dictionary.get("fixedMaxValue").getRuntimeValue().doubleValue());
        // defaultValue passes through a double into BigDecimal.valueOf, which uses the shortest
        // text form of the double, so 0.1 becomes exactly 0.1.
        BigDecimal defaultValue = dictionary.get("defaultValue").isNull() ? null : BigDecimal.valueOf(dictionary.get("defaultValue").getRuntimeValue().doubleValue());

        return new AggregationOptionsV3HistogramOptions()
            .estimateBins(estimateBins)
            .numberOfBins(numberOfBins)
            .binWidth(binWidth)
            .fixedMinValue(fixedMinValue)
            .fixedMaxValue(fixedMaxValue)
            .defaultValue(defaultValue);
    }
}
