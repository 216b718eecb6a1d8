/*
 * Declares the mining operations available to the platform. Every method returns a
 * ProcessMiningClientResult, and every method identifies the target log by its log id. Request
 * payloads are the client's generated model types. Argument order is not uniform: some methods
 * take (request, logId) and others take (logId, request), so calls should be checked against each
 * signature.
 */
package com.torneno.processmining.serviceHandler;

import com.torneno.processmining.utils.ProcessMiningClientResult;
import com.torneno.processminingclient.generated.model.AggregationRequestV3;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPostRequest;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePostRequest;
import com.torneno.processminingclient.generated.model.AttributeSearchRequest;
import com.torneno.processminingclient.generated.model.ConformanceRequest;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequest;
import com.torneno.processminingclient.generated.model.ExploreAttributesRequest;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.ModelDiscoveryRequest;

import java.util.List;

public interface MiningRequestServiceHandler {
    /**
     * Takes a list of aggregation requests, so several aggregations can be asked for on the same
     * log in one call.
     */
    ProcessMiningClientResult getAggregatedDataV3(
            List<AggregationRequestV3> aggregationRequest, String logId);

    /**
     * Here, as in the conformance, cases and model discovery methods, the request comes first and
     * the log id second.
     */
    ProcessMiningClientResult exploreAttributes(ExploreAttributesRequest request, String logId);

    ProcessMiningClientResult getConformanceByActivity(ConformanceRequest request, String logId);

    ProcessMiningClientResult getConformanceSingle(ConformanceRequest request, String logId);

    ProcessMiningClientResult getCasesV3(ApiV3LogsLogIdDiscoverCasesPostRequest request, String logId);

    /**
     * Needs only the log id; the log methods and both Thor methods below are the ones that take no
     * request object.
     */
    ProcessMiningClientResult getLog(String logId);

    /**
     * Takes the log id first and then a generated FilterSet, the same type that
     * MiningRequestDtoConverterHelper.filterSetDtoFromValue builds from a DTO.
     */
    ProcessMiningClientResult fetchEventClasses(String logId, FilterSet filterSet);

    ProcessMiningClientResult getDiscoveredModelV3(ModelDiscoveryRequest request, String logId);

    /**
     * From this method on, the log id comes before the request argument.
     */
    ProcessMiningClientResult discoverImpactFactorsV4(
            String logId, DiscoverImpactFactorsRequest discoverImpactFactorsRequest);

    ProcessMiningClientResult attributeSearch(String logId, AttributeSearchRequest request);

    ProcessMiningClientResult discoverEventsInCase(
            String logId,
            ApiV3LogsLogIdDiscoverEventsInCasePostRequest discoverEventsInCasePostRequest);

    ProcessMiningClientResult createCustomField(String logId, CustomFieldRequest request);

    ProcessMiningClientResult getCustomField(String logId, String customFieldId);

    /**
     * Takes only the log id, like startThorWarmup below.
     */
    ProcessMiningClientResult isThorStatusWarm(String logId);

    ProcessMiningClientResult startThorWarmup(String logId);
}
