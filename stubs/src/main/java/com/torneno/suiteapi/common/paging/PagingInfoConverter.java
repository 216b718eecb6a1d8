/*
 * Stand-in for the platform's suite API (not available here): reads a paging info value, a
 * dictionary of startIndex, batchSize and sort (one or a list of {field, ascending} dictionaries).
 */
package com.torneno.suiteapi.common.paging;

import com.torneno.core.data.Dictionary;
import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;

import java.util.ArrayList;
import java.util.List;

public class PagingInfoConverter {
    private static final String START_INDEX = "startIndex";
    private static final String BATCH_SIZE = "batchSize";
    private static final String SORT = "sort";
    private static final String FIELD = "field";
    private static final String ASCENDING = "ascending";

    public PagingInfo convertValueToPagingInfo(Value<Record> value) {
        Dictionary pagingInfo = (Dictionary) value.toValue_Value();

        Object sortValue = pagingInfo.getValue(SORT).toValue_Value();
        Object[] sortItems = sortValue == null ? new Object[0]
                : sortValue instanceof Object[] ? (Object[]) sortValue
                : new Object[] {sortValue};
        List<SortInfo> sort = new ArrayList<>();
        for (Object item : sortItems) {
            Dictionary sortInfo = (Dictionary) item;
            sort.add(new SortInfo(sortInfo.getValue(FIELD).toString(), sortInfo.getValue(ASCENDING).booleanValue()));
        }

        return new PagingInfo(intOrNull(pagingInfo.getValue(START_INDEX)), intOrNull(pagingInfo.getValue(BATCH_SIZE)), sort);
    }

    private static Integer intOrNull(Value value) {
        return value.isNull() ? null : value.intValue();
    }
}
