/*
 * Builds the direct-follower statistics DTO from the client model. Each edge is converted with the
 * injected single-edge converter through the inherited list helper, and then the summary bounds
 * are copied. The mean-duration bounds are stored as strings, while the count bounds are narrowed
 * to ints.
 */
package com.torneno.processmining.dtoconverters.v3.discoverModel;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.DirectFollowerPerformance;
import com.torneno.processminingclient.generated.model.DirectFollowersPerformance;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerDto;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerStatisticsDto;

import java.util.List;

public class DirectFollowersPerformanceDtoConverter
    implements
    ProcessMiningFromObjectDtoConverter<DirectFollowersPerformance, ProcessMiningDirectFollowerStatisticsDto> {

  private final DirectFollowerPerformanceDtoConverter directFollowerDtoConverter;

  public DirectFollowersPerformanceDtoConverter(DirectFollowerPerformanceDtoConverter directFollowerDtoConverter) {
    this.directFollowerDtoConverter = directFollowerDtoConverter;
  }

  @Override
  public ProcessMiningDirectFollowerStatisticsDto fromObject(DirectFollowersPerformance directFollowerStatistics) {
    ProcessMiningDirectFollowerStatisticsDto dto = new ProcessMiningDirectFollowerStatisticsDto();

    List<ProcessMiningDirectFollowerDto> directFollowers = convertListFromObjectToValue(directFollowerDtoConverter,
        directFollowerStatistics.getDirectFollowers().toArray(new DirectFollowerPerformance[0]));
    dto.setDirectFollowers(directFollowers);
    dto.setMaxAvgDuration(directFollowerStatistics.getMaxMeanDuration().toString());
    dto.setMinAvgDuration(directFollowerStatistics.getMinMeanDuration().toString());
    // intValue keeps only the low 32 bits of a wider number. For example, a Long count of
    // 2147483648 would become -2147483648 rather than raise an error.
    dto.setMaxFrequency(directFollowerStatistics.getMaxCount().intValue());
    dto.setMinFrequency(directFollowerStatistics.getMinCount().intValue());
    return dto;
  }
}
