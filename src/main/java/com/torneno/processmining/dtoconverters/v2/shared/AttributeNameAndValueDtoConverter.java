/*
 * Copies name and value from an AttributeNameAndValue client model into a new
 * ProcessMiningAttributeNameAndValueDto, field by field. The converter holds no state, and each
 * call returns a fresh DTO.
 */
package com.torneno.processmining.dtoconverters.v2.shared;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.AttributeNameAndValue;
import com.torneno.type.cdt.value.ProcessMiningAttributeNameAndValueDto;

public class AttributeNameAndValueDtoConverter implements ProcessMiningFromObjectDtoConverter<AttributeNameAndValue, ProcessMiningAttributeNameAndValueDto> {
    @Override
    public ProcessMiningAttributeNameAndValueDto fromObject(AttributeNameAndValue attributeNameAndValue) {
        final ProcessMiningAttributeNameAndValueDto attributeNameAndValueDto = new ProcessMiningAttributeNameAndValueDto();
        attributeNameAndValueDto.setName(attributeNameAndValue.getName());
        attributeNameAndValueDto.setValue(attributeNameAndValue.getValue());

        return attributeNameAndValueDto;
    }
}
