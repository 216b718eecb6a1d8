/*
 * Runs process mining client operations for one log and turns each reply into a
 * ProcessMiningClientResult. Each public method passes callClient an action label, the log id and
 * a lambda. callClient gets a credential from the factory, runs the lambda, and wraps the Value it
 * returns as a success result. Most lambdas call the client service, turn the reply into a DTO
 * through the converter helper, and call toValue on it. A ProcessMiningClientException from the
 * lambda is logged and returned as a failure result instead of being thrown.
 */
package com.torneno.processmining.serviceHandler;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.ProcessMiningCredentialFactory;
import com.torneno.processmining.utils.ProcessMiningClientResult;
import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientException;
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
import com.torneno.processminingclient.service.ProcessMiningClientService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiningRequestServiceHandlerImpl implements MiningRequestServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(MiningRequestServiceHandlerImpl.class);

    private final ProcessMiningClientService processMiningClientService;
    private final MiningRequestDtoConverterHelper miningRequestDtoConverterHelper;
    /**
     * The factory is asked for a credential on every callClient run, so no credential is kept in a
     * field between calls.
     */
    private final ProcessMiningCredentialFactory processMiningCredentialFactory;

    public MiningRequestServiceHandlerImpl(
            ProcessMiningClientService processMiningClientService,
            MiningRequestDtoConverterHelper miningRequestDtoConverterHelper,
            ProcessMiningCredentialFactory processMiningCredentialFactory) {
        this.processMiningClientService = processMiningClientService;
        this.miningRequestDtoConverterHelper = miningRequestDtoConverterHelper;
        this.processMiningCredentialFactory = processMiningCredentialFactory;
    }

    /** A call to the process mining client that answers the result's value, or null for an empty result. */
    private interface ClientCall {
        /**
         * The declared throws clause lets each lambda call the client service directly, because
         * callClient does the catching.
         */
        Value call(ProcessMiningCredential credentials) throws ProcessMiningClientException;
    }

    /**
     * action and logId only go into the error log. action is worded to fit "Unable to {}", so
     * getLog's "get log" logs "Unable to get log for log L1". Exceptions other than
     * ProcessMiningClientException are not caught here and reach the caller.
     */
    private ProcessMiningClientResult callClient(String action, String logId, ClientCall clientCall) {
        try {
            ProcessMiningCredential credentials =
                    processMiningCredentialFactory.getProcessMiningCredential();
            // The credential is passed into the lambda, so each operation runs with the credential
            // fetched for that invocation.
            Value result = clientCall.call(credentials);
            // A null Value becomes an empty success, not a failure. In this class only
            // startThorWarmup returns null.
            return result == null
                    ? ProcessMiningClientResult.emptySuccessResult()
                    : ProcessMiningClientResult.successResult(result);
        } catch (ProcessMiningClientException e) {
            logger.error(
                    "Unable to {} for log {}. Error Message: {}, Error Code: {}",
                    action,
                    logId,
                    e.getMessage(),
                    e.getErrorCode());
            // The failure result keeps the exception, its error code and the error response, so
            // callers can inspect what the service sent back without parsing the log.
            return ProcessMiningClientResult.failureResult(e, e.getErrorCode(), e.getErrorResponse());
        }
    }

    @Override
    public ProcessMiningClientResult getAggregatedDataV3(List<AggregationRequestV3> aggregationRequest, String logId) {
        // The list of aggregation requests is passed on to the service as one call, not split into
        // separate calls.
        return callClient("get aggregated data", logId, credentials -> miningRequestDtoConverterHelper
                .aggregatedDataV3DtoFromObject(
                        processMiningClientService.getAggregatedDataV3(credentials, logId, aggregationRequest))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult exploreAttributes(ExploreAttributesRequest request, String logId) {
        return callClient("explore attributes", logId, credentials -> miningRequestDtoConverterHelper
                .explorerResponseFromObject(processMiningClientService.exploreAttributes(credentials, logId, request))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult getConformanceByActivity(ConformanceRequest request, String logId) {
        // Per-activity conformance converts the reply into a binned result, while
        // getConformanceSingle sends the same request type but converts into a single conformance
        // result.
        return callClient("get conformance by activity", logId, credentials -> miningRequestDtoConverterHelper
                .conformanceBinnedResultFromObject(
                        processMiningClientService.getConformanceByActivity(credentials, logId, request))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult getConformanceSingle(ConformanceRequest request, String logId) {
        return callClient("get conformance", logId, credentials -> miningRequestDtoConverterHelper
                .conformanceResultFromObject(processMiningClientService.getConformanceSingle(credentials, logId, request))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult getCasesV3(ApiV3LogsLogIdDiscoverCasesPostRequest request, String logId) {
        return callClient("discover cases", logId, credentials -> miningRequestDtoConverterHelper
                .discoverCasesResultV3DtoFromObject(processMiningClientService.discoverCasesV3(credentials, logId, request))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult getLog(String logId) {
        // getLog sends no request body, only the log id, and converts the reply into a log DTO.
        return callClient("get log", logId, credentials -> miningRequestDtoConverterHelper
                .processMiningLogDtoConvertFromObject(processMiningClientService.getLog(credentials, logId))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult fetchEventClasses(String logId, FilterSet filterSet) {
        // This result skips the converter helper. The service's string list is copied into an
        // array sized by toArray and wrapped as a list-of-string Value, so an empty list gives an
        // empty list Value, not an empty result.
        return callClient("fetch event classes", logId, credentials -> Type.LIST_OF_STRING.valueOf(
                processMiningClientService.fetchEventClasses(credentials, logId, filterSet).toArray(new String[0])));
    }

    @Override
    public ProcessMiningClientResult getDiscoveredModelV3(ModelDiscoveryRequest request, String logId) {
        return callClient("discover model", logId, credentials -> miningRequestDtoConverterHelper
                .discoveredModelDtoFromObject(processMiningClientService.discoverModelV3(credentials, logId, request))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult discoverImpactFactorsV4(
            String logId, DiscoverImpactFactorsRequest discoverImpactFactorsRequest) {
        // Here the log id comes first in the method's parameters, unlike the request-first methods
        // above. callClient still takes the label, the log id and then the lambda.
        return callClient("discover impact factors", logId, credentials -> miningRequestDtoConverterHelper
                .discoverImpactFactorsResultDtoFromObject(processMiningClientService.discoverImpactFactorsV4(
                        credentials, logId, discoverImpactFactorsRequest))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult attributeSearch(String logId, AttributeSearchRequest request) {
        return callClient("search attributes", logId, credentials -> miningRequestDtoConverterHelper
                .attributeSearchResultDtoFromObject(processMiningClientService.attributeSearch(credentials, logId, request))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult discoverEventsInCase(
            String logId, ApiV3LogsLogIdDiscoverEventsInCasePostRequest discoverEventsInCasePostRequest) {
        // Events-in-case replies are converted with the V3 result converter, even though the
        // handler method name carries no version.
        return callClient("discover events in case", logId, credentials -> miningRequestDtoConverterHelper
                .discoverEventsInCaseV3ResultDtoFromObject(processMiningClientService.discoverEventsInCase(
                        credentials, logId, discoverEventsInCasePostRequest))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult createCustomField(String logId, CustomFieldRequest request) {
        // Creating and fetching a custom field both convert through customFieldDtoFromObject, so
        // callers get the same Value shape from either operation.
        return callClient("create custom field", logId, credentials -> miningRequestDtoConverterHelper
                .customFieldDtoFromObject(processMiningClientService.createCustomField(credentials, logId, request))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult getCustomField(String logId, String customFieldId) {
        // customFieldId picks the field inside the log and is passed through unchanged. Only logId
        // reaches the error log.
        return callClient("get custom field", logId, credentials -> miningRequestDtoConverterHelper
                .customFieldDtoFromObject(processMiningClientService.getCustomField(credentials, logId, customFieldId))
                .toValue());
    }

    @Override
    public ProcessMiningClientResult isThorStatusWarm(String logId) {
        // The service's boolean is wrapped with Type.getBooleanValue, so a cold status is still a
        // success whose value is false.
        return callClient("get warm status", logId, credentials ->
                Type.getBooleanValue(processMiningClientService.isThorStatusWarm(credentials, logId)));
    }

    @Override
    public ProcessMiningClientResult startThorWarmup(String logId) {
        // Warm-up gives no data back. Returning null after the call makes callClient answer an
        // empty success once the request has been sent without a client exception.
        return callClient("start warm-up", logId, credentials -> {
            processMiningClientService.startThorWarmup(credentials, logId);
            return null;
        });
    }
}
