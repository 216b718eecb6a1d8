/* Stand-in for the process-mining client library (not available here): the status code and error body of a refused call. */
package com.torneno.processminingclient.result.errors;

public class ErrorResponse {
    private final int statusCode;
    private final Object errorResult;

    public ErrorResponse(int statusCode, Object errorResult) {
        this.statusCode = statusCode;
        this.errorResult = errorResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Object getErrorResult() {
        return errorResult;
    }
}
