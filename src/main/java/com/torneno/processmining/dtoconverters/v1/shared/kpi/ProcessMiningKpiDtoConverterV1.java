/*
 * Converts a KPI to and from a dictionary with a "type" key naming the KPI kind and an
 * "aggregationFunction" key holding the aggregation enum's name. Reading picks the KPI class from
 * the type string, and writing stores both entries as strings.
 */
package com.torneno.processmining.dtoconverters.v1.shared.kpi;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.shared.kpi.DurationKpi;
import com.torneno.processminingclient.request.shared.kpi.EndDateKpi;
import com.torneno.processminingclient.request.shared.kpi.ProcessMiningKpi;
import com.torneno.processminingclient.request.shared.kpi.StartDateKpi;

public class ProcessMiningKpiDtoConverterV1 implements
        ProcessMiningFromObjectDtoConverter<ProcessMiningKpi, ImmutableDictionary>,
        ProcessMiningFromValueDtoConverter<ProcessMiningKpi, ImmutableDictionary> {

    @Override
    public ProcessMiningKpi fromValue(ImmutableDictionary value) {
        String kpiTypeString = value.get("type").getRuntimeValue().getValue().toString();
        String aggregationTypeString = value.get("aggregationFunction").getRuntimeValue().getValue().toString();
        // Enum valueOf throws IllegalArgumentException for an unknown name, and it runs before the
        // switch, so a bad aggregation fails even when the KPI type is unrecognised.
        ProcessMiningKpi.AggregationType aggregationType = ProcessMiningKpi.AggregationType.valueOf(aggregationTypeString);
        switch (kpiTypeString) {
            case "duration":
                return new DurationKpi(aggregationType);
            case "endDate":
                return new EndDateKpi(aggregationType);
            case "startDate":
                return new StartDateKpi(aggregationType);
            // Any type other than the three above yields null, which callers must handle.
            default:
                return null;
        }
    }

    @Override
    public ImmutableDictionary fromObject(ProcessMiningKpi kpi) {
        // Uses name() so that the valueOf call in fromValue finds the same constant again.
        return FluentImmutableDictionary.create().put("type", Type.STRING.valueOf(kpi.getKpiType()))
                .put("aggregationFunction", Type.STRING.valueOf(kpi.getAggregationType().name()))
                .toImmutableDictionary();
    }
}
