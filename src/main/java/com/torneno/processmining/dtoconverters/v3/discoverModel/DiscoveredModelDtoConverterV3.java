/*
 * Assembles the full model-discovery result DTO from three injected converters. One converts the
 * direct-follower statistics, one converts the graph, and one is applied to each activity's
 * performance entry. The activity statistics are collected into a platform dictionary keyed by
 * activity name.
 */
package com.torneno.processmining.dtoconverters.v3.discoverModel;

import com.torneno.core.data.Dictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ModelDiscoveryResult;
import com.torneno.type.cdt.value.DirectFollowerGraphDto;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerStatisticsDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoveredModelResultDto;

public class DiscoveredModelDtoConverterV3 implements ProcessMiningFromObjectDtoConverter<ModelDiscoveryResult, ProcessMiningDiscoveredModelResultDto> {

  private final DirectFollowersPerformanceDtoConverter directFollowerStatisticsDtoConverter;
  private final DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter;
  private final ActivityPerformanceDtoConverter activityPerformanceDtoConverterV3;

  public DiscoveredModelDtoConverterV3(DirectFollowersPerformanceDtoConverter directFollowerStatisticsDtoConverter,
      DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter, ActivityPerformanceDtoConverter activityPerformanceDtoConverter) {
    this.directFollowerStatisticsDtoConverter = directFollowerStatisticsDtoConverter;
    this.directFollowerGraphDtoConverter = directFollowerGraphDtoConverter;
    this.activityPerformanceDtoConverterV3 = activityPerformanceDtoConverter;
  }

  @Override
  public ProcessMiningDiscoveredModelResultDto fromObject(ModelDiscoveryResult discoveredModel) {
    ProcessMiningDiscoveredModelResultDto dto = new ProcessMiningDiscoveredModelResultDto();
    // Both nested converters read their inputs without null checks, so the result must carry both
    // the direct-follower statistics and the discovered model.
    ProcessMiningDirectFollowerStatisticsDto directFollowerStatisticsDto = directFollowerStatisticsDtoConverter.fromObject(discoveredModel.getDirectFollowerPerformanceStatistics());
    DirectFollowerGraphDto directFollowerGraphDto = directFollowerGraphDtoConverter.fromObject(discoveredModel.getDiscoveredModel());

    dto.setActivityPerformanceStatistics(getActivityPerformanceStatisticsDictionary(discoveredModel));
    dto.setDirectFollowerStatistics(directFollowerStatisticsDto);
    dto.setDirectFollowerGraph(directFollowerGraphDto);
    return dto;
  }

  /**
   * Converts each activity's statistics to its DTO and then to a platform value with toValue,
   * stored under the activity name. An empty source map gives an empty dictionary, and the result
   * is wrapped as a DICTIONARY-typed value rather than the MAP type used for the graph's id maps.
   */
  Value<Dictionary> getActivityPerformanceStatisticsDictionary(ModelDiscoveryResult discoveredModel) {
    FluentDictionary activityPerformanceStatisticsDict = FluentDictionary.create();
    discoveredModel.getActivityPerformanceStatistics().forEach((activityName, activityStats) -> {
      activityPerformanceStatisticsDict.put(activityName, activityPerformanceDtoConverterV3.fromObject(activityStats).toValue());
    });
    return Type.DICTIONARY.valueOf(activityPerformanceStatisticsDict.toDictionary());
  }
}
