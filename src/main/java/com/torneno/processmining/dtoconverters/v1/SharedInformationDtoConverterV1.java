/*
 * Converts sharing information, the user ids and organization ids, between the result object and
 * its dto in both directions. Both collections are handed over exactly as their getters return
 * them, with no null checks and no conversion of their elements.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.result.SharedInformation;
import com.torneno.type.cdt.value.ProcessMiningSharedInformationDto;

public class SharedInformationDtoConverterV1 implements
		ProcessMiningFromObjectDtoConverter<SharedInformation, ProcessMiningSharedInformationDto>,
		ProcessMiningFromValueDtoConverter<SharedInformation, ProcessMiningSharedInformationDto> {

	@Override
	public SharedInformation fromValue(ProcessMiningSharedInformationDto dto) {

		// The constructor takes the user ids first and the organization ids second, matching the
		// order of the getters.
		return new SharedInformation(dto.getUserIds(), dto.getOrganizationIds());
	}

	@Override
	public ProcessMiningSharedInformationDto fromObject(SharedInformation sharedInformation) {
		ProcessMiningSharedInformationDto dto = new ProcessMiningSharedInformationDto();

		// The id collections are set as returned, so any null from the object is passed on to the
		// dto unchanged.
		dto.setUserIds(sharedInformation.getUserIds());
		dto.setOrganizationIds(sharedInformation.getOrganizationIds());
		return dto;
	}
}
