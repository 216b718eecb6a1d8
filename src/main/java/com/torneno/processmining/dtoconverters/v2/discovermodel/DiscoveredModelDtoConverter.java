/*
 * Builds the top-level discovered-model result DTO from a DiscoveredModel. The log id is turned
 * into a string, the direct-follower statistics go through the injected statistics converter and
 * the discovered graph through the graph converter. Both results are then attached to the DTO.
 */
package com.torneno.processmining.dtoconverters.v2.discovermodel;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.DiscoveredModel;
import com.torneno.type.cdt.value.DirectFollowerGraphDto;
import com.torneno.type.cdt.value.ProcessMiningDirectFollowerStatisticsDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoveredModelResultDto;

public class DiscoveredModelDtoConverter
        implements
            ProcessMiningFromObjectDtoConverter<DiscoveredModel, ProcessMiningDiscoveredModelResultDto> {

    private final DirectFollowerStatisticsDtoConverter directFollowerStatisticsDtoConverter;
    private final DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter;

    public DiscoveredModelDtoConverter(DirectFollowerStatisticsDtoConverter directFollowerStatisticsDtoConverter,
            DirectFollowerGraphDtoConverter directFollowerGraphDtoConverter) {
        this.directFollowerStatisticsDtoConverter = directFollowerStatisticsDtoConverter;
        this.directFollowerGraphDtoConverter = directFollowerGraphDtoConverter;
    }

    @Override
    public ProcessMiningDiscoveredModelResultDto fromObject(DiscoveredModel discoveredModel) {
        ProcessMiningDiscoveredModelResultDto dto = new ProcessMiningDiscoveredModelResultDto();

        // The log id is required; a null throws before any nested conversion runs.
        dto.setLogId(discoveredModel.getLogId().toString());

        // Both nested converters are called directly rather than through the list helper because
        // each handles a single object. Neither call checks for null, so the model must carry both
        // statistics and a graph.
        ProcessMiningDirectFollowerStatisticsDto directFollowerStatisticsDto = directFollowerStatisticsDtoConverter
                .fromObject(discoveredModel.getDirectFollowerStatistics());
        DirectFollowerGraphDto directFollowerGraphDto = directFollowerGraphDtoConverter.fromObject(discoveredModel.getDiscoveredModel());

        dto.setDirectFollowerStatistics(directFollowerStatisticsDto);
        dto.setDirectFollowerGraph(directFollowerGraphDto);

        return dto;
    }
}
