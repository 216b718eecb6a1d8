/*
 * Builds a DiscoverImpactFactorsRequest from a record value. It wraps the record in the typed
 * request DTO and hands each part to its own converter: the KPI, the factor types, the baseline
 * and analysis filters, and the options. Factor types arrive as an array of dictionaries, and each
 * one is matched against an ordered list of type converters through their canConvert test. The
 * baseline and analysis filter sets both go through the same FilterSetDtoConverter instance.
 */
package com.torneno.processmining.dtoconverters.v2.impact;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactorType.ImpactFactorTypeDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningKpiDtoConverter;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequest;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequestFactorTypesInner;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.ProcessMiningDiscoverImpactFactorsRequestDto;

import java.util.ArrayList;
import java.util.List;

public class DiscoverImpactFactorsRequestDtoConverter
  implements ProcessMiningFromValueDtoConverter<DiscoverImpactFactorsRequest, Value<Record>> {

  private final ProcessMiningKpiDtoConverter processMiningKpiDtoConverter;
  /**
   * The list order decides which converter is used when more than one accepts the same factor type
   * dictionary.
   */
  private final List<ImpactFactorTypeDtoConverter> impactFactorTypeDtoConverters;
  private final FilterSetDtoConverter filterSetDtoConverter;
  private final DiscoverImpactFactorsOptionsDtoConverter discoverImpactFactorsOptionsDtoConverter;

  public DiscoverImpactFactorsRequestDtoConverter(
    ProcessMiningKpiDtoConverter processMiningKpiDtoConverter,
    List<ImpactFactorTypeDtoConverter> impactFactorTypeDtoConverters,
    FilterSetDtoConverter filterSetDtoConverter,
    DiscoverImpactFactorsOptionsDtoConverter discoverImpactFactorsOptionsDtoConverter
  ) {
    this.processMiningKpiDtoConverter = processMiningKpiDtoConverter;
    this.impactFactorTypeDtoConverters = impactFactorTypeDtoConverters;
    this.filterSetDtoConverter = filterSetDtoConverter;
    this.discoverImpactFactorsOptionsDtoConverter = discoverImpactFactorsOptionsDtoConverter;
  }

  @Override
  public DiscoverImpactFactorsRequest fromValue(Value<Record> value) {
    // The raw record is wrapped once here, and every later field read goes through this typed DTO.
    ProcessMiningDiscoverImpactFactorsRequestDto dto = new ProcessMiningDiscoverImpactFactorsRequestDto(value);
    // getFactorTypes is cast to the raw IsValue type so it can be passed to the helper, which
    // reads it as an array of dictionaries.
    List<DiscoverImpactFactorsRequestFactorTypesInner> impactFactorTypes = getImpactFactorTypes((IsValue) dto.getFactorTypes());
    return new DiscoverImpactFactorsRequest()
      .kpi(processMiningKpiDtoConverter.fromValue(dto.getKpi()))
      .factorTypes(impactFactorTypes)
      .baselineFilters(filterSetDtoConverter.fromValue(dto.getBaselineFilters()))
      .analysisFilters(filterSetDtoConverter.fromValue(dto.getAnalysisFilters()))
      .options(discoverImpactFactorsOptionsDtoConverter.fromValue(dto.getOptions()));
  }

  /**
   * Converts each factor type dictionary into the generated wrapper type, keeping input order and
   * skipping dictionaries that no converter accepts.
   */
  private List<DiscoverImpactFactorsRequestFactorTypesInner> getImpactFactorTypes(IsValue<ImmutableDictionary[]> impactFactorTypesValue) {
    // A null factor types value gives a null list, not an empty one, so factorTypes on the request
    // stays null.
    if (impactFactorTypesValue == null) {
      return null;
    }

    // If three dictionaries arrive and only the first and third are accepted by some converter,
    // this list ends up with two entries in that same order.
    List<DiscoverImpactFactorsRequestFactorTypesInner> impactFactorTypes = new ArrayList<>();
    // Each factor type goes through the first converter that accepts it; unmatched ones are skipped
    for (ImmutableDictionary impactFactorTypeMap : impactFactorTypesValue.toValue_Value()) {
      impactFactorTypeDtoConverters
        .stream()
        .filter((converter) -> converter.canConvert(impactFactorTypeMap))
        .findFirst()
        .ifPresent((converter) -> {
          DiscoverImpactFactorsRequestFactorTypesInner impactFactorType = new DiscoverImpactFactorsRequestFactorTypesInner();
          // The converted model is placed in the generated one-of holder through setActualInstance
          // before it is added to the list.
          impactFactorType.setActualInstance(converter.fromValue(impactFactorTypeMap));
          impactFactorTypes.add(impactFactorType);
        });
    }
    return impactFactorTypes;
  }
}
