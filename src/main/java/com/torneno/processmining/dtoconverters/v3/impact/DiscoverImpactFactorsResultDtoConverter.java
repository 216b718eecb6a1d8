/*
 * Converts the generated impact-factors response into a result DTO by mapping every factor through
 * the injected factor-data converter. The resulting list keeps the response's order.
 */
package com.torneno.processmining.dtoconverters.v3.impact;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsResponse;
import com.torneno.type.cdt.value.ProcessMiningDiscoverImpactFactorsResultDto;
import com.torneno.type.cdt.value.ProcessMiningImpactFactorDataDto;

import java.util.List;
import java.util.stream.Collectors;

public class DiscoverImpactFactorsResultDtoConverter
        implements ProcessMiningFromObjectDtoConverter<DiscoverImpactFactorsResponse, ProcessMiningDiscoverImpactFactorsResultDto> {

    private final ImpactFactorDataDtoConverter impactFactorDataDtoConverter;

    public DiscoverImpactFactorsResultDtoConverter(ImpactFactorDataDtoConverter impactFactorDataDtoConverter) {
        this.impactFactorDataDtoConverter = impactFactorDataDtoConverter;
    }

    @Override
    public ProcessMiningDiscoverImpactFactorsResultDto fromObject(DiscoverImpactFactorsResponse response) {
        ProcessMiningDiscoverImpactFactorsResultDto resultDto = new ProcessMiningDiscoverImpactFactorsResultDto();

        // Unlike the discover-events converters, this has no null check. A null factors list
        // throws a NullPointerException, while an empty list yields an empty factor list.
        List<ProcessMiningImpactFactorDataDto> factorDtos = response.getFactors().stream()
                .map(impactFactorDataDtoConverter::fromObject)
                .collect(Collectors.toList());
        resultDto.setFactors(factorDtos);

        return resultDto;
    }
}
