/*
 * Builds an AttributeSearchRequest from a record value by wrapping it in the request DTO, turning
 * its string lists into enum arrays, and passing filters and pagination to the two injected
 * converters. Empty lists and an empty name become null, so the request receives "not given"
 * rather than an empty selection.
 */
package com.torneno.processmining.dtoconverters.v1.search.request;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v1.filters.FilterSetDtoConverterV1;
import com.torneno.processminingclient.request.filters.FilterSet;
import com.torneno.processminingclient.request.search.AttributeSearchPagination;
import com.torneno.processminingclient.request.search.AttributeSearchRequest;
import com.torneno.processminingclient.request.search.AttributeSearchRequest.AttributeSearchSearchFor;
import com.torneno.processminingclient.request.search.AttributeSearchRequest.AttributeSearchValuesFrom;
import com.torneno.processminingclient.request.search.AttributeSearchRequest.AttributeType;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchRequestDto;

import java.util.List;

public class AttributeSearchRequestDtoConverterV1 implements ProcessMiningFromValueDtoConverter<AttributeSearchRequest, Value<Record>> {

    private final FilterSetDtoConverterV1 filterSetDtoConverter;
    private final AttributeSearchPaginationDtoConverterV1 attributeSearchPaginationDtoConverterV1;

    public AttributeSearchRequestDtoConverterV1(
        FilterSetDtoConverterV1 filterSetDtoConverter,
        AttributeSearchPaginationDtoConverterV1 attributeSearchPaginationDtoConverterV1) {
        this.filterSetDtoConverter = filterSetDtoConverter;
        this.attributeSearchPaginationDtoConverterV1 = attributeSearchPaginationDtoConverterV1;
    }

    @Override
    public AttributeSearchRequest fromValue(Value<Record> value) {
        ProcessMiningAttributeSearchRequestDto dto = new ProcessMiningAttributeSearchRequestDto(value);

        // Search for
        List<String> searchForString = dto.getSearchFor();
        // Each string must be the exact, case-sensitive name of an AttributeSearchSearchFor
        // constant, or valueOf throws IllegalArgumentException. An empty list gives null, not an
        // empty array.
        AttributeSearchSearchFor[] searchFor =
            searchForString.isEmpty() ? null : searchForString.stream().map(AttributeSearchSearchFor::valueOf).toArray(AttributeSearchSearchFor[]::new);

        // Values from
        List<String> valuesFromString = dto.getValuesFrom();
        // Same rule as searchFor: each entry must be an exact constant name, and an empty list
        // becomes null.
        AttributeSearchValuesFrom[] valuesFrom =
            valuesFromString.isEmpty() ? null : valuesFromString.stream().map(AttributeSearchValuesFrom::valueOf).toArray(AttributeSearchValuesFrom[]::new);

        // Attribute types
        List<String> typesString = dto.getTypes();
        // Types use the same mapping, so a single unknown name makes the whole conversion fail.
        AttributeType[] types =
            typesString.isEmpty() ? null : typesString.stream().map(AttributeType::valueOf).toArray(AttributeType[]::new);

        // Filter set
        FilterSet filterSet = filterSetDtoConverter.fromValue(dto.getFilters());

        // Pagination
        AttributeSearchPagination pagination = attributeSearchPaginationDtoConverterV1.fromValue(dto.getPagination());

        // Arguments follow the constructor order: query, searchFor, valuesFrom, types, name,
        // filters, pagination. The query is passed through unchanged even when it is empty, unlike
        // the name.
        return new AttributeSearchRequest(
            dto.getQuery(),
            searchFor,
            valuesFrom,
            types,
            dto.getName().isEmpty() ? null : dto.getName(), // filtering by name
            filterSet,
            pagination);
    }
}
