/*
 * Declares the translations between the process-mining client's generated model objects and the
 * platform's value DTOs. Nearly every method takes a response model returned by a client call and
 * produces the matching DTO. The exception is filterSetDtoFromValue, which goes the other way and
 * builds a generated FilterSet from a DTO so it can be placed in an outgoing request. Keeping
 * these conversions behind one interface lets callers depend on a single type instead of many
 * converters.
 */
package com.torneno.processmining.serviceHandler;

import com.torneno.processminingclient.generated.model.AggregationResultV3;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdAttributeSearchPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200Response;
import com.torneno.processminingclient.generated.model.ConformanceBinnedResult;
import com.torneno.processminingclient.generated.model.ConformanceResult;
import com.torneno.processminingclient.generated.model.CustomField;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsResponse;
import com.torneno.processminingclient.generated.model.ExploreAttributesResponse;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.Log;
import com.torneno.processminingclient.generated.model.ModelDiscoveryResult;
import com.torneno.type.cdt.value.ConformanceBinnedResultDto;
import com.torneno.type.cdt.value.ConformanceResultDto;
import com.torneno.type.cdt.value.ExploreAttributesResponseDto;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataV3ResultDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchResultDto;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverCasesResultDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverEventsInCaseV3ResultDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverImpactFactorsResultDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoveredModelResultDto;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;
import com.torneno.type.cdt.value.ProcessMiningLogDto;

public interface MiningRequestDtoConverterHelper {
    /**
     * Converts a log description returned by the client into the DTO form used on the platform
     * side.
     */
    ProcessMiningLogDto processMiningLogDtoConvertFromObject(Log processMiningLog);

    /**
     * The input is the generated response type for a successful discover-cases call, so only
     * successful replies reach this conversion.
     */
    ProcessMiningDiscoverCasesResultDto discoverCasesResultV3DtoFromObject(
            ApiV3LogsLogIdDiscoverCasesPost200Response discoverCasesResult);

    ProcessMiningDiscoveredModelResultDto discoveredModelDtoFromObject(
            ModelDiscoveryResult discoveredModel);

    ProcessMiningDiscoverImpactFactorsResultDto discoverImpactFactorsResultDtoFromObject(
            DiscoverImpactFactorsResponse response);

    ProcessMiningAttributeSearchResultDto attributeSearchResultDtoFromObject(
            ApiV3LogsLogIdAttributeSearchPost200Response attributeSearchResult);

    /**
     * The input is the generated success response of the discover-events-in-case call.
     */
    ProcessMiningDiscoverEventsInCaseV3ResultDto discoverEventsInCaseV3ResultDtoFromObject(
            ApiV3LogsLogIdDiscoverEventsInCasePost200Response discoverEventsInCaseResult);

    /**
     * The plain conformance result and the binned variant below have separate DTOs, so callers
     * must choose the method that matches the request they made.
     */
    ConformanceResultDto conformanceResultFromObject(ConformanceResult conformanceResult);

    ConformanceBinnedResultDto conformanceBinnedResultFromObject(
            ConformanceBinnedResult conformanceBinnedResult);

    ProcessMiningCustomFieldDto customFieldDtoFromObject(CustomField customField);

    ProcessMiningAggregatedDataV3ResultDto aggregatedDataV3DtoFromObject(
            AggregationResultV3 aggregationResultV3);

    /**
     * Runs in the reverse direction from the other methods: it takes a platform DTO and returns
     * the client's generated FilterSet, ready to attach to a request.
     */
    FilterSet filterSetDtoFromValue(ProcessMiningFilterSetDto filterSetDto);

    /**
     * Turns the explore-attributes response into the DTO handed back to platform callers.
     */
    ExploreAttributesResponseDto explorerResponseFromObject(
            ExploreAttributesResponse exploreAttributesResponse);
}
