/*
 * Maps process-mining connected objects to and from a DTO that holds only an id, a name and an
 * owner id. The interface methods handle ConnectedObject in both directions. The other fromObject
 * methods are overloads for the generated model's connected model, dashboard, filter setting and
 * working schedule types. The compiler picks among them by the argument's declared type, and
 * ProcessMiningLogDtoConverterV1 calls them for each nested part of a log.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.LogConnectedDashboardsInner;
import com.torneno.processminingclient.generated.model.LogConnectedFilterSettingsInner;
import com.torneno.processminingclient.generated.model.LogConnectedModel;
import com.torneno.processminingclient.generated.model.LogConnectedWorkingSchedule;
import com.torneno.processminingclient.result.ConnectedObject;
import com.torneno.type.cdt.value.ProcessMiningConnectedObjectDto;

public class ConnectedObjectDtoConverterV1 implements
        ProcessMiningFromObjectDtoConverter<ConnectedObject, ProcessMiningConnectedObjectDto>,
        ProcessMiningFromValueDtoConverter<ConnectedObject, ProcessMiningConnectedObjectDto> {

    @Override
    public ConnectedObject fromValue(ProcessMiningConnectedObjectDto object) {
        // Arguments go in as id, owner id, then name, following the ConnectedObject constructor
        // order rather than the order the DTO fields are read elsewhere.
        return new ConnectedObject(object.getId(), object.getOwnerId(), object.getName());
    }

    @Override
    public ProcessMiningConnectedObjectDto fromObject(ConnectedObject connectedObject) {
        ProcessMiningConnectedObjectDto dto = new ProcessMiningConnectedObjectDto();
        dto.setId(connectedObject.getId());
        // ConnectedObject exposes its name as title, and that value becomes the DTO name.
        dto.setName(connectedObject.getTitle());
        dto.setOwnerId(connectedObject.getOwnerId());
        return dto;
    }

    /**
     * The connected model reports its owner through getOwnerId, while the dashboard, filter
     * setting and working schedule types below use getOwner.
     */
    public ProcessMiningConnectedObjectDto fromObject(LogConnectedModel connectedObject) {
        ProcessMiningConnectedObjectDto dto = new ProcessMiningConnectedObjectDto();
        dto.setId(connectedObject.getId());
        dto.setName(connectedObject.getName());
        dto.setOwnerId(connectedObject.getOwnerId());
        return dto;
    }

    public ProcessMiningConnectedObjectDto fromObject(LogConnectedDashboardsInner connectedObject) {
        ProcessMiningConnectedObjectDto dto = new ProcessMiningConnectedObjectDto();
        dto.setId(connectedObject.getId());
        // Dashboards carry a title rather than a name, and the title fills the DTO name field.
        dto.setName(connectedObject.getTitle());
        dto.setOwnerId(connectedObject.getOwner());
        return dto;
    }

    public ProcessMiningConnectedObjectDto fromObject(LogConnectedFilterSettingsInner connectedObject) {
        ProcessMiningConnectedObjectDto dto = new ProcessMiningConnectedObjectDto();
        dto.setId(connectedObject.getId());
        dto.setName(connectedObject.getName());
        dto.setOwnerId(connectedObject.getOwner());
        return dto;
    }

    public ProcessMiningConnectedObjectDto fromObject(LogConnectedWorkingSchedule connectedObject) {
        ProcessMiningConnectedObjectDto dto = new ProcessMiningConnectedObjectDto();
        dto.setId(connectedObject.getId());
        dto.setName(connectedObject.getName());
        dto.setOwnerId(connectedObject.getOwner());
        return dto;
    }
}
