/*
 * Converts one attribute's search result into its DTO. The name, match flag and the two
 * remaining-value counts are copied directly, and each value result is converted in order by the
 * injected value converter. With the whole-result and value converters it forms a three-level
 * chain: whole result, then each attribute, then each value.
 */
package com.torneno.processmining.dtoconverters.v1.search.result;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.result.search.searchresult.AttributeValueSearchResult;
import com.torneno.processminingclient.result.search.searchresult.SingleAttributeSearchResult;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchSingleResultDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeValueSearchResultDto;

import java.util.ArrayList;
import java.util.List;

public class AttributeSearchSingleResultDtoConverterV1
        implements ProcessMiningFromObjectDtoConverter<SingleAttributeSearchResult, ProcessMiningAttributeSearchSingleResultDto> {

    private final AttributeValueSearchResultDtoConverterV1 attributeValueSearchResultDtoConverter;

    public AttributeSearchSingleResultDtoConverterV1(AttributeValueSearchResultDtoConverterV1 attributeValueSearchResultDtoConverter) {
        this.attributeValueSearchResultDtoConverter = attributeValueSearchResultDtoConverter;
    }

    @Override
    public ProcessMiningAttributeSearchSingleResultDto fromObject(SingleAttributeSearchResult result) {
        ProcessMiningAttributeSearchSingleResultDto singleResultDto = new ProcessMiningAttributeSearchSingleResultDto();

        singleResultDto.setAttributeName(result.getName());
        singleResultDto.setIsMatch(result.getIsMatch());
        // The remaining counts are passed through unchanged. This converter neither derives them
        // nor checks them against the number of values listed.
        singleResultDto.setRemainingMatchingValuesCount(result.getRemainingMatchingValuesCount());
        singleResultDto.setRemainingNotMatchingValuesCount(result.getRemainingNotMatchingValuesCount());

        // The values list keeps the source order, and an empty values collection produces an empty
        // list rather than null.
        List<ProcessMiningAttributeValueSearchResultDto> valueResults = new ArrayList<>();
        for (AttributeValueSearchResult valueResult : result.getValues()) {
            ProcessMiningAttributeValueSearchResultDto valueResultDto = attributeValueSearchResultDtoConverter.fromObject(valueResult);
            valueResults.add(valueResultDto);
        }

        singleResultDto.setValues(valueResults);

        return singleResultDto;
    }
}
