/*
 * Copies a single attribute value and its match flag into a new value search result DTO. It is the
 * innermost step of the search result conversion and has no fields, so one instance can serve
 * every call.
 */
package com.torneno.processmining.dtoconverters.v1.search.result;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.result.search.searchresult.AttributeValueSearchResult;
import com.torneno.type.cdt.value.ProcessMiningAttributeValueSearchResultDto;

public class AttributeValueSearchResultDtoConverterV1 implements ProcessMiningFromObjectDtoConverter<AttributeValueSearchResult, ProcessMiningAttributeValueSearchResultDto> {
    @Override
    public ProcessMiningAttributeValueSearchResultDto fromObject(AttributeValueSearchResult result) {
        ProcessMiningAttributeValueSearchResultDto valueResultDto = new ProcessMiningAttributeValueSearchResultDto();

        valueResultDto.setValue(result.getValue());
        valueResultDto.setIsMatch(result.getIsMatch());

        return valueResultDto;
    }
}
