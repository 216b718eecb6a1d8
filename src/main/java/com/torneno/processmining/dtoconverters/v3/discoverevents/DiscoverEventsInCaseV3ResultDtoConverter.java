/*
 * Builds the discover-events-in-case result DTO from the generated response. The totals are copied
 * as they are, and each case is passed to the injected case converter, which in turn uses the
 * event converter. One call therefore walks from the response through its cases down to their
 * events. A null cases list leaves the DTO's cases unset.
 */
package com.torneno.processmining.dtoconverters.v3.discoverevents;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner;
import com.torneno.type.cdt.value.ProcessMiningDiscoverEventsInCaseV3CaseDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverEventsInCaseV3ResultDto;

import java.util.List;

public class DiscoverEventsInCaseV3ResultDtoConverter
        implements ProcessMiningFromObjectDtoConverter<ApiV3LogsLogIdDiscoverEventsInCasePost200Response, ProcessMiningDiscoverEventsInCaseV3ResultDto> {

    private final CasesInnerDtoConverter casesInnerDtoConverter;

    public DiscoverEventsInCaseV3ResultDtoConverter(CasesInnerDtoConverter casesInnerDtoConverter) {
        this.casesInnerDtoConverter = casesInnerDtoConverter;
    }

    @Override
    public ProcessMiningDiscoverEventsInCaseV3ResultDto fromObject(
            ApiV3LogsLogIdDiscoverEventsInCasePost200Response result) {
        ProcessMiningDiscoverEventsInCaseV3ResultDto discoverEventsDto = new ProcessMiningDiscoverEventsInCaseV3ResultDto();

        // Both totals are copied from the response, not counted from the converted cases, so the
        // DTO reports whatever the response reports.
        discoverEventsDto.setTotalCases(result.getTotalCases());
        discoverEventsDto.setTotalEvents(result.getTotalEvents());

        // Without this check, a response with no cases list would fail on toArray.
        if (result.getCases() != null) {
            List<ProcessMiningDiscoverEventsInCaseV3CaseDto> cases = convertListFromObjectToValue(
                    casesInnerDtoConverter,
                    result.getCases().toArray(new ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner[0])
            );

            discoverEventsDto.setCases(cases);
        }

        return discoverEventsDto;
    }
}
