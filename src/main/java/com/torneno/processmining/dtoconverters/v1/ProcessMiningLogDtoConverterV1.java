/*
 * Converts a generated process-mining Log into a ProcessMiningLogDto, in one direction only.
 * Scalar fields are copied, and epoch-millisecond times become Timestamps. Nested parts (connected
 * model, dashboards, working schedule, filter settings, statistics) go to the injected
 * connected-object and statistics converters. A nested part that is null, or a list that is null
 * or empty, leaves the matching DTO field unset.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.Log;
import com.torneno.processminingclient.generated.model.LogConnectedDashboardsInner;
import com.torneno.processminingclient.generated.model.LogConnectedFilterSettingsInner;
import com.torneno.processminingclient.generated.model.LogConnectedModel;
import com.torneno.processminingclient.generated.model.LogConnectedWorkingSchedule;
import com.torneno.processminingclient.generated.model.LogStatisticsV3;
import com.torneno.type.cdt.value.ProcessMiningConnectedObjectDto;
import com.torneno.type.cdt.value.ProcessMiningLogDto;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ProcessMiningLogDtoConverterV1 implements
        ProcessMiningFromObjectDtoConverter<Log, ProcessMiningLogDto> {
    private final ConnectedObjectDtoConverterV1 connectedObjectDtoConverter;
    private final LogStatisticsDtoConverterV1 logStatisticsDtoConverter;

    public ProcessMiningLogDtoConverterV1(
            ConnectedObjectDtoConverterV1 connectedObjectDtoConverter,
            LogStatisticsDtoConverterV1 logStatisticsDtoConverter
    ) {
        this.connectedObjectDtoConverter = connectedObjectDtoConverter;
        this.logStatisticsDtoConverter = logStatisticsDtoConverter;
    }

    @Override
    public ProcessMiningLogDto fromObject(Log processMiningLog) {
        ProcessMiningLogDto dto = new ProcessMiningLogDto();
        dto.setId(processMiningLog.getId());
        dto.setName(processMiningLog.getName());
        // Both values are wrapped directly; only insertedAt below is null-checked.
        dto.setDate(new Timestamp(processMiningLog.getDate()));
        dto.setUpdatedAt(new Timestamp(processMiningLog.getUpdatedAt()));

        Long insertedAt = processMiningLog.getInsertedAt();
        // The model's insertedAt fills the DTO's createdAt, and a null stays null.
        dto.setCreatedAt(insertedAt != null? new Timestamp(insertedAt): null);
        dto.setDescription(processMiningLog.getDescription());
        dto.setTimezone(processMiningLog.getTimezone());
        dto.setOwner(processMiningLog.getOwner());
        dto.setHasTargetDurations(processMiningLog.getHasTargetDurations());

        // This is always set to true; nothing in the Log input affects it.
        dto.setIsLogWarm(true);

        LogConnectedModel connectedModel = processMiningLog.getConnectedModel();
        if (connectedModel != null) {
            // This resolves to the LogConnectedModel overload, which reads the owner through
            // getOwnerId.
            dto.setConnectedModel(connectedObjectDtoConverter.fromObject(connectedModel));
        }

        setConnectedDashboards(processMiningLog, dto);

        LogConnectedWorkingSchedule connectedWorkingSchedule = processMiningLog.getConnectedWorkingSchedule();
        if (connectedWorkingSchedule != null) {
            dto.setConnectedWorkingSchedule(connectedObjectDtoConverter.fromObject(connectedWorkingSchedule));
        }

        setConnectedFilterSettings(processMiningLog, dto);

        LogStatisticsV3 logStatistic = processMiningLog.getLogStatistic();
        if (logStatistic != null) {
            // Statistics go through LogStatisticsDtoConverterV1, which turns the min and max
            // epoch-millisecond times into Timestamps.
            dto.setLogStatistic(logStatisticsDtoConverter.fromObject(logStatistic));
        }
        return dto;
    }

    /**
     * Converts each dashboard, in list order, into a new list that is then set on the DTO. With no
     * dashboards, the DTO's dashboard field is never set, so it keeps whatever value the DTO
     * starts with instead of getting an empty list.
     */
    private void setConnectedDashboards(Log processMiningLog, ProcessMiningLogDto dto) {
        List<LogConnectedDashboardsInner> connectedDashboards = processMiningLog.getConnectedDashboards();
        if (connectedDashboards != null && !connectedDashboards.isEmpty()) {
            List<ProcessMiningConnectedObjectDto> connectedDashboardDtos = new ArrayList<>();
            connectedDashboards.stream().forEach(
                    dashboard -> connectedDashboardDtos.add(
                            connectedObjectDtoConverter.fromObject(dashboard)
                    )
            );
            dto.setConnectedDashboards(connectedDashboardDtos);
        }
    }

    /**
     * Follows the same pattern as the dashboards. Each filter setting is converted in order
     * through the LogConnectedFilterSettingsInner overload, and a null or empty list leaves the
     * DTO field untouched.
     */
    private void setConnectedFilterSettings(Log processMiningLog, ProcessMiningLogDto dto) {
        List<LogConnectedFilterSettingsInner> connectedFilterSettings = processMiningLog.getConnectedFilterSettings();
        if (connectedFilterSettings != null && !connectedFilterSettings.isEmpty()) {
            List<ProcessMiningConnectedObjectDto> connectedFilterSettingDtos = new ArrayList<>();
            connectedFilterSettings.stream().forEach(
                    filterSetting -> connectedFilterSettingDtos.add(
                            connectedObjectDtoConverter.fromObject(filterSetting)
                    )
            );
            dto.setConnectedFilterSettings(connectedFilterSettingDtos);
        }
    }
}
