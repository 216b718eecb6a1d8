/*
 * Assembles a FetchSequenceDataRequest from a record value. The record is wrapped in its typed
 * CDT, then filters, the list of sequences, an optional duration metric and the options are each
 * converted by one of four injected converters and set on the request. The metric is the only part
 * null-checked here; the other parts go straight to their converters.
 */
package com.torneno.processmining.dtoconverters.v2.sequences;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.DurationKpiMetricDtoConverter;
import com.torneno.processminingclient.generated.model.DurationMetric;
import com.torneno.processminingclient.generated.model.FetchSequenceDataRequest;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.ProcessMiningFetchSequenceDataRequestDto;

import java.util.stream.Collectors;

/**
 * Convert the Appian ProcessMiningFetchSequenceDataRequestDto CDT to a FetchSequenceDataRequest DTO
 */
public class FetchSequenceDataRequestDtoConverter implements ProcessMiningFromValueDtoConverter<FetchSequenceDataRequest, Value<Record>> {

    private final FilterSetDtoConverter filterSetDtoConverter;
    private final SequenceDtoConverter sequenceDtoConverter;
    private final DurationKpiMetricDtoConverter durationKpiMetricDtoConverter;
    private final FetchSequenceDataOptionsDtoConverter fetchSequenceDataOptionsDtoConverter;

    public FetchSequenceDataRequestDtoConverter(
            FilterSetDtoConverter filterSetDtoConverter,
            SequenceDtoConverter sequenceDtoConverter,
            DurationKpiMetricDtoConverter durationKpiMetricDtoConverter,
            FetchSequenceDataOptionsDtoConverter fetchSequenceDataOptionsDtoConverter) {
        this.filterSetDtoConverter = filterSetDtoConverter;
        this.sequenceDtoConverter = sequenceDtoConverter;
        this.durationKpiMetricDtoConverter = durationKpiMetricDtoConverter;
        this.fetchSequenceDataOptionsDtoConverter = fetchSequenceDataOptionsDtoConverter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public FetchSequenceDataRequest fromValue(Value<Record> value) {
        // Wraps the raw record so its fields can be read through typed getters.
        ProcessMiningFetchSequenceDataRequestDto dto = new ProcessMiningFetchSequenceDataRequestDto(value);

        return new FetchSequenceDataRequest()
                .filters(filterSetDtoConverter.fromValue(dto.getFilters()))
                .sequences(dto.getSequences().stream()
                        .map(sequenceDtoConverter::fromValue)
                        .collect(Collectors.toList()))
                .metric(getMetric((IsValue<ImmutableDictionary>) dto.getMetric()))
                .options(fetchSequenceDataOptionsDtoConverter.fromValue(dto.getOptions()));
    }

    private DurationMetric getMetric(IsValue<ImmutableDictionary> value) {
        // A missing metric yields a null metric on the request instead of calling the duration
        // converter.
        if (value == null) {
            return null;
        } else {
            // Unwraps the dictionary form that the duration converter takes as input.
            ImmutableDictionary metric = value.toValue_Value();
            return durationKpiMetricDtoConverter.fromValue(metric);
        }
    }
}
