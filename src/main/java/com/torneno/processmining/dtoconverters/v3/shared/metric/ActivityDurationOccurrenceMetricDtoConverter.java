/*
 * Builds an ActivityDurationOccurrenceMetric from a KPI metric dictionary. The type is always
 * fixed, min and max are read as doubles and narrowed to long, and inverted is read as a boolean.
 * canConvert accepts a dictionary when its "type" string matches this enum constant's string,
 * ignoring case.
 */
package com.torneno.processmining.dtoconverters.v3.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.shared.metric.ProcessMiningKpiMetricDtoConverter;
import com.torneno.processminingclient.generated.model.ActivityDurationOccurrenceMetric;

public class ActivityDurationOccurrenceMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<ActivityDurationOccurrenceMetric> {
    @Override
    public ActivityDurationOccurrenceMetric fromValue(ImmutableDictionary value) {
        // Casting a double to long truncates toward zero. A min of 2.9 becomes 2, and a max of
        // -1.5 becomes -1.
        return new ActivityDurationOccurrenceMetric()
            .type(ActivityDurationOccurrenceMetric.TypeEnum.ACTIVITY_DURATION_OCCURRENCE)
            .min((long) value.get("min").doubleValue())
            .max((long) value.get("max").doubleValue())
            .inverted(value.get("inverted").getRuntimeValue().booleanValue());
    }

    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);
        String metricString = filterMap.get("type").getValue().toString();

        // Because the comparison ignores case, a stored type that differs from the constant's
        // string only by letter case is still accepted.
        return ActivityDurationOccurrenceMetric.TypeEnum.ACTIVITY_DURATION_OCCURRENCE.toString()
            .equalsIgnoreCase(metricString);
    }
}
