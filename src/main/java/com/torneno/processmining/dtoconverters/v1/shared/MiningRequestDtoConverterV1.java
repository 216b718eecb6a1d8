/*
 * Builds a mining request from a record value by wrapping it in the request DTO and handing each
 * section to its own converter. Paging info and trace filters are always converted, while the
 * hide-activity and event-timespan filters are converted only when present and otherwise stay
 * null. The injected converters are held in final fields and shared by every call.
 */
package com.torneno.processmining.dtoconverters.v1.shared;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v1.filters.eventfilters.EventTimespanFilterDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.filters.eventfilters.HideActivityFilterDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.filters.tracefilters.TraceFilterDtoConverterUtilsV1;
import com.torneno.processminingclient.request.filters.eventfilters.EventTimespanFilter;
import com.torneno.processminingclient.request.filters.eventfilters.HideActivityFilter;
import com.torneno.processminingclient.request.filters.tracefilters.TraceFilter;
import com.torneno.processminingclient.request.shared.MiningRequest;
import com.torneno.processminingclient.request.shared.MiningRequestPagingInfo;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.ProcessMiningRequestDto;

import java.util.List;

public class MiningRequestDtoConverterV1 implements ProcessMiningFromValueDtoConverter<MiningRequest, Value<Record>> {
    private final TraceFilterDtoConverterUtilsV1 traceFilterDtoConverterUtils;
    private final MiningPagingInfoDtoConverterV1 pagingInfoConverter;
    private final HideActivityFilterDtoConverterV1 hideActivityConverter;
    private final EventTimespanFilterDtoConverterV1 eventTimespanConverter;

    public MiningRequestDtoConverterV1(
            TraceFilterDtoConverterUtilsV1 traceFilterDtoConverterUtils,
            MiningPagingInfoDtoConverterV1 pagingInfoConverter,
            HideActivityFilterDtoConverterV1 hideActivityConverter,
            EventTimespanFilterDtoConverterV1 eventTimespanConverter
    ) {
        this.traceFilterDtoConverterUtils = traceFilterDtoConverterUtils;
        this.pagingInfoConverter = pagingInfoConverter;
        this.hideActivityConverter = hideActivityConverter;
        this.eventTimespanConverter = eventTimespanConverter;
    }

    @Override
    public MiningRequest fromValue(Value<Record> value) {
        ProcessMiningRequestDto dto = new ProcessMiningRequestDto(value);
        // Paging info has no null check here, so the converter receives whatever the DTO holds.
        MiningRequestPagingInfo pagingInfo = pagingInfoConverter.fromValue(dto.getPagingInfo());
        // An absent filter stays null in the request; a present one is unwrapped to a map before
        // conversion.
        HideActivityFilter hideActivityFilter = dto.getHideActivityFilter() == null ? null : hideActivityConverter.fromValue(unwrapValueMap(dto.getHideActivityFilter()));
        EventTimespanFilter eventTimespanFilter = dto.getEventTimespanFilter() == null ? null : eventTimespanConverter.fromValue(unwrapValueMap(dto.getEventTimespanFilter()));

        // The trace filters are cast to IsValue for the shared utility, which returns the list
        // placed in the request.
        List<TraceFilter> traceFilters = traceFilterDtoConverterUtils.traceFiltersFromValue((IsValue) dto.getTraceFilters());
        // Arguments follow the request constructor's order: log id, trace filters, hide-activity
        // filter, timespan filter, paging, then the render-model flag.
        return new MiningRequest(dto.getLogId(), traceFilters, hideActivityFilter, eventTimespanFilter, pagingInfo, dto.isRenderDiscoveredModel());
    }

}
