/*
 * Converts a DiscoverImpactFactorsResult into its DTO form, copying each field only when it is
 * non-null so that absent fields stay unset on the DTO. The count and the population metric are
 * stored as strings through toString. The factor list is converted element by element with the
 * injected ImpactFactorDataDtoConverterV1.
 */
package com.torneno.processmining.dtoconverters.v1.impact;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.result.impact.DiscoverImpactFactorsResult;
import com.torneno.type.cdt.value.ProcessMiningDiscoverImpactFactorsResultDtoV1;
import com.torneno.type.cdt.value.ProcessMiningImpactFactorDataDtoV1;

import java.util.List;

public class DiscoverImpactFactorsResultDtoConverterV1
        implements ProcessMiningFromObjectDtoConverter<DiscoverImpactFactorsResult, ProcessMiningDiscoverImpactFactorsResultDtoV1> {

    private final ImpactFactorDataDtoConverterV1 impactFactorDataDtoConverter;

    public DiscoverImpactFactorsResultDtoConverterV1(
            ImpactFactorDataDtoConverterV1 impactFactorDataDtoConverter) {
        this.impactFactorDataDtoConverter = impactFactorDataDtoConverter;
    }

    @Override
    public ProcessMiningDiscoverImpactFactorsResultDtoV1 fromObject(DiscoverImpactFactorsResult result) {
        final ProcessMiningDiscoverImpactFactorsResultDtoV1 dto = new ProcessMiningDiscoverImpactFactorsResultDtoV1();
        if (result.getUnit() != null) {
            dto.setUnit(result.getUnit());
        }
        if (result.getTotalCount() != null) {
            // toString keeps the number's own text form; for example, a total count of 42 is
            // stored as "42".
            dto.setTotalCount(result.getTotalCount().toString());
        }
        if (result.getMetricForPopulation() != null) {
            dto.setMetricForPopulation(result.getMetricForPopulation().toString());
        }
        if (result.getFactors() != null) {
            // A null factor list leaves factors unset on the DTO rather than setting an empty
            // list.
            List<ProcessMiningImpactFactorDataDtoV1> impactFactorDataDtos = convertListFromObjectToValue(impactFactorDataDtoConverter, result.getFactors());
            dto.setFactors(impactFactorDataDtos);
        }
        return dto;
    }
}
