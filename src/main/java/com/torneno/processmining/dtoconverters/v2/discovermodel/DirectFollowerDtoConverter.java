/*
 * Flattens one FollowerRelation into a ProcessMiningDirectFollowerDto, with pre as the from-event
 * and succ as the to-event. Counts, the total and the durations become strings, while the median
 * and the deviations become doubles.
 */
package com.torneno.processmining.dtoconverters.v2.discovermodel;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.FollowerRelation;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerDto;

public class DirectFollowerDtoConverter
        implements
            ProcessMiningFromObjectDtoConverter<FollowerRelation, ProcessMiningDirectFollowerDto> {

    @Override
    public ProcessMiningDirectFollowerDto fromObject(FollowerRelation directFollower) {
        ProcessMiningDirectFollowerDto dto = new ProcessMiningDirectFollowerDto();
        dto.setFromEvent(directFollower.getPre());
        dto.setToEvent(directFollower.getSucc());
        // Every value from count through median is dereferenced without a null check and must be
        // present; toString keeps the number's own text form, so an integer value of 42 becomes
        // "42".
        dto.setCount(directFollower.getCount().toString());
        dto.setCaseCount(directFollower.getCaseCount().toString());
        dto.setTotal(directFollower.getTotal().toString());
        dto.setMinDuration(directFollower.getMinDuration().toString());
        dto.setMaxDuration(directFollower.getMaxDuration().toString());
        dto.setAvgDuration(directFollower.getAvgDuration().toString());
        // The median is passed on as a double, unlike the durations, which are strings.
        dto.setMedian(directFollower.getMedian().doubleValue());
        // The target duration and the four deviation values are optional: a null leaves the
        // matching DTO field at its default instead of throwing.
        if (directFollower.getTargetDuration() != null) {
            dto.setTargetDuration(directFollower.getTargetDuration().toString());
        }
        if (directFollower.getTotalDeviation() != null) {
            dto.setTotalDeviation(directFollower.getTotalDeviation().doubleValue());
        }
        if (directFollower.getMinDeviation() != null) {
            dto.setMinDeviation(directFollower.getMinDeviation().doubleValue());
        }
        if (directFollower.getMaxDeviation() != null) {
            dto.setMaxDeviation(directFollower.getMaxDeviation().doubleValue());
        }
        if (directFollower.getAvgDeviation() != null) {
            dto.setAvgDeviation(directFollower.getAvgDeviation().doubleValue());
        }

        return dto;
    }
}
