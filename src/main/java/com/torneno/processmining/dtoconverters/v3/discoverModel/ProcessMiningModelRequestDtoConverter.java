/*
 * Turns the platform record describing a model-discovery request into the generated client
 * request. It wraps the record in the request DTO, normalises the edge threshold, forwards the
 * render flag and converts the filter set with the injected FilterSetDtoConverter.
 */
package com.torneno.processmining.dtoconverters.v3.discoverModel;

import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processminingclient.generated.model.ModelDiscoveryRequest;
import com.torneno.type.cdt.value.ProcessMiningModelRequestDto;

public class ProcessMiningModelRequestDtoConverter implements
    ProcessMiningFromValueDtoConverter<ModelDiscoveryRequest, Value<com.torneno.core.data.Record>> {
  private final FilterSetDtoConverter filterSetDtoConverter;

  public ProcessMiningModelRequestDtoConverter(FilterSetDtoConverter filterSetDtoConverter) {
    this.filterSetDtoConverter = filterSetDtoConverter;
  }

  @Override
  public ModelDiscoveryRequest fromValue(Value<com.torneno.core.data.Record> value) {
    ProcessMiningModelRequestDto dto = new ProcessMiningModelRequestDto(value);
    ModelDiscoveryRequest miningRequest = new ModelDiscoveryRequest();
    // Worked cases through the branches below: null or NaN gives 1.0, 1.7 gives 1.0, 0.4 is kept
    // as is, and -0.2 becomes 0.0.
    Double edgeThreshold = dto.getEdgeThreshold();
    // Clamp the threshold to [0, 1], defaulting to 1 when missing
    if (edgeThreshold == null || edgeThreshold.isNaN()) {
      miningRequest.setEdgeThreshold(1.0);
    } else if (edgeThreshold > 1.0) {
      miningRequest.setEdgeThreshold(1.0);
    } else {
      // Only values no greater than 1.0 reach this branch; any negative value, including negative
      // infinity, is raised to 0.0 by Math.max.
      miningRequest.setEdgeThreshold(Math.max(edgeThreshold, 0.0));
    }
    miningRequest.renderDiscoveredModel(dto.isRenderDiscoveredModel());
    miningRequest.setFilters(filterSetDtoConverter.fromValue(dto.getFilterSet()));
    return miningRequest;
  }
}
