/*
 * Maps one discovered case from the client model into the platform case DTO. It first copies the
 * id and name, then copies the duration block and the attribute list, each only when it is
 * present. Start and end are read as epoch milliseconds into Timestamps, and the three durations
 * are kept as strings.
 */
package com.torneno.processmining.dtoconverters.v3.discoverCases;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.AttributeNameAndValue;
import com.torneno.processminingclient.generated.model.CaseDuration;
import com.torneno.processminingclient.generated.model.V3Case;
import com.torneno.type.cdt.value.ProcessMiningAttributeNameAndValueDto;
import com.torneno.type.cdt.value.ProcessMiningCaseDto;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CasesV3DtoConverter implements ProcessMiningFromObjectDtoConverter<V3Case, ProcessMiningCaseDto> {

  @Override
  public ProcessMiningCaseDto fromObject(V3Case processMiningCase) {
    ProcessMiningCaseDto dto = new ProcessMiningCaseDto();
    dto.setCaseId(processMiningCase.getCaseId().toString());
    dto.setCaseName(processMiningCase.getCaseName());

    // The whole durations block is optional, but once it is present each of its five fields is
    // read without a null check, so all of them must be set.
    if (processMiningCase.getDurations() != null) {
      CaseDuration caseDuration = processMiningCase.getDurations();
      // The numbers are taken as milliseconds since the epoch, and longValue drops any fraction.
      dto.setStart(new Timestamp(caseDuration.getStart().longValue()));
      dto.setEnd(new Timestamp(caseDuration.getEnd().longValue()));
      dto.setDuration(caseDuration.getDuration().toString());
      dto.setEventDuration(caseDuration.getEventDuration().toString());
      dto.setWaitingDuration(caseDuration.getWaitingDuration().toString());
    }

    // With no attributes, the DTO's list is left unset; an empty source list gives an empty DTO
    // list.
    if (processMiningCase.getCaseAttributes() != null) {
      List<ProcessMiningAttributeNameAndValueDto> caseAttributes = new ArrayList<>();
      for (AttributeNameAndValue attributeNameAndValue : processMiningCase.getCaseAttributes()) {
        ProcessMiningAttributeNameAndValueDto attributeNameAndValueDto = new ProcessMiningAttributeNameAndValueDto();
        attributeNameAndValueDto.setName(attributeNameAndValue.getName());
        attributeNameAndValueDto.setValue(attributeNameAndValue.getValue());
        caseAttributes.add(attributeNameAndValueDto);
      }
      dto.setCaseAttributes(caseAttributes);
    }
    return dto;
  }
}
