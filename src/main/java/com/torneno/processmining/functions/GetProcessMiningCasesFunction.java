/*
 * Exposes a system expression function named getProcessMiningCases. It gathers a variant id, a
 * case-attribute flag and a mining request record from keyword arguments, then builds a
 * DiscoverCasesRequest from them. It returns the service handler's cases as a Value. It uses the
 * v1 converter and the shared v1 MiningRequest type, not the generated model class that
 * getDiscoveredModel uses.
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
import com.torneno.processmining.dtoconverters.v1.shared.MiningRequestDtoConverterV1;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.request.DiscoverCasesRequest;
import com.torneno.processminingclient.request.shared.MiningRequest;

public class GetProcessMiningCasesFunction extends Function {

    private static final long serialVersionUID = 1L;
    static final String FN_NAME = "getProcessMiningCases";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);

    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient MiningRequestDtoConverterV1 miningRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    /**
     * All three keywords are declared requiredNullable in the constructor, and eval performs no
     * null checks on any of the values it reads for them.
     */
    private static final String PARAM_VARIANT_ID = "variantId";
    private static final String PARAM_MINING_REQUEST = "miningRequest";
    private static final String PARAM_INCLUDE_CASE_ATTRIBUTES = "includeCaseAttributes";

    public GetProcessMiningCasesFunction(MiningRequestServiceHandler miningRequestServiceHandler, MiningRequestDtoConverterV1 miningRequestDtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.miningRequestDtoConverter = miningRequestDtoConverter;

        this.keywordHelper = KeywordedFunctionHelper.builder()
                .requiredNullable(PARAM_VARIANT_ID)
                .requiredNullable(PARAM_MINING_REQUEST)
                .requiredNullable(PARAM_INCLUDE_CASE_ATTRIBUTES)
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext appianScriptContext) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        // Boxed Integer and Boolean let these hold null, and they go as-is into the request
        // constructor with no default applied here. For example, an absent flag stays null rather
        // than becoming false.
        Integer variantId = params.getInt(PARAM_VARIANT_ID);
        Boolean includeCaseAttributes = params.getBoolean(PARAM_INCLUDE_CASE_ATTRIBUTES);
        MiningRequest miningRequest = miningRequestDtoConverter.fromValue(params.getValue(PARAM_MINING_REQUEST));
        // This constructor is the only place the three inputs are tied together; no defaults or
        // validation are added before the handler call.
        DiscoverCasesRequest request = new DiscoverCasesRequest(miningRequest, variantId, includeCaseAttributes);
        return miningRequestServiceHandler.getCases(request).toValue();
    }
}
