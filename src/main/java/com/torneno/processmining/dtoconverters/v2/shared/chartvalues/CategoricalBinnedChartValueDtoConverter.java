/*
 * Turns a categorical binned chart point into a dictionary with xAxis as a string, yAxis as a
 * double and caseCount as a long. The overload taking the point directly lets the double-binned
 * converter reuse the same mapping for its nested points.
 */
package com.torneno.processmining.dtoconverters.v2.shared.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.generated.model.AggregatedDataChartValuesInner;
import com.torneno.processminingclient.generated.model.CategoricalBinnedChartValue;

public class CategoricalBinnedChartValueDtoConverter implements ChartValueDtoConverter {

    @Override
    public ImmutableDictionary fromObject(AggregatedDataChartValuesInner chartValuesInner) {
        CategoricalBinnedChartValue chartValue = chartValuesInner.getCategoricalBinnedChartValue();
        return fromObject(chartValue);
    }

    /**
     * A null case count is written as 0 instead of being passed on.
     */
    public ImmutableDictionary fromObject(CategoricalBinnedChartValue chartValue) {
        return FluentImmutableDictionary
                .create()
                .put("xAxis", Type.STRING.valueOf(chartValue.getxAxis()))
                .put("yAxis", doubleValue(chartValue.getyAxis()))
                .put("caseCount", longValue(chartValue.getCaseCount() == null ? 0L : chartValue.getCaseCount().longValue()))
                .toImmutableDictionary();
    }

    @Override
    public boolean canConvert(AggregatedDataChartValuesInner chartValue) {
        // Matches only when the wrapper's held instance is a CategoricalBinnedChartValue.
        return chartValue.getActualInstance() instanceof CategoricalBinnedChartValue;
    }
}
