/*
 * Expression function getAggregatedData. It takes an array of aggregation request records, types
 * each as the process-mining aggregation request data type, and converts each with
 * AggregationRequestDtoConverter. The whole list goes to the service handler in one call. The
 * record type is looked up through Type.getType and kept in a static field shared by every
 * instance.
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
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.cdt.ProcessMiningAggregationRequestDtoConstants;
import com.torneno.processmining.dtoconverters.v2.aggregation.AggregationRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.AggregationRequest;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class GetAggregatedDataFunction extends Function {

    private static final long serialVersionUID = 1L;
    /**
     * Static cache of the aggregation request type, filled by getCachedRequestType and reused on
     * later calls by any instance. Being static, it is not part of an instance's serialized form.
     */
    private static Type<Record> cachedRequestType;
    static final String FN_NAME = "getAggregatedData";
    /**
     * The id is built from FN_NAME, so the registered id and the name share one string.
     */
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient AggregationRequestDtoConverter aggregationRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;
    private static final String PARAM_AGGREGATION_REQUEST = "aggregationRequest";

    public GetAggregatedDataFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            AggregationRequestDtoConverter aggregationRequestDtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.aggregationRequestDtoConverter = aggregationRequestDtoConverter;

        this.keywordHelper = KeywordedFunctionHelper
                .builder()
                .requiredNullable(PARAM_AGGREGATION_REQUEST)
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        // The request is registered with requiredNullable, and this value is read without a null
        // check before the cast below.
        Value requestDtos = params.getValue(PARAM_AGGREGATION_REQUEST);
        // The parameter's value is cast to a Record array, and each record is wrapped as a value
        // of the cached type so the converter receives a Value<Record>. Output keeps input order:
        // three records give three requests in the same order, and an empty array gives an empty
        // list.
        List<AggregationRequest> requests = Arrays
                .stream((Record[])requestDtos.getValue())
                .map(record -> getCachedRequestType().valueOf(record))
                .map(aggregationRequestDtoConverter::fromValue)
                .collect(Collectors.toList());

        return miningRequestServiceHandler.getAggregatedData(requests).toValue();
    }

    /**
     * Calls Type.getType only while the cache is null; every later call returns the stored type.
     */
    private static Type<Record> getCachedRequestType() {
        if(cachedRequestType == null)
            cachedRequestType = Type.getType(ProcessMiningAggregationRequestDtoConstants.QNAME);

        return cachedRequestType;
    }
}
