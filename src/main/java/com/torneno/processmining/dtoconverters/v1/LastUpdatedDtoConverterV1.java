/*
 * Converts one last-updated entry between the result object and its dto, in both directions. The
 * update value, resource id and resource type are copied field for field, with no null checks or
 * conversion of their own. Both methods create a new object and change neither their input nor any
 * shared state.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.result.LastUpdated;
import com.torneno.type.cdt.value.ProcessMiningLastUpdatedDto;

public class LastUpdatedDtoConverterV1 implements ProcessMiningFromValueDtoConverter<LastUpdated, ProcessMiningLastUpdatedDto>,
        ProcessMiningFromObjectDtoConverter<LastUpdated, ProcessMiningLastUpdatedDto> {

	@Override
	public LastUpdated fromValue(ProcessMiningLastUpdatedDto lastUpdatedDto) {

		// The getters are passed in the constructor's order: last update, resource id, resource
		// type.
		return new LastUpdated(lastUpdatedDto.getLastUpdate(), lastUpdatedDto.getResourceId(), lastUpdatedDto.getResourceType());
	}

	@Override
	public ProcessMiningLastUpdatedDto fromObject(LastUpdated lastUpdated) {
		ProcessMiningLastUpdatedDto dto = new ProcessMiningLastUpdatedDto();
		// The three setters copy the values straight across, so any null in the object ends up in
		// the dto as well.
		dto.setLastUpdate(lastUpdated.getLastUpdate());
		dto.setResourceId(lastUpdated.getResourceId());
		dto.setResourceType(lastUpdated.getResourceType());
		return dto;
	}
}
