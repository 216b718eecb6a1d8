/*
 * Expression function that runs an attribute search against a process mining log. It reads two
 * keyword arguments, a log id and a search request, which must both be supplied but may be null.
 * The request value goes through the V3 converter into an AttributeSearchRequest, and the
 * handler's attributeSearch result is returned as a Value. The call is reported as IO-bound.
 */
package com.torneno.processmining.functions;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.fn.ResourceBoundCategory;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.v3.search.request.AttributeSearchRequestDtoConverterV3;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.AttributeSearchRequest;

public class GetAttributeSearchResultsFunction extends Function {
  private static final long serialVersionUID = 1L;
  static final String FN_NAME = "getAttributeSearchResults";
  public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
  private final transient MiningRequestServiceHandler miningRequestServiceHandler;
  private final transient AttributeSearchRequestDtoConverterV3 attributeSearchRequestDtoConverterV3;
  private final transient KeywordedFunctionHelper keywordHelper;
  /**
   * Unlike the sibling functions, the log id here is declared requiredNullable, so a null id
   * passes the helper's checks.
   */
  private static final String PARAM_LOG_ID = "logId";
  private static final String PARAM_ATTRIBUTE_SEARCH_REQUEST = "attributeSearchRequest";

  public GetAttributeSearchResultsFunction(
      MiningRequestServiceHandler miningRequestServiceHandler,
      AttributeSearchRequestDtoConverterV3 attributeSearchRequestDtoConverterV3) {
    this.miningRequestServiceHandler = miningRequestServiceHandler;
    this.attributeSearchRequestDtoConverterV3 = attributeSearchRequestDtoConverterV3;
    keywordHelper =
        KeywordedFunctionHelper.builder()
            .requiredNullable(PARAM_LOG_ID)
            .requiredNullable(PARAM_ATTRIBUTE_SEARCH_REQUEST)
            .build(this);
  }

  @Override
  public Value eval(EvalPath epath, Value[] args, AppianScriptContext asc) throws ScriptException {
    KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
    // getString is used rather than a cast; with requiredNullable a null log id is read here and
    // passed unchanged to the handler.
    String logId = params.getString(PARAM_LOG_ID);
    AttributeSearchRequest attributeSearchRequest =
        attributeSearchRequestDtoConverterV3.fromValue(params.getValue(PARAM_ATTRIBUTE_SEARCH_REQUEST));

    return miningRequestServiceHandler.attributeSearch(logId, attributeSearchRequest).toValue();
  }

  @Override
  public ResourceBoundCategory getResourceBoundCategory() {
    return ResourceBoundCategory.IO;
  }
}
