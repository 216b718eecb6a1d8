/*
 * Converts log statistics both ways between the generated LogStatisticsV3 model and the DTO.
 * Durations and event and trace counts are copied unchanged. Only the min and max timestamps
 * change form: epoch-millisecond Longs on the model, java.sql.Timestamp on the DTO. A null stays
 * null in each direction.
 */
package com.torneno.processmining.dtoconverters.v1;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.LogStatisticsV3;
import com.torneno.type.cdt.value.ProcessMiningLogStatisticsDto;

import java.sql.Timestamp;

public class LogStatisticsDtoConverterV1
        implements ProcessMiningFromObjectDtoConverter<LogStatisticsV3, ProcessMiningLogStatisticsDto>,
        ProcessMiningFromValueDtoConverter<LogStatisticsV3, ProcessMiningLogStatisticsDto>
{
    @Override
    public LogStatisticsV3 fromValue(ProcessMiningLogStatisticsDto object) {
        // The model's setters return the model itself, so the whole object is built in one chained
        // expression.
        return new LogStatisticsV3()
                .avgTraceDuration(object.getAverageTraceDuration())
                .maxTimeStamp(object.getMaxTimestamp() != null? object.getMaxTimestamp().getTime(): null)
                .maxTraceDuration(object.getMaxTraceDuration())
                .medianTraceDuration(object.getMedianTraceDuration())
                .minTimeStamp(object.getMinTimestamp() != null? object.getMinTimestamp().getTime(): null)
                .minTraceDuration(object.getMinTraceDuration())
                .numEvents(object.getNumEvents())
                .numTraces(object.getNumTraces());
    }

    @Override
    public ProcessMiningLogStatisticsDto fromObject(LogStatisticsV3 logStatistic) {
        ProcessMiningLogStatisticsDto dto = new ProcessMiningLogStatisticsDto();
        dto.setAverageTraceDuration(logStatistic.getAvgTraceDuration());

        Long maxTimeStamp = logStatistic.getMaxTimeStamp();
        // The null check is needed because new Timestamp takes a primitive long, and unboxing null
        // would throw.
        dto.setMaxTimestamp(maxTimeStamp != null? new Timestamp(maxTimeStamp): null);

        dto.setMaxTraceDuration(logStatistic.getMaxTraceDuration());
        dto.setMedianTraceDuration(logStatistic.getMedianTraceDuration());

        Long minTimeStamp = logStatistic.getMinTimeStamp();
        dto.setMinTimestamp(minTimeStamp != null? new Timestamp(minTimeStamp): null);

        dto.setMinTraceDuration(logStatistic.getMinTraceDuration());
        dto.setNumEvents(logStatistic.getNumEvents());
        dto.setNumTraces(logStatistic.getNumTraces());
        return dto;
    }
}
