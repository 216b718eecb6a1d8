/*
 * Turns a record-backed attribute search value into the generated AttributeSearchRequest. The
 * value is wrapped in ProcessMiningAttributeSearchRequestDto and its fields are copied across one
 * by one. The three string lists become the request's enum lists, and the filter record goes to
 * the injected FilterSetDtoConverter. The four pagination numbers are copied into a new
 * AttributeSearchRequestPagination.
 */
package com.torneno.processmining.dtoconverters.v3.search.request;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.string.Strings;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processminingclient.generated.model.AttributeSearchRequest;
import com.torneno.processminingclient.generated.model.AttributeSearchRequestPagination;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchPaginationDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchRequestDto;

import java.util.stream.Collectors;

/**
 * DTO converter from ProcessMiningAttributeSearchRequestDto to AttributeSearchRequest
 * @see ProcessMiningAttributeSearchRequestDto
 * @see AttributeSearchRequest
 */
public class AttributeSearchRequestDtoConverterV3 implements
      ProcessMiningFromValueDtoConverter<AttributeSearchRequest, Value<Record>> {

    /**
     * Shared filter converter, supplied through the constructor and used for every request's
     * filters.
     */
    private final FilterSetDtoConverter filterSetDtoConverter;

    public AttributeSearchRequestDtoConverterV3(FilterSetDtoConverter filterSetDtoConverter) {
        this.filterSetDtoConverter = filterSetDtoConverter;
    }

    @Override
    public AttributeSearchRequest fromValue(Value<Record> value) {
        // The DTO reads every field from this one record, so each getter below sees the same
        // input.
        ProcessMiningAttributeSearchRequestDto dto = new ProcessMiningAttributeSearchRequestDto(value);
        AttributeSearchRequest request = new AttributeSearchRequest();

        // If name field is not set don't include it
        request.setName(Strings.isNullOrEmpty(dto.getName()) ? null : dto.getName());

        // An empty names list leaves the request's names untouched rather than sending an empty
        // list.
        if (!dto.getNames().isEmpty()) {
            request.setNames(dto.getNames());
        }

        // If query field is not set use an empty query
        request.setQuery(Strings.isNullOrEmpty(dto.getQuery()) ? "" : dto.getQuery());

        // Each string must match a value known to SearchForEnum.fromValue, and list order is kept;
        // the same rule applies to valuesFrom and types below.
        request.setSearchFor(
                dto.getSearchFor()
                        .stream()
                        .map(AttributeSearchRequest.SearchForEnum::fromValue)
                        .collect(Collectors.toList())
        );

        request.setValuesFrom(
                dto.getValuesFrom()
                        .stream()
                        .map(AttributeSearchRequest.ValuesFromEnum::fromValue)
                        .collect(Collectors.toList())
        );

        request.setTypes(
                dto.getTypes()
                        .stream()
                        .map(AttributeSearchRequest.TypesEnum::fromValue)
                        .collect(Collectors.toList())
        );
        // The filter record is converted in full by the shared converter, so filter rules are not
        // repeated here.
        request.setFilters(filterSetDtoConverter.fromValue(dto.getFilters()));
        ProcessMiningAttributeSearchPaginationDto pagingDto = dto.getPagination();
        // Page and page size, and valuesPage and valuesPageSize, are copied as-is with no defaults
        // or range checks.
        request.setPagination(new AttributeSearchRequestPagination()
                .page(pagingDto.getPage())
                .pageSize(pagingDto.getPageSize())
                .valuesPage(pagingDto.getValuesPage())
                .valuesPageSize(pagingDto.getValuesPageSize())
        );
        return request;
    }
}
