/*
 * Copies page, page size and the return-all flag from the pagination DTO onto a new V3Pagination
 * through its fluent setters.
 */
package com.torneno.processmining.dtoconverters.v3.shared;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.V3Pagination;
import com.torneno.type.cdt.value.ProcessMiningV3PaginationDto;

/**
 * Converter from ProcessMiningV3PaginationDto to V3Pagination
 * @see ProcessMiningV3PaginationDto
 * @see V3Pagination
 */
public class V3PaginationDtoConverter
        implements ProcessMiningFromValueDtoConverter<V3Pagination, ProcessMiningV3PaginationDto> {

    @Override
    public V3Pagination fromValue(ProcessMiningV3PaginationDto value) {
        // No defaults or range checks are applied here, so each value passes through unchanged.
        return new V3Pagination()
                .page(value.getPage())
                .pageSize(value.getPageSize())
                .returnAll(value.isReturnAll());
    }
}
