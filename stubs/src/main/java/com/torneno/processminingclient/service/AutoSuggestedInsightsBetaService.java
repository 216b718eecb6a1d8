/* Stand-in for the process-mining client library (not available here): the engine's insight suggestions (beta). */
package com.torneno.processminingclient.service;

import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientException;

public interface AutoSuggestedInsightsBetaService {
    /** The insights the engine suggests for the log, as JSON text. */
    String autoSuggestInsights(ProcessMiningCredential credential, String logId, String request)
            throws ProcessMiningClientException;
}
