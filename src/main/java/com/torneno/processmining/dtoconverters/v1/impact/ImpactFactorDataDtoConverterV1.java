/*
 * Converts one ImpactFactorDataV1 into its DTO, copying the impact score, count and factor metric
 * as strings when they are non-null. The factor itself is handed to the first injected
 * ImpactFactorDtoConverterV1 whose canConvert accepts it. The order of that list decides which
 * converter handles a factor that several could handle.
 */
package com.torneno.processmining.dtoconverters.v1.impact;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.v1.impact.impactFactor.ImpactFactorDtoConverterV1;
import com.torneno.processminingclient.result.impact.ImpactFactorDataV1;
import com.torneno.processminingclient.result.impact.impactFactor.AbstractFactor;
import com.torneno.type.cdt.value.ProcessMiningImpactFactorDataDtoV1;

import java.util.List;

public class ImpactFactorDataDtoConverterV1
        implements ProcessMiningFromObjectDtoConverter<ImpactFactorDataV1, ProcessMiningImpactFactorDataDtoV1> {

    private final List<ImpactFactorDtoConverterV1> impactFactorConverters;

    public ImpactFactorDataDtoConverterV1(List<ImpactFactorDtoConverterV1> impactFactorConverters) {
        this.impactFactorConverters = impactFactorConverters;
    }

    @Override
    public ProcessMiningImpactFactorDataDtoV1 fromObject(ImpactFactorDataV1 impactFactorData) {
        final ProcessMiningImpactFactorDataDtoV1 dto = new ProcessMiningImpactFactorDataDtoV1();
        if (impactFactorData.getImpactScore() != null) {
            // The score keeps its toString form; for example, an impact score of 0.75 is stored as
            // "0.75".
            dto.setImpactScore(impactFactorData.getImpactScore().toString());
        }
        if (impactFactorData.getCount() != null) {
            dto.setCount(impactFactorData.getCount().toString());
        }
        if (impactFactorData.getMetricForFactor() != null) {
            dto.setMetricForFactor(impactFactorData.getMetricForFactor().toString());
        }
        AbstractFactor factor = impactFactorData.getFactor();
        if (factor != null) {
            // If no converter accepts the factor, the DTO's factor stays unset and no error is
            // raised.
            impactFactorConverters.stream()
                    .filter(converter -> converter.canConvert(factor))
                    .findFirst()
                    .ifPresent(converter -> dto.setFactor(converter.fromObject(factor)));
        }
        return dto;
    }
}
