/*
 * Converts a record-shaped expression value describing a mining request into the generated client
 * MiningRequest. fromValue wraps the value in ProcessMiningRequestDto and sets the log id. It then
 * passes paging to setPagingInfo and each filter kind to an injected converter. Trace filters go
 * through filtersFromValue with traceFilterList, while the hide-activity and event-timespan
 * filters each have their own converter.
 */
package com.torneno.processmining.dtoconverters.v2.shared;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.FilterFromValueConverter;
import com.torneno.processmining.dtoconverters.v2.filters.eventfilters.EventTimespanFilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.eventfilters.HideActivityFilterDtoConverter;
import com.torneno.processminingclient.generated.model.EventTimespanFilter;
import com.torneno.processminingclient.generated.model.HideActivityFilter;
import com.torneno.processminingclient.generated.model.MiningRequest;
import com.torneno.processminingclient.generated.model.TraceFilter;
import com.torneno.type.IsValue;
import com.torneno.type.cdt.value.PagingInfo;
import com.torneno.type.cdt.value.ProcessMiningRequestDto;
import com.torneno.type.cdt.value.SortInfo;

import java.util.List;
import java.util.Optional;

public class ProcessMiningRequestDtoConverter implements ProcessMiningFromValueDtoConverter<MiningRequest, Value<Record>>, FilterFromValueConverter {

    /**
     * Limit sent only when the incoming batch size is exactly zero.
     */
    private static final Integer DEFAULT_LIMIT = 15;
    /**
     * Lowest page number, and the page used whenever the batch size is not positive.
     */
    private static final Integer DEFAULT_PAGE = 0;

    /**
     * Sort used when the paging info carries no sort entries.
     */
    private static final MiningRequest.SortEnum DEFAULT_SORT = MiningRequest.SortEnum.CASES;

    private final List<FilterDtoConverter> traceFilterList;
    private final HideActivityFilterDtoConverter hideActivityConverter;
    private final EventTimespanFilterDtoConverter eventTimespanConverter;

    public ProcessMiningRequestDtoConverter(
            List<FilterDtoConverter> traceFilterList,
            HideActivityFilterDtoConverter hideActivityConverter,
            EventTimespanFilterDtoConverter eventTimespanConverter) {
        this.traceFilterList = traceFilterList;
        this.hideActivityConverter = hideActivityConverter;
        this.eventTimespanConverter = eventTimespanConverter;
    }

    @Override
    public MiningRequest fromValue(Value<Record> value) {
        ProcessMiningRequestDto dto = new ProcessMiningRequestDto(value);
        MiningRequest miningRequest = new MiningRequest().logId(dto.getLogId());

        setPagingInfo(dto.getPagingInfo(), miningRequest);

        Object hideActivityFilterDto = dto.getHideActivityFilter();
        Object eventTimespanFilterDto = dto.getEventTimespanFilter();
        List<TraceFilter> traceFilters = filtersFromValue(traceFilterList, (IsValue) dto.getTraceFilters(), TraceFilter.class);
        // An absent hide-activity or event-timespan filter is left null on the request and never
        // reaches its converter.
        HideActivityFilter hideActivityFilter = (hideActivityFilterDto == null) ? null : hideActivityConverter.fromValue(unwrapValueMap(hideActivityFilterDto));
        EventTimespanFilter eventTimespanFilter = (eventTimespanFilterDto == null) ? null : eventTimespanConverter.fromValue(unwrapValueMap(eventTimespanFilterDto));

        miningRequest.traceFilterSequence(traceFilters)
                .hideActivityFilter(hideActivityFilter)
                .eventTimespanFilter(eventTimespanFilter);

        return miningRequest;
    }

    /**
     * Only the first sort entry is used, and any further entries are ignored. With null paging
     * info nothing is set here, so the converter supplies no sort, page or limit.
     */
    private void setPagingInfo(PagingInfo pagingInfo, MiningRequest miningRequest) {
        if (pagingInfo != null) {
            List<SortInfo> sortInfoList = pagingInfo.getSort();
            Optional<SortInfo> sortInfo = sortInfoList.stream().findFirst();

            String sort = sortInfo.map(SortInfo::getField).orElse(DEFAULT_SORT.getValue());
            int batchSize = pagingInfo.getBatchSize();
            int page = DEFAULT_PAGE;

            if (batchSize > 0) {
                // Treats the start index as one-based and derives a zero-based page: startIndex 31
                // with batchSize 15 gives (31 - 1) / 15 = 2. Integer division truncates toward
                // zero and max clamps at zero, so startIndex 0 gives -1 / 15 = 0, and startIndex
                // -20 gives -21 / 15 = -1, which is raised to 0.
                page = Math.max((pagingInfo.getStartIndex() - 1) / batchSize, page);
            }

            // The limit falls back to 15 only for a batch size of zero; any other batch size is
            // passed through unchanged.
            miningRequest
                    .sort(MiningRequest.SortEnum.fromValue(sort))
                    .page(page)
                    .limit((batchSize == 0) ? DEFAULT_LIMIT : batchSize);
        }
    }
}
