/*
 * Expression function registered under the system-domain id createCustomField. eval reads two
 * keyword arguments and converts the customFieldRequest record into the client CustomFieldRequest.
 * It passes that request with the log id to the service handler and returns the handler's result
 * as an expression value.
 */
package com.torneno.processmining.functions;

import com.torneno.core.data.Record;
import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.v2.customfield.CustomFieldDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;

public class CreateCustomFieldFunction extends Function {

    private static final long serialVersionUID = 1L;

    public static final Id FN_ID = new Id(Domain.SYS, "createCustomField");

    private static final String PARAM_CUSTOM_FIELD_REQUEST = "customFieldRequest";
    private static final String PARAM_LOG_ID = "logId";
    /**
     * These collaborators are transient, so Java serialization of this function leaves them out.
     */
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient CustomFieldDtoConverter dtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    public CreateCustomFieldFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            CustomFieldDtoConverter dtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.dtoConverter = dtoConverter;
        // Registers logId and customFieldRequest as required non-null keyword parameters; eval
        // reads both by these same names.
        this.keywordHelper = KeywordedFunctionHelper
                .builder()
                .requiredNotNull(PARAM_LOG_ID)
                .requiredNotNull(PARAM_CUSTOM_FIELD_REQUEST)
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        Value<Record> requestAsValue = params.getValue(PARAM_CUSTOM_FIELD_REQUEST);
        // The record is converted before the log id is read, and the log id goes to the handler as
        // its own argument rather than inside the request body.
        CustomFieldRequest requestBody = dtoConverter.fromValue(requestAsValue);
        String logId = params.getString(PARAM_LOG_ID);

        return miningRequestServiceHandler.createCustomField(logId, requestBody).toValue();
    }

}
