/*
 * Converts an attribute-value metric dictionary into an AttributeValueMetric that carries an
 * attribute and an aggregation function.
 */
package com.torneno.processmining.dtoconverters.v2.shared.metric;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.AttributeValueMetric;

public class AttributeValueKpiMetricDtoConverter implements ProcessMiningKpiMetricDtoConverter<AttributeValueMetric> {
    @Override
    public AttributeValueMetric fromValue(ImmutableDictionary value) {
        // The aggregation name arrives as text and becomes the wrapped enum through the shared
        // getAggregationFunction default.
        String aggregationFunction = value.get("aggregationFunction").getValue().toString();

        return new AttributeValueMetric()
                .type(AttributeValueMetric.TypeEnum.ATTRIBUTE)
                .attribute(value.get("attribute").toString())
                .aggregationFunction(getAggregationFunction(aggregationFunction));
    }

    /**
     * Decides only from the dictionary's "type" text, compared case-insensitively with the
     * attribute type's string form. No other entry is consulted.
     */
    @Override
    public boolean canConvert(ImmutableDictionary metricType) {
        FluentImmutableDictionary filterMap = FluentImmutableDictionary.fromExistingImmutableDictionary(metricType);

        String metricString = filterMap.get("type").getValue().toString();

        return AttributeValueMetric.TypeEnum.ATTRIBUTE.toString().equalsIgnoreCase(metricString);
    }
}
