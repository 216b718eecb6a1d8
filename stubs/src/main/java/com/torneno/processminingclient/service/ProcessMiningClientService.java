/*
 * Stand-in for the process-mining client library (not available here): the calls to the
 * process-mining engine, one for each request the project makes.
 */
package com.torneno.processminingclient.service;

import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.generated.model.AggregationRequestV3;
import com.torneno.processminingclient.generated.model.AggregationResultV3;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdAttributeSearchPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPostRequest;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePostRequest;
import com.torneno.processminingclient.generated.model.AttributeSearchRequest;
import com.torneno.processminingclient.generated.model.ConformanceBinnedResult;
import com.torneno.processminingclient.generated.model.ConformanceRequest;
import com.torneno.processminingclient.generated.model.ConformanceResult;
import com.torneno.processminingclient.generated.model.CustomField;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequest;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsResponse;
import com.torneno.processminingclient.generated.model.ExploreAttributesRequest;
import com.torneno.processminingclient.generated.model.ExploreAttributesResponse;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.Log;
import com.torneno.processminingclient.generated.model.ModelDiscoveryRequest;
import com.torneno.processminingclient.generated.model.ModelDiscoveryResult;
import com.torneno.processminingclient.result.AttributeTypeDto;

import java.util.List;

public interface ProcessMiningClientService {
    Log getLog(ProcessMiningCredential credential, String logId) throws ProcessMiningClientException;

    boolean isThorStatusWarm(ProcessMiningCredential credential, String logId) throws ProcessMiningClientException;

    void startThorWarmup(ProcessMiningCredential credential, String logId) throws ProcessMiningClientException;

    List<String> fetchEventClasses(ProcessMiningCredential credential, String logId, FilterSet filterSet)
            throws ProcessMiningClientException;

    ApiV3LogsLogIdDiscoverCasesPost200Response discoverCasesV3(
            ProcessMiningCredential credential, String logId, ApiV3LogsLogIdDiscoverCasesPostRequest request)
            throws ProcessMiningClientException;

    ApiV3LogsLogIdDiscoverEventsInCasePost200Response discoverEventsInCase(
            ProcessMiningCredential credential, String logId, ApiV3LogsLogIdDiscoverEventsInCasePostRequest request)
            throws ProcessMiningClientException;

    ApiV3LogsLogIdAttributeSearchPost200Response attributeSearch(
            ProcessMiningCredential credential, String logId, AttributeSearchRequest request)
            throws ProcessMiningClientException;

    ModelDiscoveryResult discoverModelV3(ProcessMiningCredential credential, String logId, ModelDiscoveryRequest request)
            throws ProcessMiningClientException;

    AggregationResultV3 getAggregatedDataV3(
            ProcessMiningCredential credential, String logId, List<AggregationRequestV3> requests)
            throws ProcessMiningClientException;

    DiscoverImpactFactorsResponse discoverImpactFactorsV4(
            ProcessMiningCredential credential, String logId, DiscoverImpactFactorsRequest request)
            throws ProcessMiningClientException;

    ConformanceResult getConformanceSingle(ProcessMiningCredential credential, String logId, ConformanceRequest request)
            throws ProcessMiningClientException;

    ConformanceBinnedResult getConformanceByActivity(
            ProcessMiningCredential credential, String logId, ConformanceRequest request)
            throws ProcessMiningClientException;

    ExploreAttributesResponse exploreAttributes(
            ProcessMiningCredential credential, String logId, ExploreAttributesRequest request)
            throws ProcessMiningClientException;

    CustomField createCustomField(ProcessMiningCredential credential, String logId, CustomFieldRequest request)
            throws ProcessMiningClientException;

    CustomField getCustomField(ProcessMiningCredential credential, String logId, String customFieldId)
            throws ProcessMiningClientException;

    List<AttributeTypeDto> getAttributeTypes(
            ProcessMiningCredential credential, String logId, boolean includeDistinctValueCounts)
            throws ProcessMiningClientException;
}
