/*
 * Turns an ImpactFactorData response into its CDT form. The impact score, count and metric are
 * copied as strings, and the nested impact factor is handed to the first converter in an injected
 * list that accepts it.
 */
package com.torneno.processmining.dtoconverters.v2.impact;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactor.ImpactFactorDtoConverter;
import com.torneno.processminingclient.generated.model.ImpactFactorData;
import com.torneno.processminingclient.generated.model.ImpactFactorDataImpactFactor;
import com.torneno.type.cdt.value.ProcessMiningImpactFactorDataDto;

import java.util.List;

public class ImpactFactorDataDtoConverter implements ProcessMiningFromObjectDtoConverter<ImpactFactorData, ProcessMiningImpactFactorDataDto> {
    /**
     * Tried in list order, so when more than one converter accepts the same factor, the one
     * earlier in the list wins.
     */
    private final List<ImpactFactorDtoConverter> factorConverters;

    public ImpactFactorDataDtoConverter(List<ImpactFactorDtoConverter> factorConverters) {
        this.factorConverters = factorConverters;
    }

    @Override
    public ProcessMiningImpactFactorDataDto fromObject(ImpactFactorData impactFactorData) {
        ProcessMiningImpactFactorDataDto dto = new ProcessMiningImpactFactorDataDto();
        // Score, count and metric are stored through toString, so a null in any of them throws
        // before the factor is looked at.
        dto.setImpactScore(impactFactorData.getImpactScore().toString());
        dto.setCount(impactFactorData.getCount().toString());
        dto.setMetric(impactFactorData.getMetric().toString());

        ImpactFactorDataImpactFactor factor = impactFactorData.getImpactFactor();

        // If no converter accepts the factor, the impact factor on the result stays unset instead
        // of raising an error.
        factorConverters.stream()
                .filter(converter -> converter.canConvert(factor))
                .findFirst()
                .ifPresent(converter -> dto.setImpactFactor(converter.fromObject(factor)));

        return dto;
    }
}
