/*
 * Turns a Case result into its dto, in that direction only. Id, start and end are copied directly.
 * The three durations are written as their toString text. Case attributes, when present, are
 * rebuilt one by one as name and value dtos in the order they are iterated.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.result.AttributeNameAndValue;
import com.torneno.processminingclient.result.Case;
import com.torneno.type.cdt.value.ProcessMiningAttributeNameAndValueDto;
import com.torneno.type.cdt.value.ProcessMiningCaseDto;

import java.util.ArrayList;
import java.util.List;

public class CaseDtoConverterV1 implements ProcessMiningFromObjectDtoConverter<Case, ProcessMiningCaseDto> {

	@Override
	public ProcessMiningCaseDto fromObject(Case processMiningCase) {
		ProcessMiningCaseDto dto = new ProcessMiningCaseDto();
		dto.setCaseId(processMiningCase.getCaseId());
		dto.setStart(processMiningCase.getStart());
		dto.setEnd(processMiningCase.getEnd());
		// toString is called on each duration, so the duration, event duration and waiting
		// duration must all be non-null, unlike the optional case attributes.
		dto.setDuration(processMiningCase.getDuration().toString());
		dto.setEventDuration(processMiningCase.getEventDuration().toString());
		dto.setWaitingDuration(processMiningCase.getWaitingDuration().toString());

		// With no case attributes the dto's list is left unset rather than given an empty list.
		if (processMiningCase.getCaseAttributes() != null) {

			// A new list of dto entries is built, so the dto does not hold the case's own
			// attribute objects.
			List<ProcessMiningAttributeNameAndValueDto> caseAttributes = new ArrayList<ProcessMiningAttributeNameAndValueDto>();

			// Iteration order is kept, so the dto lists attributes in the order the case returns
			// them.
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
