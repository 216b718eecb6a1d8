/*
 * Converts an attribute search result into its DTO by copying the total count and passing each
 * per-attribute result through the injected single-result converter. The results keep their source
 * order.
 */
package com.torneno.processmining.dtoconverters.v1.search.result;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.result.search.AttributeSearchResult;
import com.torneno.processminingclient.result.search.searchresult.SingleAttributeSearchResult;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchResultDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchSingleResultDto;

import java.util.ArrayList;
import java.util.List;

public class AttributeSearchResultDtoConverterV1 implements ProcessMiningFromObjectDtoConverter<AttributeSearchResult, ProcessMiningAttributeSearchResultDto> {

    private final AttributeSearchSingleResultDtoConverterV1 attributeSearchSingleResultDtoConverter;

    public AttributeSearchResultDtoConverterV1(AttributeSearchSingleResultDtoConverterV1 attributeSearchSingleResultDtoConverter) {
        this.attributeSearchSingleResultDtoConverter = attributeSearchSingleResultDtoConverter;
    }

    @Override
    public ProcessMiningAttributeSearchResultDto fromObject(AttributeSearchResult result) {
        ProcessMiningAttributeSearchResultDto dto = new ProcessMiningAttributeSearchResultDto();

        // The total count is copied as given and not recomputed from the results, so it may differ
        // from the size of the list set below.
        dto.setTotalCount(result.getTotalCount());

        // A new list is filled and then set in one step. An empty results collection yields an
        // empty list, and a null collection would throw NullPointerException in the loop.
        List<ProcessMiningAttributeSearchSingleResultDto> resultsDto = new ArrayList<>();
        for (SingleAttributeSearchResult singleResult : result.getResults()){
            ProcessMiningAttributeSearchSingleResultDto singleResultDto = attributeSearchSingleResultDtoConverter.fromObject(singleResult);
            resultsDto.add(singleResultDto);
        }

        dto.setResults(resultsDto);

        return dto;
    }
}
