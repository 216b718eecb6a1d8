/*
 * Expression function fetchSequenceData. It reads a log id and a fetch-sequence-data request
 * record and converts the record with FetchSequenceDataRequestDtoConverter. It returns the
 * handler's fetchSequenceData result for that log as an expression value.
 */
package com.torneno.processmining.functions;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.v2.sequences.FetchSequenceDataRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.FetchSequenceDataRequest;

public class FetchSequenceDataFunction extends Function {

    private static final long serialVersionUID = 1L;
    public static final Id FN_ID = new Id(Domain.SYS, "fetchSequenceData");
    static final String FN_NAME = "fetchSequenceData";
    private static final String PARAM_LOG_ID = "logId";
    /**
     * Keyword name of the request record; unlike the log id constant it carries no PARAM_ prefix,
     * but eval and the helper both use it.
     */
    private static final String FETCH_SEQUENCE_DATA_REQUEST = "fetchSequenceDataRequest";

    /**
     * These collaborators are transient, so Java serialization of this function leaves them out.
     */
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient FetchSequenceDataRequestDtoConverter fetchSequenceDataRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    public FetchSequenceDataFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            FetchSequenceDataRequestDtoConverter fetchSequenceDataRequestDtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.fetchSequenceDataRequestDtoConverter = fetchSequenceDataRequestDtoConverter;
        // Registers logId and the request record as required non-null keyword parameters; eval
        // reads both by these same names.
        this.keywordHelper = KeywordedFunctionHelper
                .builder()
                .requiredNotNull(PARAM_LOG_ID)
                .requiredNotNull(FETCH_SEQUENCE_DATA_REQUEST)
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        // The record is converted first, and the log id then goes to the handler as a separate
        // argument rather than inside the converted body.
        FetchSequenceDataRequest fetchSequenceDataRequest = fetchSequenceDataRequestDtoConverter.fromValue(params.getValue(FETCH_SEQUENCE_DATA_REQUEST));
        String logId = params.getString(PARAM_LOG_ID);

        return miningRequestServiceHandler.fetchSequenceData(logId, fetchSequenceDataRequest).toValue();
    }
}
