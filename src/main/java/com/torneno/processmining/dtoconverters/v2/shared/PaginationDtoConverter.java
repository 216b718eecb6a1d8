/*
 * Builds a client Pagination request object from a ProcessMiningPaginationDto, carrying over only
 * page and pageLimit. It goes from a platform value to a client model.
 */
package com.torneno.processmining.dtoconverters.v2.shared;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.Pagination;
import com.torneno.type.cdt.value.ProcessMiningPaginationDto;

public class PaginationDtoConverter implements ProcessMiningFromValueDtoConverter<Pagination, ProcessMiningPaginationDto> {
  @Override
  public Pagination fromValue(ProcessMiningPaginationDto value) {
    return new Pagination()
      .page(value.getPage())
      .pageLimit(value.getPageLimit());
  }
}
