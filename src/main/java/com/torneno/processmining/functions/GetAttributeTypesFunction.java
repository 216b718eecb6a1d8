/*
 * Exposes a system expression function named getAttributeTypes. It takes a log identifier by
 * keyword, asks the mining service handler for that log's attribute types and returns the result
 * as a Value. Unlike the other functions here it needs no DTO converter, because its only input is
 * a plain string.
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
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;

public class GetAttributeTypesFunction extends Function {

    private static final long serialVersionUID = 1L;
    static final String FN_NAME = "getAttributeTypes";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient KeywordedFunctionHelper keywordHelper;

    private static final String PARAM_LOG_ID = "logId";

    public GetAttributeTypesFunction(MiningRequestServiceHandler miningRequestServiceHandler) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;

        // Declared requiredNotNull, in contrast to the requiredNullable parameters of the
        // discovered-model and cases functions.
        this.keywordHelper = KeywordedFunctionHelper.builder()
                .requiredNotNull(PARAM_LOG_ID)
                .build(this);
    }
    @Override
    public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(value);
        // Read as a string and passed through unchanged; eval does no format or emptiness check of
        // its own.
        String logId = params.getString(PARAM_LOG_ID);
        return miningRequestServiceHandler.getAttributeTypes(logId).toValue();
    }
}
