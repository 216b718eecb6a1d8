/*
 * Turns a generated-client conformance result into a ConformanceResultDto by copying only its
 * count and errors onto a new DTO; no other field of the source is carried over.
 */
package com.torneno.processmining.dtoconverters.v3.conformance;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ConformanceResult;
import com.torneno.type.cdt.value.ConformanceResultDto;

public class ConformanceResultConverter implements ProcessMiningFromObjectDtoConverter<ConformanceResult, ConformanceResultDto> {

    @Override
    public ConformanceResultDto fromObject(ConformanceResult conformanceResult) {
        ConformanceResultDto conformanceResultDto = new ConformanceResultDto();
        conformanceResultDto.setCount(conformanceResult.getCount());
        conformanceResultDto.setErrors(conformanceResult.getErrors());
        return conformanceResultDto;
    }
}
