/*
 * Copies a SequenceData response into its CDT. The two activity names are copied as they are,
 * while the durations, case count and occurrence count are stored as strings.
 */
package com.torneno.processmining.dtoconverters.v2.sequences;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.SequenceData;
import com.torneno.type.cdt.value.ProcessMiningSequenceDataDto;

/**
 * Convert a JSON SequenceData DTO to the Appian ProcessMiningSequenceDataDto CDT.
 */
public class SequenceDataDtoConverter implements ProcessMiningFromObjectDtoConverter<SequenceData, ProcessMiningSequenceDataDto> {

    @Override
    public ProcessMiningSequenceDataDto fromObject(SequenceData object) {
        ProcessMiningSequenceDataDto dto = new ProcessMiningSequenceDataDto();
        dto.setFromActivity(object.getFromActivity());
        dto.setToActivity(object.getToActivity());
        // The numeric fields are turned into text with toString, so each must be present or the
        // call throws.
        dto.setMetricDuration(object.getMetricDuration().toString());
        dto.setTotalDuration(object.getTotalDuration().toString());
        dto.setTotalCases(object.getTotalCases().toString());
        dto.setTotalOccurrences(object.getTotalOccurrences().toString());
        return dto;
    }
}
