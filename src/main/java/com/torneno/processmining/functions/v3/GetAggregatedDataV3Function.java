/*
 * Runs one or more aggregation queries against a process mining log as a keyworded script
 * function. eval normalizes the aggregationRequests argument into an array of records and re-types
 * each one as the V3 aggregation request CDT, whose Type is looked up once and cached statically.
 * It converts each record with AggregationRequestV3DtoConverter and sends the whole list, with the
 * log id, to MiningRequestServiceHandler.getAggregatedDataV3 in a single call.
 */
package com.torneno.processmining.functions.v3;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.fn.ResourceBoundCategory;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.cdt.ProcessMiningAggregationV3RequestDtoConstants;
import com.torneno.features.FeatureToggleClient;
import com.torneno.processmining.BetaSupportedFunction;
import com.torneno.processmining.dtoconverters.v3.aggregation.AggregationRequestV3DtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.AggregationRequestV3;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class GetAggregatedDataV3Function extends BetaSupportedFunction{
    private static final long serialVersionUID = 1L;
    
    /**
     * Static, so one Type is shared by every instance of this class. It stays null until the first
     * eval and is filled in by getCachedRequestType.
     */
    private static Type<com.torneno.core.data.Record> cachedRequestType = null;
    
    static final String FN_NAME = "getAggregatedDataV3";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
    
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient AggregationRequestV3DtoConverter aggregationRequestV3DtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;
    
    private static final String PARAM_LOG_ID = "logId";
    private static final String PARAM_AGGREGATION_REQUESTS = "aggregationRequests";

    
    public static final String ERROR_CODE_KEY = "errorCode";
    public static final String MESSAGE_KEY = "message";
    
    public GetAggregatedDataV3Function(MiningRequestServiceHandler miningRequestServiceHandler, AggregationRequestV3DtoConverter aggregationRequestV3DtoConverter, FeatureToggleClient featureToggleClient) {
        super(featureToggleClient);
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.aggregationRequestV3DtoConverter = aggregationRequestV3DtoConverter;
        
        // Both keywords are declared requiredNotNull, unlike the nullable arguments of the
        // discover functions.
        keywordHelper = KeywordedFunctionHelper.builder()
                .requiredNotNull(PARAM_LOG_ID)
                .requiredNotNull(PARAM_AGGREGATION_REQUESTS)                
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(value);
        Value requestDtos = params.getValue(PARAM_AGGREGATION_REQUESTS);
        String logId = params.getString(PARAM_LOG_ID);
        
        // The cast on the next line reads the enlisted payload as a Record array and throws
        // ClassCastException for any other payload type.
        requestDtos = requestDtos.enlist();
        // The stream keeps input order. For example, request records [a, b] become a two-element
        // list with converted a first, then converted b.
        List<AggregationRequestV3> convertedRequests = Arrays.stream((com.torneno.core.data.Record[]) requestDtos.getValue())
        .map(record -> getCachedRequestType().valueOf(record))
        .map(aggregationRequestV3DtoConverter::fromValue)
        .collect(Collectors.toList());

        return miningRequestServiceHandler.getAggregatedDataV3(convertedRequests, logId).toValue();
    }
    
    /**
     * On the first call this looks the type up by QNAME and stores it in the static field. Later
     * calls return the stored Type without another lookup.
     */
    private static Type<com.torneno.core.data.Record> getCachedRequestType() {
        if (cachedRequestType == null) {
            cachedRequestType = Type.getType(ProcessMiningAggregationV3RequestDtoConstants.QNAME);
        }
        return cachedRequestType;
    }
    
    /**
     * IO-bound, since evaluation goes through the handler.
     */
    @Override
    public ResourceBoundCategory getResourceBoundCategory() {
        return ResourceBoundCategory.IO;
    }
    
}
