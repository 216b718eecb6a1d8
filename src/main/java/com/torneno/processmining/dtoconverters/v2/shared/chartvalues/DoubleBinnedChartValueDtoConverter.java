/*
 * Converts a double-binned chart value, a zAxis label paired with a list of categorical binned
 * points, into a dictionary. The dictionary holds zAxis as a string and values as a list of maps.
 * Each nested point is mapped by the injected CategoricalBinnedChartValueDtoConverter, so every
 * point has the same keys as a standalone categorical value.
 */
package com.torneno.processmining.dtoconverters.v2.shared.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.AggregatedDataChartValuesInner;
import com.torneno.processminingclient.generated.model.CategoricalBinnedChartValue;
import com.torneno.processminingclient.generated.model.DoubleBinnedChartValue;

import java.util.ArrayList;
import java.util.List;

public class DoubleBinnedChartValueDtoConverter implements ChartValueDtoConverter {

    /**
     * Shared per-point converter, used through its overload that accepts a
     * CategoricalBinnedChartValue directly.
     */
    private final CategoricalBinnedChartValueDtoConverter categoricalBinnedChartValueDtoConverter;

    public DoubleBinnedChartValueDtoConverter(
            CategoricalBinnedChartValueDtoConverter categoricalBinnedChartValueDtoConverter
    ) {
        this.categoricalBinnedChartValueDtoConverter = categoricalBinnedChartValueDtoConverter;
    }

    @Override
    public ImmutableDictionary fromObject(AggregatedDataChartValuesInner object) {
        DoubleBinnedChartValue chartValue = object.getDoubleBinnedChartValue();
        Value[] values = buildImmutableDictionaries(chartValue.getValues());

        return FluentImmutableDictionary
                .create()
                .put("zAxis", Type.STRING.valueOf(chartValue.getzAxis()))
                .put("values", Type.LIST.valueOf(values))
                .toImmutableDictionary();
    }

    /**
     * Keeps input order, so the third point becomes the third map in the array. An empty input
     * list gives an empty array, and so an empty list under values.
     */
    private Value[] buildImmutableDictionaries(List<CategoricalBinnedChartValue> chartValues) {
        ArrayList<Value> values = new ArrayList<>();
        chartValues.forEach(chartValue -> {
            ImmutableDictionary immutableDictionary = categoricalBinnedChartValueDtoConverter.fromObject(chartValue);
            // Each dictionary is wrapped as a map value so it can sit inside the list value.
            values.add(Type.MAP.valueOf(immutableDictionary));
        });

        return values.toArray(new Value[0]);
    }

    @Override
    public boolean canConvert(AggregatedDataChartValuesInner chartValue) {
        // Matches only when the wrapper's held instance is a DoubleBinnedChartValue.
        return chartValue.getActualInstance() instanceof DoubleBinnedChartValue;
    }

}
