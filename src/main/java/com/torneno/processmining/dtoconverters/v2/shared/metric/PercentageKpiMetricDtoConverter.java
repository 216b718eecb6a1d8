/*
 * Converts a percentage metric dictionary into a PercentageMetric whose metric filters are
 * converted as well. The "metricFilter" array is passed, with the injected filter converters, to
 * filtersFromValue from FilterFromValueConverter, which yields PercentageMetricMetricFilterInner
 * wrappers. Selection uses the same case-insensitive "type" check as the other metric converters.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterFromValueConverter;
import com.torneno.processminingclient.generated.model.PercentageMetric;
import com.torneno.processminingclient.generated.model.PercentageMetricMetricFilterInner;

import java.util.List;

public class PercentageKpiMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<PercentageMetric>, FilterFromValueConverter {
    /**
     * Filter converters used only by fromValue. The constructor keeps the given list reference
     * rather than copying it.
     */
    private final List<FilterDtoConverter> filterDtoConverters;

    public PercentageKpiMetricDtoConverter(List<FilterDtoConverter> filterDtoConverters) {
        this.filterDtoConverters = filterDtoConverters;
    }
    @Override
    public PercentageMetric fromValue(ImmutableDictionary value) {
        // "metricFilter" must hold an ImmutableDictionary[]; any other stored type makes the cast
        // throw ClassCastException.
        List<PercentageMetricMetricFilterInner> metricFilters = filtersFromValue(filterDtoConverters, (ImmutableDictionary[])value.get("metricFilter").getValue(), PercentageMetricMetricFilterInner.class);

        return new PercentageMetric()
                .type(PercentageMetric.TypeEnum.PERCENTAGE)
                .metricFilter(metricFilters);
    }

    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);

        String metricString = filterMap.get("type").getValue().toString();

        return PercentageMetric.TypeEnum.PERCENTAGE.toString().equalsIgnoreCase(metricString);
    }
}
