/*
 * Converts one case from the generated discover-events-in-case response into a case DTO. It copies
 * the case id and hands each event to the injected event converter. Events are converted only when
 * the response carries a list; otherwise the DTO's events stay unset.
 */
package com.torneno.processmining.dtoconverters.v3.discoverevents;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner;
import com.torneno.processminingclient.generated.model.V3Event;
import com.torneno.type.cdt.value.ProcessMiningDiscoverEventsInCaseV3CaseDto;
import com.torneno.type.cdt.value.ProcessMiningEventDto;

import java.util.List;

public class CasesInnerDtoConverter
        implements ProcessMiningFromObjectDtoConverter<ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner, ProcessMiningDiscoverEventsInCaseV3CaseDto> {

    private final V3EventDtoConverter eventDtoConverter;

    public CasesInnerDtoConverter(V3EventDtoConverter eventDtoConverter) {
        this.eventDtoConverter = eventDtoConverter;
    }

    @Override
    public ProcessMiningDiscoverEventsInCaseV3CaseDto fromObject(
            ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner casesInner) {
        ProcessMiningDiscoverEventsInCaseV3CaseDto caseDto = new ProcessMiningDiscoverEventsInCaseV3CaseDto();

        caseDto.setCaseId(casesInner.getCaseId());
        // A null events list leaves the DTO's events unset instead of failing on toArray.
        if (casesInner.getEvents() != null) {
            List<ProcessMiningEventDto> events = convertListFromObjectToValue(
                    eventDtoConverter,
                    casesInner.getEvents().toArray(new V3Event[0])
            );

            caseDto.setEvents(events);
        }

        return caseDto;
    }
}
