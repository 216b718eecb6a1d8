/*
 * Expression function discoverImpactFactorsV1. It converts its single keyword argument, a
 * discover-impact-factors request value, into the V1 request type through
 * DiscoverImpactFactorsRequestDtoConverterV1. It returns the handler's discoverImpactFactorsV1
 * result as an expression value.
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
import com.torneno.processmining.dtoconverters.v1.impact.DiscoverImpactFactorsRequestDtoConverterV1;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.request.impact.DiscoverImpactFactorsRequestV1;

public class DiscoverImpactFactorsFunctionV1 extends Function {

    public static final Id FN_ID = new Id(Domain.SYS, "discoverImpactFactorsV1");
    /**
     * Holds the same text as the name inside FN_ID.
     */
    static final String FN_NAME = "discoverImpactFactorsV1";

    private static final long serialVersionUID = 1L;

    private static final String PARAM_DISCOVER_IMPACT_FACTORS_REQUEST = "discoverImpactFactorsRequest";

    /**
     * These collaborators are transient, so Java serialization of this function leaves them out.
     */
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient DiscoverImpactFactorsRequestDtoConverterV1 dtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    public DiscoverImpactFactorsFunctionV1(
            MiningRequestServiceHandler miningRequestServiceHandler,
            DiscoverImpactFactorsRequestDtoConverterV1 dtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.dtoConverter = dtoConverter;
        this.keywordHelper = KeywordedFunctionHelper
                .builder()
                .requiredNullable(PARAM_DISCOVER_IMPACT_FACTORS_REQUEST)
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        // The parameter value goes straight to the converter with no local check, so any handling
        // of a null request lies in DiscoverImpactFactorsRequestDtoConverterV1.
        DiscoverImpactFactorsRequestV1 request = dtoConverter.fromValue(params.getValue(PARAM_DISCOVER_IMPACT_FACTORS_REQUEST));

        return miningRequestServiceHandler.discoverImpactFactorsV1(request).toValue();
    }

}
