/*
 * Converts the options part of an impact factor discovery request into the generated
 * DiscoverImpactFactorsOptions model. The sort field and sort order strings are mapped onto their
 * generated enums, and paging is handed to the injected pagination converter.
 */
package com.torneno.processmining.dtoconverters.v2.impact;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.PaginationDtoConverter;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsOptions;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsOptions.SortEnum;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsOptions.SortOrderEnum;
import com.torneno.type.cdt.value.ProcessMiningDiscoverImpactFactorsOptionsDto;

public class DiscoverImpactFactorsOptionsDtoConverter
  implements ProcessMiningFromValueDtoConverter<DiscoverImpactFactorsOptions, ProcessMiningDiscoverImpactFactorsOptionsDto> {

  /**
   * Supplied through the constructor and used only to convert the paging part of the options.
   */
  private final PaginationDtoConverter paginationDtoConverter;

  public DiscoverImpactFactorsOptionsDtoConverter (PaginationDtoConverter paginationDtoConverter) {
    this.paginationDtoConverter = paginationDtoConverter;
  }

  @Override
  public DiscoverImpactFactorsOptions fromValue(ProcessMiningDiscoverImpactFactorsOptionsDto value) {
    // SortEnum.fromValue and SortOrderEnum.fromValue turn the DTO's strings into the generated
    // enum constants, so the strings must match values those enums define.
    return new DiscoverImpactFactorsOptions()
      .sort(SortEnum.fromValue(value.getSort()))
      .sortOrder(SortOrderEnum.fromValue(value.getSortOrder()))
      .paging(paginationDtoConverter.fromValue(value.getPaging()));
  }
}
