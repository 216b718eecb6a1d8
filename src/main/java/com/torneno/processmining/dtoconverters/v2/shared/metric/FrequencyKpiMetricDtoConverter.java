/*
 * Converts a frequency metric dictionary into a FrequencyMetric with a count type, selected when
 * the dictionary's "type" matches the frequency type ignoring case.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.FrequencyMetric;

public class FrequencyKpiMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<FrequencyMetric> {
    @Override
    public FrequencyMetric fromValue(ImmutableDictionary value) {
        // Only text exactly equal to OCCURRENCES' string form, case included, yields OCCURRENCES.
        // Any other text falls back to CASES, including text that differs only in case. The entry
        // is read through getValue("countType").
        return new FrequencyMetric()
                .type(FrequencyMetric.TypeEnum.FREQUENCY)
                .countType(FrequencyMetric.CountTypeEnum.OCCURRENCES.toString().equals(value.getValue("countType").toString())
                        ? FrequencyMetric.CountTypeEnum.OCCURRENCES
                        : FrequencyMetric.CountTypeEnum.CASES);
    }

    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);

        String metricString = filterMap.get("type").getValue().toString();

        return FrequencyMetric.TypeEnum.FREQUENCY.toString().equalsIgnoreCase(metricString);
    }
}
