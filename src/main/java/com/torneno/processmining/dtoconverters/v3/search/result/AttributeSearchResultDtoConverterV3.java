/*
 * Maps the attribute search response into ProcessMiningAttributeSearchResultDto. The total count
 * is copied first. Each entry in the results list is a wrapper that can hold several kinds of
 * result, and only entries whose actual instance is an AttributeSearchResult are kept. Each kept
 * entry is unwrapped and copied into a single-result DTO together with its nested value list.
 * Nullable counts and value lists are copied only when present, so the DTO's own defaults stay in
 * place otherwise.
 */
package com.torneno.processmining.dtoconverters.v3.search.result;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdAttributeSearchPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner;
import com.torneno.processminingclient.generated.model.AttributeSearchResult;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchResultDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchSingleResultDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeValueSearchResultDto;

import java.util.List;
import java.util.stream.Collectors;

/**
 * DTO Converter from ApiV3LogsLogIdAttributeSearchPost200Response to {@link ProcessMiningAttributeSearchResultDto}
 * @see ApiV3LogsLogIdAttributeSearchPost200Response
 * @see ProcessMiningAttributeSearchResultDto
 */
public class AttributeSearchResultDtoConverterV3 implements ProcessMiningFromObjectDtoConverter<ApiV3LogsLogIdAttributeSearchPost200Response, ProcessMiningAttributeSearchResultDto> {

    @Override
    public ProcessMiningAttributeSearchResultDto fromObject(ApiV3LogsLogIdAttributeSearchPost200Response result) {
        ProcessMiningAttributeSearchResultDto dto = new ProcessMiningAttributeSearchResultDto();
        // The count is stored as a long through longValue.
        dto.setTotalCount(result.getTotalCount().longValue());

        // Entries of any other kind are dropped without error. For example, a response with three
        // entries of which one is an AttributeSearchResult yields one DTO result, while totalCount
        // still carries the server's figure.
        List<ProcessMiningAttributeSearchSingleResultDto> resultsDto = result.getResults().stream()
                .filter(singleResult -> singleResult.getActualInstance() instanceof AttributeSearchResult)
                .map(ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner::getAttributeSearchResult)
                .map(attributeResult -> {
                    ProcessMiningAttributeSearchSingleResultDto singleResultDto = new ProcessMiningAttributeSearchSingleResultDto();

                    singleResultDto.setAttributeName(attributeResult.getName());
                    singleResultDto.setIsMatch(attributeResult.getIsMatch());

                    // Some of these fields are nullable
                    if (attributeResult.getRemainingMatchingValuesCount() != null) {
                        // Without this guard, longValue would be called on null; when absent, the
                        // DTO field keeps its default.
                        singleResultDto.setRemainingMatchingValuesCount(attributeResult.getRemainingMatchingValuesCount().longValue());
                    }

                    if (attributeResult.getRemainingNotMatchingValuesCount() != null) {
                        singleResultDto.setRemainingNotMatchingValuesCount(attributeResult.getRemainingNotMatchingValuesCount().longValue());
                    }

                    // A null value list leaves the DTO's values unset, while an empty list becomes
                    // an empty list.
                    if (attributeResult.getValues() != null) {
                        singleResultDto.setValues(
                                attributeResult.getValues()
                                        .stream()
                                        .map(inner -> {
                                            // Only the value and its match flag are carried over
                                            // for each value entry.
                                            ProcessMiningAttributeValueSearchResultDto valueResultDto = new ProcessMiningAttributeValueSearchResultDto();
                                            valueResultDto.setValue(inner.getValue());
                                            valueResultDto.setIsMatch(inner.getIsMatch());
                                            return valueResultDto;
                                        })
                                        .collect(Collectors.toList())
                        );
                    }

                    return singleResultDto;
                })
                .collect(Collectors.toList());

        // The results keep the response's order after filtering.
        dto.setResults(resultsDto);
        return dto;
    }

}
