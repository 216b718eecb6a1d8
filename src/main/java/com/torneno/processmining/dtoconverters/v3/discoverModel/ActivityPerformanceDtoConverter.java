/*
 * Copies per-activity performance figures from the client model into the platform statistics DTO,
 * field by field, with no conversion.
 */
package com.torneno.processmining.dtoconverters.v3.discoverModel;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ActivityPerformance;
import com.torneno.type.cdt.value.ActivityPerformanceStatisticsDto;

public class ActivityPerformanceDtoConverter implements
    ProcessMiningFromObjectDtoConverter<ActivityPerformance, ActivityPerformanceStatisticsDto> {


  @Override
  public ActivityPerformanceStatisticsDto fromObject(ActivityPerformance performanceStatisticsForActivity) {
    ActivityPerformanceStatisticsDto activityPerformanceStatisticsDto = new ActivityPerformanceStatisticsDto();
    // The names differ between the two models: count becomes frequency, meanDuration becomes
    // avgDuration and medianDuration becomes median. Keep this mapping in mind when adding fields.
    activityPerformanceStatisticsDto.setFrequency(performanceStatisticsForActivity.getCount());
    activityPerformanceStatisticsDto.setCaseCount(performanceStatisticsForActivity.getCaseCount());
    activityPerformanceStatisticsDto.setTotalDuration(performanceStatisticsForActivity.getTotalDuration());
    activityPerformanceStatisticsDto.setMinDuration(performanceStatisticsForActivity.getMinDuration());
    activityPerformanceStatisticsDto.setMaxDuration(performanceStatisticsForActivity.getMaxDuration());
    activityPerformanceStatisticsDto.setAvgDuration(performanceStatisticsForActivity.getMeanDuration());
    activityPerformanceStatisticsDto.setMedian(performanceStatisticsForActivity.getMedianDuration());
    return activityPerformanceStatisticsDto;
  }
}
