/*
 * Copies a generated-client conformance binned result into its DTO form. Each activity entry
 * becomes a ConformanceActivityResultDto that carries its errors, count and predecessor, and the
 * resulting list is set on a new ConformanceBinnedResultDto.
 */
package com.torneno.processmining.dtoconverters.v3.conformance;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ConformanceBinnedResult;
import com.torneno.type.cdt.value.ConformanceActivityResultDto;
import com.torneno.type.cdt.value.ConformanceBinnedResultDto;

import java.util.List;

public class ConformanceBinnedResultConverter implements ProcessMiningFromObjectDtoConverter<ConformanceBinnedResult, ConformanceBinnedResultDto> {

    @Override
    public ConformanceBinnedResultDto fromObject(ConformanceBinnedResult conformanceBinnedResult) {
        // Stream.toList gives an unmodifiable list, and that list is passed to setActivities. An
        // empty activities list gives an empty result list, not null.
        final List<ConformanceActivityResultDto> processMiningConformanceActivityResults = conformanceBinnedResult
                .getActivities()
                .stream()
                .map(conformanceActivityResult -> {
                    ConformanceActivityResultDto conformanceActivityResultDto = new ConformanceActivityResultDto();
                    conformanceActivityResultDto.setErrors(conformanceActivityResult.getErrors());
                    conformanceActivityResultDto.setCount(conformanceActivityResult.getCount());
                    conformanceActivityResultDto.setPredecessor(conformanceActivityResult.getPredecessor());
                    return conformanceActivityResultDto;
                }).toList();

        ConformanceBinnedResultDto conformanceBinnedResultDto = new ConformanceBinnedResultDto();
        conformanceBinnedResultDto
                .setActivities(processMiningConformanceActivityResults);
        return conformanceBinnedResultDto;
    }
}
