/*
 * Exposes a system expression function named getAttributeCounts. Its eval reads one keyword
 * argument holding a record and converts it with the v1 converter into an AttributeCountsRequest.
 * It hands that request to the mining service handler and returns the handler's result turned back
 * into a Value. Both collaborators come in through the constructor, and the keyword helper is
 * built once there and reused on every call.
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
import com.torneno.processmining.dtoconverters.v1.AttributeCountsRequestDtoConverterV1;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.request.AttributeCountsRequest;

public class GetAttributeCountsFunction extends Function {

    private static final long serialVersionUID = 1L;
    /**
     * Joined with the system domain on the next line to form FN_ID.
     */
    static final String FN_NAME = "getAttributeCounts";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
    /**
     * Marked transient, like the other collaborator fields, so Java serialization skips them and a
     * deserialized instance holds null in each.
     */
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient AttributeCountsRequestDtoConverterV1 attributeCountsRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    private static final String PARAM_ATTRIBUTE_COUNTS_REQUEST = "attributeCountsRequest";

    public GetAttributeCountsFunction(MiningRequestServiceHandler miningRequestServiceHandler, AttributeCountsRequestDtoConverterV1 attributeCountsDtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.attributeCountsRequestDtoConverter = attributeCountsDtoConverter;

        // The one keyword is declared requiredNotNull here, and eval looks up exactly this keyword
        // in the map the helper builds.
        this.keywordHelper = KeywordedFunctionHelper.builder()
                .requiredNotNull(PARAM_ATTRIBUTE_COUNTS_REQUEST)
                .build(this);
    }
    @Override
    public Value eval(EvalPath evalPath, Value[] value, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(value);
        Value<Record> requestDto = params.getValue(PARAM_ATTRIBUTE_COUNTS_REQUEST);
        // The converter alone shapes the record into the request; eval adds nothing before sending
        // it to the handler.
        AttributeCountsRequest request = attributeCountsRequestDtoConverter.fromValue(requestDto);
        return miningRequestServiceHandler.getAttributeCounts(request).toValue();
    }
}
