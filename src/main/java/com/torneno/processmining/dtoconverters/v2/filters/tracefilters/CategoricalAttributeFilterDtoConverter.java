/*
 * Converts a dictionary of attribute filter fields into a CategoricalAttributeFilter model with
 * its list of accepted values, and reports the attribute filter type string.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.CategoricalAttributeFilter;
import com.torneno.processminingclient.generated.model.CategoricalAttributeFilter.TypeEnum;

import java.util.Arrays;
import java.util.List;

public class CategoricalAttributeFilterDtoConverter implements FilterDtoConverter<CategoricalAttributeFilter> {
  @Override
  public CategoricalAttributeFilter fromValue(ImmutableDictionary traceFilter) {
    // The values entry must hold a String array, and any other array type fails this cast;
    // Arrays.asList wraps that array as a fixed-size list backed by it.
    List<String> values = Arrays.asList((String[]) traceFilter.get("values").getValue());
    return new CategoricalAttributeFilter()
      .inverted(traceFilter.get("inverted").booleanValue())
      .type(TypeEnum.ATTRIBUTE_FILTER)
      .attributeName(traceFilter.get("attributeName").getValue().toString())
      .values(values);
  }

  @Override
  public String getFilterType() {
    // Same ATTRIBUTE_FILTER constant that fromValue sets as the model's type.
    return TypeEnum.ATTRIBUTE_FILTER.toString();
  }

}
