/*
 * Converts an AttributeCounts result to and from its dto, handing each last-updated entry and each
 * option count to the two injected converters. fromValue reads every dto field with no null checks
 * and turns the converted lists into the arrays the AttributeCounts constructor takes. fromObject
 * starts from an empty dto and copies only the fields that are non-null, so absent fields keep
 * whatever the new dto starts with. The total is held as a long on the result side and as an int
 * in the dto.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.result.AttributeCounts;
import com.torneno.processminingclient.result.AttributeOptionCount;
import com.torneno.processminingclient.result.LastUpdated;
import com.torneno.type.cdt.value.ProcessMiningAttributeCountsDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeOptionCountDto;
import com.torneno.type.cdt.value.ProcessMiningLastUpdatedDto;

import java.util.List;

public class AttributeCountsDtoConverterV1 implements
		ProcessMiningFromValueDtoConverter<AttributeCounts, ProcessMiningAttributeCountsDto>, ProcessMiningFromObjectDtoConverter<AttributeCounts, ProcessMiningAttributeCountsDto>  {

	/**
	 * Shared by both directions to convert each last-updated entry.
	 */
	private final LastUpdatedDtoConverterV1 lastUpdatedDtoConverter;
	/**
	 * Shared by both directions to convert each entry of the option-count list.
	 */
	private final AttributeOptionCountDtoConverterV1 attributeOptionCountDtoConverter;

	public AttributeCountsDtoConverterV1(
			LastUpdatedDtoConverterV1 lastUpdatedDtoConverter,
			AttributeOptionCountDtoConverterV1 attributeOptionCountDtoConverter) {
		this.lastUpdatedDtoConverter = lastUpdatedDtoConverter;
		this.attributeOptionCountDtoConverter = attributeOptionCountDtoConverter;
	}

	@Override
	public AttributeCounts fromValue(ProcessMiningAttributeCountsDto dto) {
		// toArray with a zero-length array lets it allocate an array of the right type and size;
		// the same pattern builds the option-count array below.
		LastUpdated[] lastUpdatedArray =
				convertListFromValueToObject(lastUpdatedDtoConverter, dto.getLastUpdated()).toArray(new LastUpdated[0]);
		AttributeOptionCount[] attributeOptionCounts =
				convertListFromValueToObject(attributeOptionCountDtoConverter, dto.getValues()).toArray(new AttributeOptionCount[0]);
		// The dto total is widened to long here and is the only field unboxed, so fromValue
		// depends on the dto carrying a total.
		return new AttributeCounts(lastUpdatedArray, dto.getName(), dto.isPaginated(),
				dto.getTotal().longValue(), attributeOptionCounts);
	}

	@Override
	public ProcessMiningAttributeCountsDto fromObject(AttributeCounts attributeCounts) {
		ProcessMiningAttributeCountsDto dto = new ProcessMiningAttributeCountsDto();

		// Each null check below leaves that dto field untouched instead of passing null to its
		// setter or converter.
		if (attributeCounts.getLastUpdated() != null) {
			List<ProcessMiningLastUpdatedDto> processMiningLastUpdatedDtos =
					convertListFromObjectToValue(lastUpdatedDtoConverter, attributeCounts.getLastUpdated());
			dto.setLastUpdated(processMiningLastUpdatedDtos);
		}
		if (attributeCounts.getName() != null) {
			dto.setName(attributeCounts.getName());
		}
		if (attributeCounts.getPaginated() != null) {
			dto.setPaginated(attributeCounts.getPaginated());
		}
		if (attributeCounts.getTotal() != null) {
			// Narrowed to int for the dto, so a total outside the int range is not kept as is;
			// within range, 1500L becomes 1500.
			dto.setTotal(attributeCounts.getTotal().intValue());
		}
		if (attributeCounts.getValues() != null) {
			List<ProcessMiningAttributeOptionCountDto> processMiningAttributeOptionCountDtos =
					convertListFromObjectToValue(attributeOptionCountDtoConverter, attributeCounts.getValues());
			dto.setValues(processMiningAttributeOptionCountDtos);
		}
		return dto;
	}
}
