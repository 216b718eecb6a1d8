/*
 * Builds an AttributeCountsRequest from a record-shaped platform Value, in that direction only.
 * The record is wrapped in its typed dto, the nested mining request is handed to the shared
 * MiningRequest converter, and the result is paired with the dto's attribute.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v1.shared.MiningRequestDtoConverterV1;
import com.torneno.processminingclient.request.AttributeCountsRequest;
import com.torneno.processminingclient.request.shared.MiningRequest;
import com.torneno.type.cdt.value.ProcessMiningAttributeCountsRequestDto;

public class AttributeCountsRequestDtoConverterV1 implements
		ProcessMiningFromValueDtoConverter<AttributeCountsRequest, Value<Record>> {

	private final MiningRequestDtoConverterV1 miningRequestConverter;

	public AttributeCountsRequestDtoConverterV1(
			MiningRequestDtoConverterV1 miningRequestConverter) {
		this.miningRequestConverter = miningRequestConverter;
	}

	@Override
	public AttributeCountsRequest fromValue(Value<Record> value) {
		// Wrapping the raw record gives typed getters over its fields.
		ProcessMiningAttributeCountsRequestDto dto = new ProcessMiningAttributeCountsRequestDto(value);

		// The nested dto is turned back into a Value because the shared converter takes the Value
		// form, not the dto.
		MiningRequest miningRequest = miningRequestConverter.fromValue(dto.getMiningRequest().toValue());

		return new AttributeCountsRequest(miningRequest, dto.getAttribute());

	}
}
