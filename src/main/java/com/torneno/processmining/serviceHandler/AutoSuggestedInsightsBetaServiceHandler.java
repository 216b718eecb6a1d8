/*
 * Asks the insights service for suggested insights on one log and returns them as a map inside a
 * ProcessMiningClientResult. Each call gets a fresh credential from the factory. It passes that
 * credential, the log id and the raw request to the service, then parses the returned JSON string
 * with Type.MAP.fromJsonValue. Client exceptions and IOExceptions are logged and turned into
 * failure results instead of being thrown, so callers must check the result. Any other exception
 * still propagates.
 */
package com.torneno.processmining.serviceHandler;

import com.torneno.core.expr.portable.Type;
import com.torneno.processmining.ProcessMiningCredentialFactory;
import com.torneno.processmining.utils.ProcessMiningClientResult;
import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientErrorCode;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.service.AutoSuggestedInsightsBetaService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoSuggestedInsightsBetaServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(AutoSuggestedInsightsBetaServiceHandler.class);

    private final AutoSuggestedInsightsBetaService autoSuggestedInsightsBetaService;
    private final ProcessMiningCredentialFactory processMiningCredentialFactory;

    public AutoSuggestedInsightsBetaServiceHandler(
            AutoSuggestedInsightsBetaService autoSuggestedInsightsBetaService,
            ProcessMiningCredentialFactory processMiningCredentialFactory) {
        this.autoSuggestedInsightsBetaService = autoSuggestedInsightsBetaService;
        this.processMiningCredentialFactory = processMiningCredentialFactory;
    }

    /**
     * The service takes its arguments as (credentials, logId, request), which is the reverse of
     * this method's (request, logId) order, so keep the swap when editing either signature.
     */
    public ProcessMiningClientResult autoSuggestInsights(String request, String logId) {
        try {
            ProcessMiningCredential credentials =
                    processMiningCredentialFactory.getProcessMiningCredential();
            String autoSuggestedInsights =
                    autoSuggestedInsightsBetaService.autoSuggestInsights(credentials, logId, request);
            return ProcessMiningClientResult.successResult(Type.MAP.fromJsonValue(autoSuggestedInsights));
        } catch (ProcessMiningClientException e) {
            logger.error(
                    "Unable to generate insights. Error Message: {}, Error Code: {}",
                    e.getMessage(),
                    e.getErrorCode());
            // The client exception supplies its own error code and error response, so the failure
            // result keeps whatever the remote call reported.
            return ProcessMiningClientResult.failureResult(e, e.getErrorCode(), e.getErrorResponse());
        } catch (IOException e) {
            // An IOException carries no error code, so the fixed DESERIALIZATION_ERROR is used and
            // the failure is built without an error response.
            ProcessMiningClientErrorCode errorCode =
                    ProcessMiningClientErrorCode.DESERIALIZATION_ERROR;
            logger.error(
                    "Unable to parse generated insights response. Error Message: {}, Error Code: {}",
                    e.getMessage(),
                    errorCode);
            return ProcessMiningClientResult.failureResult(e, errorCode);
        }
    }
}
