/*
 * Exposes an expression function that takes a required, non-null log id and request string and
 * forwards them to the beta auto-suggested-insights service handler. The handler's result is
 * turned into a Value for the caller. The feature toggle client goes only to the
 * BetaSupportedFunction parent, so any toggle checks live there, not here. Calls are reported as
 * IO-bound.
 */
package com.torneno.processmining.functions;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.fn.ResourceBoundCategory;
import com.torneno.core.expr.portable.Value;
import com.torneno.features.FeatureToggleClient;
import com.torneno.processmining.BetaSupportedFunction;
import com.torneno.processmining.serviceHandler.AutoSuggestedInsightsBetaServiceHandler;

public class AutoSuggestInsightsBetaFunction extends BetaSupportedFunction {
  private static final long serialVersionUID = 1L;
  private static final String FN_NAME = "generateAutoSuggestedInsights";
  public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
  private static final String PARAM_LOG_ID = "logId";
  private static final String PARAM_REQUEST = "request";
  /**
   * Transient like the helper below, so neither is written when the function is serialized; a
   * default-deserialized instance would hold null in both.
   */
  private final transient AutoSuggestedInsightsBetaServiceHandler autoSuggestedInsightsBetaServiceHandler;
  private final transient KeywordedFunctionHelper keywordHelper;

  public AutoSuggestInsightsBetaFunction(
      AutoSuggestedInsightsBetaServiceHandler autoSuggestedInsightsBetaServiceHandler,
      FeatureToggleClient featureToggleClient) {
    super(featureToggleClient);
    this.autoSuggestedInsightsBetaServiceHandler = autoSuggestedInsightsBetaServiceHandler;
    // Both keywords are declared requiredNotNull, so the helper can reject a missing or null value
    // before eval reads it.
    keywordHelper =
        KeywordedFunctionHelper.builder().requiredNotNull(PARAM_LOG_ID).requiredNotNull(PARAM_REQUEST).build(this);
  }

  @Override
  public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
    KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
    String logId = params.getString(PARAM_LOG_ID);
    String request = params.getString(PARAM_REQUEST);

    // The handler takes the request first and the log id second, the reverse of the keyword order,
    // so swapping these arguments would silently send the wrong strings.
    return autoSuggestedInsightsBetaServiceHandler.autoSuggestInsights(request, logId).toValue();
  }

  @Override
  public ResourceBoundCategory getResourceBoundCategory() {
    return ResourceBoundCategory.IO;
  }
}
