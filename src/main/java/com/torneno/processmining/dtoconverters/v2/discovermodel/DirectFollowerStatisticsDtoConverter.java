/*
 * Converts direct-follower statistics into their DTO. Each FollowerRelation in the list is
 * converted by the injected DirectFollowerDtoConverter through the shared list helper. The min and
 * max average durations and frequencies are then copied alongside.
 */
package com.torneno.processmining.dtoconverters.v2.discovermodel;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.DirectFollowerStatistics;
import com.torneno.processminingclient.generated.model.FollowerRelation;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerDto;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerStatisticsDto;

import java.util.List;

public class DirectFollowerStatisticsDtoConverter
        implements
            ProcessMiningFromObjectDtoConverter<DirectFollowerStatistics, ProcessMiningDirectFollowerStatisticsDto> {

    private final DirectFollowerDtoConverter directFollowerDtoConverter;

    public DirectFollowerStatisticsDtoConverter(DirectFollowerDtoConverter directFollowerDtoConverter) {
        this.directFollowerDtoConverter = directFollowerDtoConverter;
    }

    @Override
    public ProcessMiningDirectFollowerStatisticsDto fromObject(DirectFollowerStatistics directFollowerStatistics) {
        ProcessMiningDirectFollowerStatisticsDto dto = new ProcessMiningDirectFollowerStatisticsDto();

        // There is no null guard here, so the follower list must be non-null; an empty list
        // becomes a zero-length array, which the helper receives as is.
        List<ProcessMiningDirectFollowerDto> directFollowers = convertListFromObjectToValue(directFollowerDtoConverter,
                directFollowerStatistics.getDirectFollowers().toArray(new FollowerRelation[0]));
        dto.setDirectFollowers(directFollowers);
        // The average durations are kept as their string form, while the frequencies are cut to
        // int.
        dto.setMaxAvgDuration(directFollowerStatistics.getMaxAvgDuration().toString());
        dto.setMinAvgDuration(directFollowerStatistics.getMinAvgDuration().toString());
        // intValue narrows the frequency, so a value outside the int range would not survive
        // intact.
        dto.setMaxFrequency(directFollowerStatistics.getMaxFrequency().intValue());
        dto.setMinFrequency(directFollowerStatistics.getMinFrequency().intValue());

        return dto;
    }
}
