/*
 * Assembles a DiscoverImpactFactorsRequestV1 from a record value by wrapping it in the typed
 * request DTO and handing each part to its own injected converter. The mining request is always
 * converted. The valuesFrom, metric and options parts are converted only when present and are
 * otherwise passed on as null. Each optional part goes through unwrapValueMap before its converter
 * sees it.
 */
package com.torneno.processmining.dtoconverters.v1.impact;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v1.shared.MiningRequestDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.shared.ValuesFromDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.shared.kpi.ProcessMiningKpiDtoConverterV1;
import com.torneno.processminingclient.request.impact.DiscoverImpactFactorsOptions;
import com.torneno.processminingclient.request.impact.DiscoverImpactFactorsRequestV1;
import com.torneno.processminingclient.request.shared.MiningRequest;
import com.torneno.processminingclient.request.shared.ValuesFrom;
import com.torneno.processminingclient.request.shared.kpi.ProcessMiningKpi;
import com.torneno.type.cdt.value.ProcessMiningDiscoverImpactFactorsRequestDtoV1;

public class DiscoverImpactFactorsRequestDtoConverterV1 implements ProcessMiningFromValueDtoConverter<DiscoverImpactFactorsRequestV1, Value<Record>> {

  /**
   * Sub-converters, each used for one part of the request; all four are set once in the
   * constructor.
   */
  private final MiningRequestDtoConverterV1 miningRequestConverter;
  private final ValuesFromDtoConverterV1 valuesFromConverter;
  private final ProcessMiningKpiDtoConverterV1 kpiConverter;
  private final DiscoverImpactFactorsOptionsDtoConverterV1 optionsConverter;

  public DiscoverImpactFactorsRequestDtoConverterV1(MiningRequestDtoConverterV1 miningRequestConverter, ValuesFromDtoConverterV1 valuesFromConverter,
      ProcessMiningKpiDtoConverterV1 kpiConverter, DiscoverImpactFactorsOptionsDtoConverterV1 optionsConverter) {
    this.miningRequestConverter = miningRequestConverter;
    this.valuesFromConverter = valuesFromConverter;
    this.kpiConverter = kpiConverter;
    this.optionsConverter = optionsConverter;
  }

  public DiscoverImpactFactorsRequestV1 fromValue(Value<Record> value) {
    ProcessMiningDiscoverImpactFactorsRequestDtoV1 dto = new ProcessMiningDiscoverImpactFactorsRequestDtoV1(value);
    // The mining request has no null check, so a DTO without one fails here before any other part
    // is converted.
    MiningRequest miningRequest = miningRequestConverter.fromValue(dto.getMiningRequest().toValue());
    ValuesFrom valuesFrom = dto.getValuesFrom() == null ? null: valuesFromConverter.fromValue(unwrapValueMap(dto.getValuesFrom()));
    ProcessMiningKpi metric = dto.getMetric() == null ? null: kpiConverter.fromValue(unwrapValueMap(dto.getMetric()));
    DiscoverImpactFactorsOptions options = dto.getOptions() == null ? null: optionsConverter.fromValue(unwrapValueMap(dto.getOptions()));

    // The constructor takes the parts in a different order from the one they are converted in:
    // valuesFrom, metric, options, then the mining request.
    return new DiscoverImpactFactorsRequestV1(valuesFrom, metric, options, miningRequest);
  }
}
