/*
 * Converts one generated V3 event into an event DTO. Start and end numbers become timestamps, the
 * duration becomes its string form, and each attribute goes through the injected shared attribute
 * converter.
 */
package com.torneno.processmining.dtoconverters.v3.discoverevents;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.AttributeNameAndValueDtoConverter;
import com.torneno.processminingclient.generated.model.AttributeNameAndValue;
import com.torneno.processminingclient.generated.model.V3Event;
import com.torneno.type.cdt.value.ProcessMiningAttributeNameAndValueDto;
import com.torneno.type.cdt.value.ProcessMiningEventDto;

import java.sql.Timestamp;
import java.util.List;

public class V3EventDtoConverter
        implements ProcessMiningFromObjectDtoConverter<V3Event, ProcessMiningEventDto> {

    private final AttributeNameAndValueDtoConverter attributeNameAndValueDtoConverter;

    public V3EventDtoConverter(AttributeNameAndValueDtoConverter attributeNameAndValueDtoConverter) {
        this.attributeNameAndValueDtoConverter = attributeNameAndValueDtoConverter;
    }

    @Override
    public ProcessMiningEventDto fromObject(V3Event event) {
        ProcessMiningEventDto eventDto = new ProcessMiningEventDto();

        // The DTO id is always left null; no id is read from the event.
        eventDto.setId(null);
        eventDto.setName(event.getName());
        // Start and end are treated as milliseconds since the epoch, as java.sql.Timestamp(long)
        // expects; for example, 1000 becomes one second after the epoch. A null start or end makes
        // longValue throw a NullPointerException.
        eventDto.setStart(new Timestamp(event.getStart().longValue()));
        eventDto.setEnd(new Timestamp(event.getEnd().longValue()));
        eventDto.setDuration(event.getDuration().toString());

        // A null attribute list leaves the DTO's attribute list unset instead of failing on
        // toArray.
        if (event.getAttributes() != null) {
            List<ProcessMiningAttributeNameAndValueDto> attributes = convertListFromObjectToValue(
                    attributeNameAndValueDtoConverter,
                    event.getAttributes().toArray(new AttributeNameAndValue[0])
            );

            eventDto.setAttributeList(attributes);
        }

        return eventDto;
    }
}
