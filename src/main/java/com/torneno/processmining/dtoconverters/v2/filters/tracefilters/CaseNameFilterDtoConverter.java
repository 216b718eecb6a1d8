/*
 * Maps a dictionary that holds a search term to a CaseNameFilter model, and reports the matching
 * filter type string.
 */
package com.torneno.processmining.dtoconverters.v2.filters.tracefilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.CaseNameFilter;
import com.torneno.processminingclient.generated.model.CaseNameFilter.TypeEnum;

public class CaseNameFilterDtoConverter implements FilterDtoConverter<CaseNameFilter> {
  @Override
  public CaseNameFilter fromValue(ImmutableDictionary caseNameFilter) {
    // No inverted flag is read, unlike the other trace filter converters here, so the model's
    // inverted field is left unset.
    return new CaseNameFilter()
      .type(CaseNameFilter.TypeEnum.CASE_NAME_FILTER)
      .searchTerm(caseNameFilter.get("searchTerm").getValue().toString());
  }

  @Override
  public String getFilterType() {
    return TypeEnum.CASE_NAME_FILTER.toString();
  }
}
