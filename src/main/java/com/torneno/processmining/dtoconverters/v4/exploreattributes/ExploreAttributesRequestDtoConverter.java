/*
 * Builds a V4 ExploreAttributesRequest from several separate inputs: categories, a paging-info
 * record, a search term, a filter-set record and an optional flag for value counts. The paging
 * record is converted first. Its first sort entry sets the sort field and order, and its batch
 * size and start index become the V3 pagination. Filters are converted through the shared
 * FilterSetDtoConverter. The metric is always mean duration.
 */
package com.torneno.processmining.dtoconverters.v4.exploreattributes;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.utils.V3PaginationBuilder;
import com.torneno.processminingclient.generated.model.AggregationFunction;
import com.torneno.processminingclient.generated.model.DurationMetric;
import com.torneno.processminingclient.generated.model.DurationMetricAggregationFunction;
import com.torneno.processminingclient.generated.model.ExploreAttributesOptions;
import com.torneno.processminingclient.generated.model.ExploreAttributesRequest;
import com.torneno.processminingclient.generated.model.ExploreAttributesRequestMetric;
import com.torneno.suiteapi.common.paging.PagingInfo;
import com.torneno.suiteapi.common.paging.PagingInfoConverter;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;

import java.util.List;

/**
 * Holds the two injected converters and no per-request state.
 */
public class ExploreAttributesRequestDtoConverter {

    private final PagingInfoConverter pagingInfoConverter;
    private final FilterSetDtoConverter filterSetDtoConverter;

    public ExploreAttributesRequestDtoConverter(
        PagingInfoConverter pagingInfoConverter,
        FilterSetDtoConverter filterSetDtoConverter
    ) {
        this.pagingInfoConverter = pagingInfoConverter;
        this.filterSetDtoConverter = filterSetDtoConverter;
    }

    public ExploreAttributesRequest convertToRequest(
        String[] categories,
        Value<Record> pagingInfo,
        String searchTerm,
        Value<Record> filterSet,
        Boolean queryValueCounts
    ) {
        PagingInfo pagingInfoObject = pagingInfoConverter.convertValueToPagingInfo(pagingInfo);

        ExploreAttributesRequest req = new ExploreAttributesRequest();
        ExploreAttributesOptions options = new ExploreAttributesOptions();

        options.setValueFilter(searchTerm);

        // Only the first sort entry is used, so paging info must carry at least one; any later
        // entries are ignored.
        String sortField = pagingInfoObject.getSort().get(0).getField();
        // The "duration" column is sorted by the request's metric
        if ("duration".equals(sortField)) {
            options.setSort(ExploreAttributesOptions.SortEnum.METRIC);
        } else {
            // Any other field name must match a SortEnum value known to fromValue.
            options.setSort(ExploreAttributesOptions.SortEnum.fromValue(sortField));
        }

        // An ascending first sort gives ASCENDING; anything else gives DESCENDING.
        options.setSortOrder(
            pagingInfoObject.getSort().get(0).isAscending()
                ? ExploreAttributesOptions.SortOrderEnum.ASCENDING
                : ExploreAttributesOptions.SortOrderEnum.DESCENDING
        );

        // Batch size and start index are handed to V3PaginationBuilder, which performs the
        // conversion to page terms.
        options.setPagination(V3PaginationBuilder.getV3Pagination(pagingInfoObject.getBatchSize(), pagingInfoObject.getStartIndex()));

        // A null flag means value counts are requested. For example, null becomes TRUE, while
        // FALSE stays FALSE.
        queryValueCounts = queryValueCounts == null ? Boolean.TRUE : queryValueCounts;
        options.setQueryValueCounts(queryValueCounts);
        req.setOptions(options);

        // Null categories leave the attributes unset. Otherwise the array is copied into an
        // immutable list, and List.of rejects null elements.
        if (categories != null) {
            req.setAttributes(List.of(categories));
        }

        // The filter record is wrapped in a DTO before conversion, because the converter takes the
        // DTO type.
        req.setFilters(filterSetDtoConverter.fromValue(new ProcessMiningFilterSetDto(filterSet)));

        // The metric is always mean duration, which is what a "duration" sort ranks by through
        // METRIC.
        DurationMetric metric = new DurationMetric()
            .type(DurationMetric.TypeEnum.DURATION)
            .aggregationFunction(new DurationMetricAggregationFunction(AggregationFunction.MEAN));

        req.setMetric(new ExploreAttributesRequestMetric(metric));

        return req;
    }
}
