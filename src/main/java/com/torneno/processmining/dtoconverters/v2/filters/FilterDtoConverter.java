package com.torneno.processmining.dtoconverters.v2.filters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;

/**
 * Interface for converting itemData to AbstractOpenApiSchema filters
 */
public interface FilterDtoConverter<T> extends ProcessMiningFromValueDtoConverter<T, ImmutableDictionary> {

  /**
   * Key whose value names the filter type; every converter matches filter maps on it.
   */
  String TYPE_KEY = "type";

  /**
   * Get the filter type that the converter supports
   * @return the filter type
   */
  String getFilterType();

  /**
   * Checks if the converter can convert itemData with the given filter type
   * @param filterMap of a filter
   * @return whether this converter can convert the filterMap
   */
  default boolean canConvert(ImmutableDictionary filterMap) {
    FluentImmutableDictionary filter = FluentImmutableDictionary.fromExistingImmutableDictionary(filterMap);
    // The stored type is turned into a string before comparing, so any value whose toString
    // matches is accepted.
    String filterType = filter.get(TYPE_KEY).getValue().toString();
    // Matching ignores letter case, so the stored type only has to equal getFilterType() apart
    // from case.
    return getFilterType().equalsIgnoreCase(filterType);
  }
}
