/*
 * Turns a paging value into the client's paging info, passing the batch size through, deriving a
 * page number from the start index and mapping only the first sort entry's field.
 */
package com.torneno.processmining.dtoconverters.v1.shared;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.shared.MiningRequestPagingInfo;
import com.torneno.type.cdt.value.PagingInfo;
import com.torneno.type.cdt.value.SortInfo;

import java.util.List;
import java.util.Optional;

public class MiningPagingInfoDtoConverterV1 implements ProcessMiningFromValueDtoConverter<MiningRequestPagingInfo, PagingInfo> {

    @Override
    public MiningRequestPagingInfo fromValue(PagingInfo pagingInfo) {
        // Stays null for a null or empty sort list, or for one holding a single null entry.
        MiningRequestPagingInfo.MiningRequestSort sort = null;
        List<SortInfo> sortInfoList = pagingInfo.getSort();
        if (isSortInfoListPopulated(sortInfoList)) {
            Optional<SortInfo> sortInfo = sortInfoList.stream().findFirst();
            sort = sortInfo.map(info -> MiningRequestPagingInfo.MiningRequestSort.fromValue(info.getField()))
                    .orElse(null);
        }
        // startIndex is 1-based; derive a 0-based page number from it
        int page = 0;
        // A batch size of zero or less skips the division and leaves page 0.
        if (pagingInfo.getBatchSize() > 0) {
            // For example, start 21 with batch 10 gives 20 / 10 = page 2; the max clamps a start
            // of 0 or below up to page 0, so start -20 gives -2 before clamping.
            page = Math.max((pagingInfo.getStartIndex() - 1) / pagingInfo.getBatchSize(), page);
        }
        return new MiningRequestPagingInfo(pagingInfo.getBatchSize(), page, sort);
    }

    // A list holding only a single null entry counts as not populated
    private boolean isSortInfoListPopulated(List<SortInfo> sortInfoList) {
        return sortInfoList != null && (sortInfoList.size() != 1 || sortInfoList.get(0) != null);
    }
}
