/*
 * Turns a DiscoverCasesResult into its dto, in that direction only. Each field is copied only when
 * it is non-null, so absent fields keep the new dto's initial state. The event amount and the
 * total are narrowed to int. The activities array is wrapped as a list. Cases and last-updated
 * entries go through the two injected converters, one dto per entry.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.result.DiscoverCasesResult;
import com.torneno.type.cdt.value.ProcessMiningCaseDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverCasesResultDto;
import com.torneno.type.cdt.value.ProcessMiningLastUpdatedDto;

import java.util.Arrays;
import java.util.List;

public class DiscoverCasesResultDtoConverterV1 implements
		ProcessMiningFromObjectDtoConverter<DiscoverCasesResult, ProcessMiningDiscoverCasesResultDto> {

	/**
	 * Converts each case into its dto, including its attributes.
	 */
	private final CaseDtoConverterV1 caseDtoConverter;
	/**
	 * Converts each last-updated entry into its dto.
	 */
	private final LastUpdatedDtoConverterV1 lastUpdatedDtoConverter;

	public DiscoverCasesResultDtoConverterV1(CaseDtoConverterV1 caseDtoConverter,
			LastUpdatedDtoConverterV1 lastUpdatedDtoConverter) {
		this.caseDtoConverter = caseDtoConverter;
		this.lastUpdatedDtoConverter = lastUpdatedDtoConverter;
	}

	@Override
	public ProcessMiningDiscoverCasesResultDto fromObject(DiscoverCasesResult discoverCasesResult) {

		ProcessMiningDiscoverCasesResultDto dto = new ProcessMiningDiscoverCasesResultDto();
		if (discoverCasesResult.getAmountOfEvents() != null) {
			// intValue narrows the amount for the dto, so a count outside the int range is not
			// kept as is.
			dto.setAmountOfEvents(discoverCasesResult.getAmountOfEvents().intValue());
		}
		if (discoverCasesResult.getTotal() != null) {
			dto.setTotal(discoverCasesResult.getTotal().intValue());
		}
		if (discoverCasesResult.getActivities() != null) {
			// Arrays.asList gives a fixed-size list backed by the result's array, so the dto and
			// the result share the same elements.
			dto.setActivities(Arrays.asList(discoverCasesResult.getActivities()));
		}
		if (discoverCasesResult.getCases() != null) {
			List<ProcessMiningCaseDto> processMiningCaseDtos =
					convertListFromObjectToValue(caseDtoConverter, discoverCasesResult.getCases());
			dto.setCases(processMiningCaseDtos);
		}
		if (discoverCasesResult.getLastUpdated() != null) {
			List<ProcessMiningLastUpdatedDto> lastUpdatedDtos =
					convertListFromObjectToValue(lastUpdatedDtoConverter, discoverCasesResult.getLastUpdated());
			dto.setLastUpdated(lastUpdatedDtos);
		}

		return dto;
	}
}
