/*
 * Translates aggregation options between AggregationOptionsV1 and a flat ImmutableDictionary keyed
 * by field name, with the histogram options nested as a map value. fromObject and fromValue use
 * the same keys, so a dictionary written by one can be read by the other. A missing sort type is
 * written as an empty string and read back as null. Missing histogram options are written as a
 * null map value and also read back as null.
 */
package com.torneno.processmining.dtoconverters.v1.aggregation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.aggregation.options.AggregationHistogramOptionsV1;
import com.torneno.processminingclient.request.aggregation.options.AggregationOptionsV1;

/**
 * Class for converting to and from ProcessMiningAggregationOptionsDto objects
 */
public class AggregationOptionsDtoConverterV1 implements ProcessMiningFromObjectDtoConverter<AggregationOptionsV1, ImmutableDictionary>,
        ProcessMiningFromValueDtoConverter<AggregationOptionsV1, ImmutableDictionary> {

    /**
     * For converting the Dto into an AggregationOptions object
     * @param value: The value to convert
     * @return The AggregationOptionsV1 deserialized from the Dto
     */
    public AggregationOptionsV1 fromValue(ImmutableDictionary value) {
        // maxAmountAttributes is stored as a long (see fromObject) and read back here as an int.
        Integer maxAmountAttributes = value.get("maxAmountAttributes").getRuntimeValue().intValue();
        String aggregationSortTypeString = value.get("valueSorting").getRuntimeValue().getValue().toString();
        AggregationOptionsV1.AggregationValueSortType valueSorting = null;
        // An empty string stands for no sort type, matching how fromObject writes a null. Any
        // other text must match an AggregationValueSortType constant name exactly, since enum
        // valueOf is case-sensitive and throws IllegalArgumentException otherwise.
        if (!aggregationSortTypeString.isEmpty()) {
            valueSorting = AggregationOptionsV1.AggregationValueSortType.valueOf(aggregationSortTypeString);
        }
        Boolean isAscending = value.get("isAscending").booleanValue();
        // Histogram options are fetched as a nested map value, which may be absent or a typed
        // null.
        AggregationHistogramOptionsV1 histogramOptions = histogramOptionsFromValue(value.getValue("histogramOptions"));
       return new AggregationOptionsV1(maxAmountAttributes,valueSorting,isAscending, histogramOptions);
    }

    private static AggregationHistogramOptionsV1 histogramOptionsFromValue(Value<ImmutableDictionary> histogramOptions) {
        // Both a missing key (a Java null) and a stored null map mean there are no histogram
        // options.
        if(histogramOptions == null || histogramOptions.isNull()) {
            return null;
        }
        // All five histogram keys are read unconditionally, and fromObject writes all five
        // whenever options exist.
        FluentImmutableDictionary options = FluentImmutableDictionary.fromExistingImmutableDictionary(histogramOptions);
        Boolean estimateBins = options.get("estimateBins").getRuntimeValue().booleanValue();
        Integer numberOfBins = options.get("numberOfBins").getRuntimeValue().intValue();
        Double binWidth = options.get("binWidth").getRuntimeValue().doubleValue();
        Double fixedMinValue = options.get("fixedMinValue").getRuntimeValue().doubleValue();
        Double fixedMaxValue = options.get("fixedMaxValue").getRuntimeValue().doubleValue();
        return new AggregationHistogramOptionsV1(estimateBins, numberOfBins, binWidth, fixedMinValue, fixedMaxValue);
    }

    /**
     * For converting the AggregationOptionsV1 into a Dto
     * @param options: The object to convert
     * @return The ImmutableDictionary of the Dto representing the object
     */
    public ImmutableDictionary fromObject(AggregationOptionsV1 options) {
        // getMaxAmountAttributes must be non-null, since longValue is called on it directly.
        return FluentImmutableDictionary.create()
                .put("maxAmountAttributes", longValue(options.getMaxAmountAttributes().longValue()))
                .put("valueSorting", Type.STRING.valueOf(options.getValueSorting() != null ? options.getValueSorting().name() : ""))
                .put("isAscending", boolValue(options.isAscending()))
                .put("histogramOptions", histogramOptionsFromObject(options.getHistogramOptions()))
                .toImmutableDictionary();
    }

    private Value<ImmutableDictionary> histogramOptionsFromObject(AggregationHistogramOptionsV1 histogramOptions) {
        if (histogramOptions == null) {
            // A typed null map keeps the histogramOptions key present even when there are no
            // options.
            return Type.MAP.nullValue();
        }
        FluentImmutableDictionary dictionary = FluentImmutableDictionary.create()
                .put("estimateBins", boolValue(histogramOptions.getEstimateBins()))
                .put("numberOfBins", longValue(histogramOptions.getNumberOfBins().longValue()))
                .put("binWidth", Type.DOUBLE.valueOf(histogramOptions.getBinWidth()))
                .put("fixedMinValue", Type.DOUBLE.valueOf(histogramOptions.getFixedMinValue()))
                .put("fixedMaxValue", Type.DOUBLE.valueOf(histogramOptions.getFixedMaxValue()));
        return dictionary.toValue();
    }
}
