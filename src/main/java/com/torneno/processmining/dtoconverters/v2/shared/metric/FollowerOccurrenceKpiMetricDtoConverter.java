/*
 * Converts a follower-occurrence metric dictionary into a FollowerOccurrenceMetric. The metric
 * describes a predecessor and successor pair ("pre", "succ"), a directness flag, a duration window
 * in milliseconds, an inversion flag, a level and a count format. All eight entries are read
 * unconditionally, and canConvert matches the "type" text ignoring case.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterFromValueConverter;
import com.torneno.processminingclient.generated.model.FollowerOccurrenceMetric;

public class FollowerOccurrenceKpiMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<FollowerOccurrenceMetric>, FilterFromValueConverter {
    @Override
    public FollowerOccurrenceMetric fromValue(ImmutableDictionary value) {

        // The duration bounds are read as doubles and cast to long, which truncates toward zero,
        // so 1500.9 becomes 1500. The level and the count format are parsed from their text by the
        // generated enums' fromValue methods.
        return new FollowerOccurrenceMetric()
                .type(FollowerOccurrenceMetric.TypeEnum.FOLLOWER_OCCURRENCE)
                .pre(value.get("pre").toString())
                .succ(value.get("succ").toString())
                .direct(value.get("direct").booleanValue())
                .minDurationMs((long) value.get("minDurationMs").doubleValue())
                .maxDurationMs((long) value.get("maxDurationMs").doubleValue())
                .inverted(value.get("inverted").booleanValue())
                .level(FollowerOccurrenceMetric.LevelEnum.fromValue(value.get("level").getValue().toString()))
                .countFormat(FollowerOccurrenceMetric.CountFormatEnum.fromValue(value.get("countFormat").getValue().toString()));
    }

    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);

        String metricString = filterMap.get("type").getValue().toString();

        return FollowerOccurrenceMetric.TypeEnum.FOLLOWER_OCCURRENCE.toString().equalsIgnoreCase(metricString);
    }
}
