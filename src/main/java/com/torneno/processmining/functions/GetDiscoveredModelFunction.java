/*
 * Exposes a system expression function named getDiscoveredModel. It converts a keyword-supplied
 * record into the generated client MiningRequest, forces model rendering on and sets dark-mode
 * graph options. It then returns the service handler's discovered model as a Value. The two
 * changes must come after conversion, so they replace whatever the record set for those fields.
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
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.GraphOptions;
import com.torneno.processminingclient.generated.model.MiningRequest;

public class GetDiscoveredModelFunction extends Function {

    private static final long serialVersionUID = 1L;
    static final String FN_NAME = "getDiscoveredModel";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
    private static final String PARAM_MINING_REQUEST = "miningRequest";
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient ProcessMiningRequestDtoConverter miningRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;


    public GetDiscoveredModelFunction(MiningRequestServiceHandler miningRequestServiceHandler, ProcessMiningRequestDtoConverter miningRequestDtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.miningRequestDtoConverter = miningRequestDtoConverter;

        // Declared requiredNullable rather than requiredNotNull, and eval passes the looked-up
        // value straight to the converter without any null check of its own.
        this.keywordHelper = KeywordedFunctionHelper.builder()
                .requiredNullable(PARAM_MINING_REQUEST)
                .build(this);
    }
    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext appianScriptContext) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);

        MiningRequest miningRequest = miningRequestDtoConverter.fromValue(params.getValue(PARAM_MINING_REQUEST));
        // Set unconditionally, so any renderDiscoveredModel value in the caller's record is
        // overwritten with true.
        miningRequest.renderDiscoveredModel(true);
        // A fresh GraphOptions replaces any graph control the record supplied. Only its mode is
        // set, to DARK, so a caller cannot choose the mode or any other graph option through this
        // function.
        GraphOptions options = new GraphOptions();
        options.setMode(GraphOptions.ModeEnum.DARK);
        miningRequest.setGraphControl(options);
        return miningRequestServiceHandler.getDiscoveredModel(miningRequest).toValue();
    }
}
