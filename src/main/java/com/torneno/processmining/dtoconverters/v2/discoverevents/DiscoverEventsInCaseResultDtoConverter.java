/*
 * Maps a discover-events-in-case API response onto the case result DTO. It copies the variant id
 * and the total, then hands each returned event to the injected EventDtoConverter through the list
 * helper inherited from ProcessMiningFromObjectDtoConverter.
 */
package com.torneno.processmining.dtoconverters.v2.discoverevents;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ApiV2MiningDiscoverEventsInCasePost200Response;
import com.torneno.processminingclient.generated.model.Event;
import com.torneno.type.cdt.value.ProcessMiningDiscoverEventsInCaseResultDto;
import com.torneno.type.cdt.value.ProcessMiningEventDto;

import java.util.List;

public class DiscoverEventsInCaseResultDtoConverter
        implements
            ProcessMiningFromObjectDtoConverter<ApiV2MiningDiscoverEventsInCasePost200Response, ProcessMiningDiscoverEventsInCaseResultDto> {

    private final EventDtoConverter eventDtoConverter;

    public DiscoverEventsInCaseResultDtoConverter(EventDtoConverter eventDtoConverter) {
        this.eventDtoConverter = eventDtoConverter;
    }

    @Override
    public ProcessMiningDiscoverEventsInCaseResultDto fromObject(ApiV2MiningDiscoverEventsInCasePost200Response result) {
        ProcessMiningDiscoverEventsInCaseResultDto discoverEventsDto = new ProcessMiningDiscoverEventsInCaseResultDto();

        // The DTO's case id is filled from the response's variant id, not from any case field.
        discoverEventsDto.setCaseId(result.getVariantId());
        discoverEventsDto.setTotal(result.getTotal());

        // A null event list leaves the DTO's events unset rather than set to an empty list; the
        // list is copied to an array because the helper takes one.
        if (result.getEvents() != null) {
            List<ProcessMiningEventDto> events = convertListFromObjectToValue(eventDtoConverter, result.getEvents().toArray(new Event[0]));
            discoverEventsDto.setEvents(events);
        }

        return discoverEventsDto;
    }
}
