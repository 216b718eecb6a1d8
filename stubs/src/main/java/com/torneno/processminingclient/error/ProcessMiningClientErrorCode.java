/* Stand-in for the process-mining client library (not available here): what went wrong in a call to the engine. */
package com.torneno.processminingclient.error;

public enum ProcessMiningClientErrorCode {
    NO_INSTANCE_URL,
    GET_CREDENTIAL_ERROR,
    DESERIALIZATION_ERROR,
    INVALID_CREDENTIAL,
    LOG_NOT_FOUND,
    NOT_FOUND,
    BAD_REQUEST,
    LOG_READ_ERROR
}
