/*
 * Expression function discoverEventsInCase. It takes a case id and a mining request record and
 * converts the record with ProcessMiningRequestDtoConverter, which covers paging, sort and
 * filters. It wraps both in the generated discover-events-in-case request body and returns the
 * service handler's response as an expression value.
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
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.ApiV2MiningDiscoverEventsInCasePostRequest;
import com.torneno.processminingclient.generated.model.MiningRequest;

public class DiscoverEventsInCaseFunction extends Function {

    public static final Id FN_ID = new Id(Domain.SYS, "discoverEventsInCase");
    /**
     * Holds the same text as the name inside FN_ID, as a separate package-visible constant.
     */
    static final String FN_NAME = "discoverEventsInCase";
    private static final long serialVersionUID = 1L;
    private static final String PARAM_CASE_ID = "caseId";
    private static final String PARAM_MINING_REQUEST = "miningRequest";

    /**
     * These collaborators are transient, so Java serialization of this function leaves them out.
     */
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient ProcessMiningRequestDtoConverter miningRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    public DiscoverEventsInCaseFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            ProcessMiningRequestDtoConverter dtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.miningRequestDtoConverter = dtoConverter;
        // Registers caseId and miningRequest as required non-null keyword parameters; eval reads
        // both by these names.
        this.keywordHelper = KeywordedFunctionHelper
                .builder()
                .requiredNotNull(PARAM_CASE_ID)
                .requiredNotNull(PARAM_MINING_REQUEST)
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        String caseId = params.getString(PARAM_CASE_ID);
        Value<Record> miningRequestAsValue = params.getValue(PARAM_MINING_REQUEST);
        // A record without paging info yields a request on which the converter sets no sort, page
        // or limit.
        MiningRequest miningRequest = miningRequestDtoConverter.fromValue(miningRequestAsValue);

        // The case id travels beside the converted mining request in the body, not inside it.
        ApiV2MiningDiscoverEventsInCasePostRequest request = new ApiV2MiningDiscoverEventsInCasePostRequest()
                .caseId(caseId)
                .miningRequest(miningRequest);

        return miningRequestServiceHandler.discoverEventsInCase(request).toValue();
    }

}
