package com.torneno.processmining.dtoconverters.v2.filters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.generated.model.AbstractOpenApiSchema;
import com.torneno.type.IsValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface for converting list of filters from itemData values to filter objects
 */
public interface FilterFromValueConverter {

  /**
   * Converts itemData filters of a given type into a list of filters
   *
   * @param filterDtoConverters a list of filter converters
   * @param filtersValue the IsValue filters itemData to convert
   * @param clazz the class of the filters object type
   * @param <T> the filter object generic type
   * @return list of converted filters
   */
  default <T extends AbstractOpenApiSchema> List<T> filtersFromValue(List<FilterDtoConverter> filterDtoConverters,
      IsValue<ImmutableDictionary[]> filtersValue, Class<T> clazz) {
    // A null value gives null rather than an empty list, so the target field stays unset.
    if (filtersValue == null) {
      return null;
    }
    return filtersFromValue(filterDtoConverters, filtersValue.toValue_Value(), clazz);
  }

  default <T extends AbstractOpenApiSchema> List<T> filtersFromValue(List<FilterDtoConverter> filterDtoConverters,
      ImmutableDictionary[] filtersValue, Class<T> clazz) {
    if (filtersValue == null) {
      return null;
    }
    List<T> filters = new ArrayList<>();
    // Each filter map goes to the first converter in list order that accepts it. A map no
    // converter accepts is dropped without error, so the result can be shorter than the input.
    for (ImmutableDictionary filterMap : filtersValue) {
      filterDtoConverters.stream()
        .filter(filterDtoConverter -> filterDtoConverter.canConvert(filterMap))
        .findFirst()
        .ifPresent((filterDtoConverter -> {
          T filter;
          try {
            // The wrapper class needs an accessible no-argument constructor; reflective failures
            // are rethrown unchecked.
            filter = clazz.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
          // The converted filter becomes the wrapper's actual instance, so its type must be one
          // the wrapper allows.
          filter.setActualInstance(filterDtoConverter.fromValue(filterMap));
          filters.add(filter);
        }));
    }
    return filters;
  }
}
