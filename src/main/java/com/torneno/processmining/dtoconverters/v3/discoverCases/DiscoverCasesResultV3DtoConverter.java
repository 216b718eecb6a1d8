/*
 * Converts a discover-cases response into the result DTO. It copies the total and hands each case
 * to the injected CasesV3DtoConverter through the inherited list helper.
 */
package com.torneno.processmining.dtoconverters.v3.discoverCases;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPost200Response;
import com.torneno.processminingclient.generated.model.V3Case;
import com.torneno.type.cdt.value.ProcessMiningCaseDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverCasesResultDto;

import java.util.List;

public class DiscoverCasesResultV3DtoConverter implements
    ProcessMiningFromObjectDtoConverter<ApiV3LogsLogIdDiscoverCasesPost200Response, ProcessMiningDiscoverCasesResultDto> {

  private final CasesV3DtoConverter casesV3DtoConverter;

  public DiscoverCasesResultV3DtoConverter(CasesV3DtoConverter casesV3DtoConverter) {
    this.casesV3DtoConverter = casesV3DtoConverter;
  }

  @Override
  public ProcessMiningDiscoverCasesResultDto fromObject(ApiV3LogsLogIdDiscoverCasesPost200Response result) {
    ProcessMiningDiscoverCasesResultDto dto = new ProcessMiningDiscoverCasesResultDto();
    // The total is copied from the response as is, independent of how many cases the list holds.
    dto.setTotal(result.getTotalCases());
    // The list is copied into an array because the inherited helper takes one, so the response's
    // case list must be non-null.
    List<ProcessMiningCaseDto> processMiningCaseDtos = convertListFromObjectToValue(casesV3DtoConverter,
        result.getCases().toArray(V3Case[]::new));
    dto.setCases(processMiningCaseDtos);
    return dto;
  }
}
