/*
 * Maps one directly-follows edge and its statistics into the DTO. pre and succ become the from and
 * to events, and every numeric figure except the median is stored as its toString text.
 */
package com.torneno.processmining.dtoconverters.v3.discoverModel;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.DirectFollowerPerformance;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerDto;

public class DirectFollowerPerformanceDtoConverter implements ProcessMiningFromObjectDtoConverter<DirectFollowerPerformance, ProcessMiningDirectFollowerDto> {

  @Override
  public ProcessMiningDirectFollowerDto fromObject(DirectFollowerPerformance directFollower) {
    ProcessMiningDirectFollowerDto dto = new ProcessMiningDirectFollowerDto();
    dto.setFromEvent(directFollower.getPre());
    dto.setToEvent(directFollower.getSucc());
    dto.setCount(directFollower.getCount().toString());
    dto.setCaseCount(directFollower.getCaseCount().toString());
    dto.setTotal(directFollower.getTotalDuration().toString());
    dto.setMinDuration(directFollower.getMinDuration().toString());
    dto.setMaxDuration(directFollower.getMaxDuration().toString());
    dto.setAvgDuration(directFollower.getMeanDuration().toString());
    // Unlike the durations above, the median is passed through without a toString conversion.
    dto.setMedian(directFollower.getMedianDuration());
    return dto;
  }
}
