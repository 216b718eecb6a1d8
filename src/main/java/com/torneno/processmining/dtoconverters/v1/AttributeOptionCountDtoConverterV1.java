/*
 * Converts one attribute option, a value and its count, between the result object and its dto.
 * fromValue builds the result from both dto fields with no null checks and reads the count as an
 * int. fromObject starts from an empty dto and sets only the fields that are non-null.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.result.AttributeOptionCount;
import com.torneno.type.cdt.value.ProcessMiningAttributeOptionCountDto;

public class AttributeOptionCountDtoConverterV1 implements
		ProcessMiningFromObjectDtoConverter<AttributeOptionCount,
				ProcessMiningAttributeOptionCountDto>,
		ProcessMiningFromValueDtoConverter<AttributeOptionCount, ProcessMiningAttributeOptionCountDto> {

	@Override
	public AttributeOptionCount fromValue(ProcessMiningAttributeOptionCountDto dto) {
		// Arguments go in the constructor's order, value first and count second; getCount must not
		// be null here because intValue is called on it.
		return new AttributeOptionCount(
				dto.getValue(),
				dto.getCount().intValue());
	}

	@Override
	public ProcessMiningAttributeOptionCountDto fromObject(AttributeOptionCount attributeOptionCount) {
		ProcessMiningAttributeOptionCountDto dto = new ProcessMiningAttributeOptionCountDto();

		// A null count or value is skipped, so that dto field keeps its initial state rather than
		// receiving null.
		if (attributeOptionCount.getCount() != null) {
			// intValue converts whatever number type the count has into the int the dto setter
			// takes.
			dto.setCount(attributeOptionCount.getCount().intValue());
		}
		if (attributeOptionCount.getValue() != null) {
			dto.setValue(attributeOptionCount.getValue());
		}

		return dto;
	}
}
