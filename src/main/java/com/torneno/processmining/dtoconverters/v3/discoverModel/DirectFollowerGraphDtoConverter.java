/*
 * Converts a discovered directly-follows graph into its DTO. It keeps the SVG text and turns the
 * activity-id and flow-id string maps into platform map values whose entries are string values.
 */
package com.torneno.processmining.dtoconverters.v3.discoverModel;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.DirectFollowerGraph;
import com.torneno.type.cdt.value.DirectFollowerGraphDto;

import java.util.Map;

public class DirectFollowerGraphDtoConverter implements
    ProcessMiningFromObjectDtoConverter<DirectFollowerGraph, DirectFollowerGraphDto> {

  @Override
  public DirectFollowerGraphDto fromObject(DirectFollowerGraph directFollowerGraph) {
    DirectFollowerGraphDto directFollowerGraphDto = new DirectFollowerGraphDto();
    directFollowerGraphDto.setSvg(directFollowerGraph.getSvg());
    directFollowerGraphDto.setActivityIds(valueFromStringMap(directFollowerGraph.getActivityIds()));
    directFollowerGraphDto.setFlowIds(valueFromStringMap(directFollowerGraph.getFlowIds()));
    return directFollowerGraphDto;
  }

  /**
   * Builds an immutable dictionary with the keys as given and each value wrapped as a STRING
   * value, then wraps the result as a MAP-typed value. The input map must be non-null, and an
   * empty map gives an empty dictionary.
   */
  private Value<ImmutableDictionary> valueFromStringMap(Map<String, String> map) {
    FluentImmutableDictionary fluentImmutableDictionary = FluentImmutableDictionary.create();
    map.forEach((key, value) -> {
      fluentImmutableDictionary.put(key, Type.STRING.valueOf(value));
    });
    return Type.MAP.valueOf(fluentImmutableDictionary.toImmutableDictionary());
  }
}
