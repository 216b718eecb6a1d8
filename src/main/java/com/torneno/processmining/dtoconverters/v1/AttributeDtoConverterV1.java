/*
 * Converts an Attribute to and from its dto, carrying the name as is and the type and level enums
 * as strings. fromObject writes each enum as its toString text, and fromValue reads it back with
 * valueOf, so the round trip depends on that text matching a constant name.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.result.Attribute;
import com.torneno.type.cdt.value.ProcessMiningAttribute;

public class AttributeDtoConverterV1  implements ProcessMiningFromObjectDtoConverter<Attribute, ProcessMiningAttribute>,
		ProcessMiningFromValueDtoConverter<Attribute, ProcessMiningAttribute> {

	@Override
	public Attribute fromValue(ProcessMiningAttribute dto) {

		// valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
		// constant, and NullPointerException for null, so a dto with a missing or unknown type or
		// level fails here.
		return new Attribute(dto.getName(), Attribute.AttributeType.valueOf(dto.getType()), Attribute.AttributeLevel.valueOf(dto.getLevel()));
	}

	@Override
	public ProcessMiningAttribute fromObject(Attribute attribute) {
		ProcessMiningAttribute dto = new ProcessMiningAttribute();
		dto.setName(attribute.getName());
		// An enum's toString is its constant name unless that enum overrides it, which is the form
		// valueOf in fromValue expects.
		dto.setType(attribute.getType().toString());
		dto.setLevel(attribute.getLevel().toString());

		return dto;
	}
}
