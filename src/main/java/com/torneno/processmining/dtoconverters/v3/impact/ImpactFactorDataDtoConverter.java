/*
 * Converts one impact-factor data entry into its DTO. The score, count and metric are stored as
 * strings, and any additional metrics are packed into a map-typed Variant. The impact factor
 * itself goes to the first injected converter that reports it can handle it. The order of the
 * injected list therefore decides which converter wins when more than one accepts the same factor.
 */
package com.torneno.processmining.dtoconverters.v3.impact;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactor.ImpactFactorDtoConverter;
import com.torneno.processminingclient.generated.model.ImpactFactorData;
import com.torneno.processminingclient.generated.model.ImpactFactorDataImpactFactor;
import com.torneno.type.cdt.value.ProcessMiningImpactFactorDataDto;

import java.util.List;
import java.util.Map;

public class ImpactFactorDataDtoConverter
        implements ProcessMiningFromObjectDtoConverter<ImpactFactorData, ProcessMiningImpactFactorDataDto> {

    private final List<ImpactFactorDtoConverter> factorConverters;

    public ImpactFactorDataDtoConverter(List<ImpactFactorDtoConverter> factorConverters) {
        this.factorConverters = factorConverters;
    }

    @Override
    public ProcessMiningImpactFactorDataDto fromObject(ImpactFactorData impactFactorData) {
        ProcessMiningImpactFactorDataDto dto = new ProcessMiningImpactFactorDataDto();
        // Each of these three values is turned into its string form, so a null score, count or
        // metric throws a NullPointerException here.
        dto.setImpactScore(impactFactorData.getImpactScore().toString());
        dto.setCount(impactFactorData.getCount().toString());
        dto.setMetric(impactFactorData.getMetric().toString());

        final Map<String, Double> additionalMetrics = impactFactorData.getAdditionalMetrics();
        // Null and empty maps both give a null additionalMetrics, so callers never see an
        // empty-map Variant.
        if (additionalMetrics != null && !additionalMetrics.isEmpty()) {
            FluentImmutableDictionary fluentImmutableDictionary = FluentImmutableDictionary.create();
            additionalMetrics.forEach((key, value) -> fluentImmutableDictionary.put(key, Type.DOUBLE.valueOf(value)));
            Variant variant = new Variant(Type.MAP.valueOf(fluentImmutableDictionary.toImmutableDictionary()));
            dto.setAdditionalMetrics(variant);
        } else {
            dto.setAdditionalMetrics(null);
        }

        final ImpactFactorDataImpactFactor factor = impactFactorData.getImpactFactor();
        // If no converter accepts the factor, the DTO's impact factor stays unset instead of the
        // call failing.
        factorConverters.stream()
                .filter(converter -> converter.canConvert(factor))
                .findFirst()
                .ifPresent(converter -> dto.setImpactFactor(converter.fromObject(factor)));

        return dto;
    }
}
