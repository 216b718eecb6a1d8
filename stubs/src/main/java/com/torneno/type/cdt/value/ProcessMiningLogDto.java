/* Stand-in for the platform's CDT value type ProcessMiningLogDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;

import java.sql.Timestamp;
import java.util.List;

public class ProcessMiningLogDto extends CdtValue {
    public ProcessMiningLogDto() {
    }

    public ProcessMiningLogDto(Value<?> value) {
        super(value);
    }

    public void setId(String id) {
        set("id", Type.STRING.valueOf(id));
    }

    public void setName(String name) {
        set("name", Type.STRING.valueOf(name));
    }

    public void setDate(Timestamp date) {
        set("date", Type.TIMESTAMP.valueOf(date));
    }

    public void setUpdatedAt(Timestamp updatedAt) {
        set("updatedAt", Type.TIMESTAMP.valueOf(updatedAt));
    }

    public void setCreatedAt(Timestamp createdAt) {
        set("createdAt", Type.TIMESTAMP.valueOf(createdAt));
    }

    public void setDescription(String description) {
        set("description", Type.STRING.valueOf(description));
    }

    public void setTimezone(String timezone) {
        set("timezone", Type.STRING.valueOf(timezone));
    }

    public void setOwner(String owner) {
        set("owner", Type.STRING.valueOf(owner));
    }

    public void setHasTargetDurations(Boolean hasTargetDurations) {
        setBoolean("hasTargetDurations", hasTargetDurations);
    }

    public void setIsLogWarm(Boolean isLogWarm) {
        setBoolean("isLogWarm", isLogWarm);
    }

    public void setConnectedModel(ProcessMiningConnectedObjectDto connectedModel) {
        setRecord("connectedModel", connectedModel);
    }

    public void setConnectedDashboards(List<ProcessMiningConnectedObjectDto> connectedDashboards) {
        setRecords("connectedDashboards", connectedDashboards);
    }

    public void setConnectedWorkingSchedule(ProcessMiningConnectedObjectDto connectedWorkingSchedule) {
        setRecord("connectedWorkingSchedule", connectedWorkingSchedule);
    }

    public void setConnectedFilterSettings(List<ProcessMiningConnectedObjectDto> connectedFilterSettings) {
        setRecords("connectedFilterSettings", connectedFilterSettings);
    }

    public void setLogStatistic(ProcessMiningLogStatisticsDto logStatistic) {
        setRecord("logStatistic", logStatistic);
    }
}
