/*
 * Expression function that fetches one custom field of a process mining log. It takes a log id and
 * a field UUID, both required and non-null keyword arguments. The two strings go to the mining
 * service handler, and the handler's result is returned as a Value. The call is reported as
 * IO-bound.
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
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;

public class GetCustomFieldFunction extends Function {
  private static final long serialVersionUID = 1L;
  /**
   * Built inline from the literal name, with no separate FN_NAME constant, so the name can only be
   * read back through this FN_ID.
   */
  public static final Id FN_ID = new Id(Domain.SYS, "getCustomField");
  private static final String PARAM_LOG_ID = "logId";
  private static final String PARAM_FIELD_UUID = "fieldUuid";
  private final transient MiningRequestServiceHandler miningRequestServiceHandler;
  private final transient KeywordedFunctionHelper keywordHelper;

  public GetCustomFieldFunction(
      MiningRequestServiceHandler miningRequestServiceHandler) {
    this.miningRequestServiceHandler = miningRequestServiceHandler;
    keywordHelper =
        KeywordedFunctionHelper.builder()
            .requiredNotNull(PARAM_LOG_ID)
            .requiredNotNull(PARAM_FIELD_UUID)
            .build(this);
  }

  @Override
  public Value eval(EvalPath epath, Value[] args, AppianScriptContext asc) throws ScriptException {
    KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
    // The field UUID is read before the log id, but the handler call below takes the log id first.
    String fieldUuid = params.getString(PARAM_FIELD_UUID);
    String logId = params.getString(PARAM_LOG_ID);

    // Argument order is log id then field UUID; swapping them would compile but look up the wrong
    // resource.
    return miningRequestServiceHandler.getCustomField(logId, fieldUuid).toValue();
  }

  @Override
  public ResourceBoundCategory getResourceBoundCategory() {
    return ResourceBoundCategory.IO;
  }
}
