/*
 * Copies the four paging numbers from the pagination DTO into an AttributeSearchPagination, in the
 * order page, page size, values page, values page size, with no defaults or range checks applied.
 */
package com.torneno.processmining.dtoconverters.v1.search.request;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.search.AttributeSearchPagination;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchPaginationDto;

public class AttributeSearchPaginationDtoConverterV1 implements ProcessMiningFromValueDtoConverter<AttributeSearchPagination, ProcessMiningAttributeSearchPaginationDto> {
    @Override
    public AttributeSearchPagination fromValue(ProcessMiningAttributeSearchPaginationDto value) {
        return new AttributeSearchPagination(value.getPage(), value.getPageSize(), value.getValuesPage(), value.getValuesPageSize());
    }
}
