package com.torneno.processmining.utils;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.error.ProcessMiningClientErrorCode;
import com.torneno.processminingclient.result.errors.ErrorResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;
import java.util.Objects;

/**
 * Container for results from the process mining client
 */
public final class ProcessMiningClientResult {
    /**
     * These keys define the dictionaries produced by toValue and the failure factories. Renaming
     * any of them changes that output for every reader.
     */
    public static final String SUCCESS_KEY = "success";
    public static final String VALUE_KEY = "value";
    public static final String MESSAGE_KEY = "message";
    public static final String ERROR_CODE_KEY = "errorCode";
    public static final String RESPONSE_STATUS_CODE_KEY = "responseStatusCode";
    public static final String RESPONSE_ERRORS_KEY = "responseErrors";

    private final Value result;
    private final boolean isSuccess;

    private ProcessMiningClientResult(boolean isSuccess, Value result) {
        this.result = result;
        this.isSuccess = isSuccess;
    }

    private ProcessMiningClientResult(boolean isSuccess) {
        // An empty success holds a typed null value rather than a Java null, so toValue and equals
        // work on it like any other result.
        this.result = Type.NULL.valueOf(null);
        this.isSuccess = isSuccess;
    }

    public Value getResult() {
        return this.result;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    /**
     * Creates a {@link ProcessMiningClientResult} object that indicates that a successful result was returned
     *
     * @param result The result returned by the call
     * @return ProcessMiningClientResult object
     */
    public static ProcessMiningClientResult successResult(Value result) {
        return new ProcessMiningClientResult(true, result);
    }

    /**
     * Creates a {@link ProcessMiningClientResult} object that indicates a success but nothing will be returned
     *
     * @return ProcessMiningClientResult object
     */
    public static ProcessMiningClientResult emptySuccessResult() {
        return new ProcessMiningClientResult(true);
    }

    /**
     * Creates a {@link ProcessMiningClientResult} object that indicates that a failure occurred
     *
     * @param errorCode Error code describing the type of error that occurred
     * @param errorResponse Error details returned by the process mining API response
     * @return ProcessMiningClientResult object
     */
    public static ProcessMiningClientResult failureResult(
            Exception e, ProcessMiningClientErrorCode errorCode, ErrorResponse errorResponse) {
        // The exception must not be null, because its message is always read.
        FluentImmutableDictionary result = FluentImmutableDictionary.create()
                .put(ERROR_CODE_KEY, Type.STRING.valueOf(errorCode.toString()))
                .put(MESSAGE_KEY, Type.STRING.valueOf(e.getMessage()));

        // The error response is optional. Without it the dictionary holds only the error code and
        // message keys.
        if (errorResponse != null) {
            ImmutableDictionary errorResponseMap = convertPojoToMap(errorResponse.getErrorResult());
            result.put(RESPONSE_STATUS_CODE_KEY, Type.INTEGER.valueOf(errorResponse.getStatusCode()))
                    .put(RESPONSE_ERRORS_KEY, Type.MAP.valueOf(errorResponseMap));
        }

        return failureResult(result.toValue());
    }

    /**
     * Creates a {@link ProcessMiningClientResult} object that indicates that a failure occurred
     *
     * @param errorCode Error code describing the type of error that occurred
     * @return ProcessMiningClientResult object
     */
    public static ProcessMiningClientResult failureResult(Exception e, ProcessMiningClientErrorCode errorCode) {
        Value<ImmutableDictionary> result = FluentImmutableDictionary.create()
                .put(ERROR_CODE_KEY, Type.STRING.valueOf(errorCode.toString()))
                .put(MESSAGE_KEY, Type.STRING.valueOf(e.getMessage())).toValue();
        return failureResult(result);
    }

    /**
     * Creates a {@link ProcessMiningClientResult} object that indicates that a failure occurred
     *
     * @param errorResult A dictionary with details of the error result
     * @return ProcessMiningClientResult object
     */
    public static ProcessMiningClientResult failureResult(Value errorResult) {
        return new ProcessMiningClientResult(false, errorResult);
    }

    /**
     * Converts the data of this object to a value
     *
     * @return Value representation of the data stored
     */
    public Value<ImmutableDictionary> toValue() {
        // Every result serializes to the same two-key shape. The "value" key holds either the
        // payload or the error dictionary, depending on "success".
        return FluentImmutableDictionary.create()
                .put(SUCCESS_KEY, Type.getBooleanValue(this.isSuccess))
                .put(VALUE_KEY, this.result)
                .toValue();
    }

    /**
     * A new ObjectMapper is built on each call. Jackson's convertValue throws
     * IllegalArgumentException if the object cannot be turned into a string-keyed map.
     */
    private static ImmutableDictionary convertPojoToMap(Object pojo) {
        ObjectMapper mapper = new ObjectMapper();
        Map<String, Object> map = mapper.convertValue(pojo, new TypeReference<Map<String, Object>>() {});
        return Type.MAP.cast(Value.valueOf(map), null).getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProcessMiningClientResult that = (ProcessMiningClientResult) o;
        // Equality covers both the success flag and the result value, matching the fields used in
        // hashCode.
        return isSuccess() == that.isSuccess() && Objects.equals(getResult(), that.getResult());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getResult(), isSuccess());
    }
}
