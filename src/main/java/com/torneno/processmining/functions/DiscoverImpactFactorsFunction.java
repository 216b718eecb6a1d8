/*
 * Expression function that asks the mining service for impact factors on one log. Keyword
 * arguments are a required non-null log id and a request that must be supplied but may be null.
 * The request value goes through the DTO converter into a DiscoverImpactFactorsRequest, then to
 * the handler's V4 discovery call, and the handler result is returned as a Value. The call is
 * reported as IO-bound.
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
import com.torneno.processmining.dtoconverters.v2.impact.DiscoverImpactFactorsRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequest;

public class DiscoverImpactFactorsFunction extends Function {
  private static final long serialVersionUID = 1L;
  static final String FN_NAME = "discoverImpactFactors";
  public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
  private static final String PARAM_LOG_ID = "logId";
  private static final String PARAM_DISCOVER_IMPACT_FACTORS_REQUEST = "discoverImpactFactorsRequest";
  private final transient MiningRequestServiceHandler miningRequestServiceHandler;
  private final transient DiscoverImpactFactorsRequestDtoConverter dtoConverter;
  private final transient KeywordedFunctionHelper keywordHelper;

  public DiscoverImpactFactorsFunction(
      MiningRequestServiceHandler miningRequestServiceHandler,
      DiscoverImpactFactorsRequestDtoConverter dtoConverter) {
    this.miningRequestServiceHandler = miningRequestServiceHandler;
    this.dtoConverter = dtoConverter;
    keywordHelper =
        KeywordedFunctionHelper.builder()
            .requiredNotNull(PARAM_LOG_ID)
            .requiredNullable(PARAM_DISCOVER_IMPACT_FACTORS_REQUEST)
            .build(this);
  }

  @Override
  public Value eval(EvalPath epath, Value[] args, AppianScriptContext asc) throws ScriptException {
    KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
    // The cast assumes the keyword map holds the log id as a Java String; any other type throws
    // ClassCastException.
    String logId = (String) params.get(PARAM_LOG_ID);
    DiscoverImpactFactorsRequest request =
      dtoConverter.fromValue(params.getValue(PARAM_DISCOVER_IMPACT_FACTORS_REQUEST));

    // Uses the handler's V4 entry point even though the converter comes from the v2 package.
    return miningRequestServiceHandler.discoverImpactFactorsV4(logId, request).toValue();
  }

  @Override
  public ResourceBoundCategory getResourceBoundCategory() {
    return ResourceBoundCategory.IO;
  }
}
