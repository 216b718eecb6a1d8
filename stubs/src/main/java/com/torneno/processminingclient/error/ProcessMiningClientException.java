/* Stand-in for the process-mining client library (not available here): a failed call to the engine, with its error code. */
package com.torneno.processminingclient.error;

import com.torneno.processminingclient.result.errors.ErrorResponse;

public class ProcessMiningClientException extends Exception {
    private final ProcessMiningClientErrorCode errorCode;
    private final transient ErrorResponse errorResponse;

    public ProcessMiningClientException(ProcessMiningClientErrorCode errorCode) {
        this(errorCode, null, null, null);
    }

    public ProcessMiningClientException(ProcessMiningClientErrorCode errorCode, Throwable cause) {
        this(errorCode, cause == null ? null : cause.getMessage(), cause, null);
    }

    public ProcessMiningClientException(
            ProcessMiningClientErrorCode errorCode, String message, ErrorResponse errorResponse) {
        this(errorCode, message, null, errorResponse);
    }

    private ProcessMiningClientException(
            ProcessMiningClientErrorCode errorCode, String message, Throwable cause, ErrorResponse errorResponse) {
        super(message == null ? errorCode.name() : message, cause);
        this.errorCode = errorCode;
        this.errorResponse = errorResponse;
    }

    public ProcessMiningClientErrorCode getErrorCode() {
        return errorCode;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
