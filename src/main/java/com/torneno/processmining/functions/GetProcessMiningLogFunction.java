/*
 * Expression function that returns a process mining log's data together with a flag saying whether
 * its cache was already warm. It checks the warm status first, and when the log is not warm it
 * starts a warmup before fetching the log. On a successful fetch it rebuilds the result as a
 * ProcessMiningLogDto with isLogWarm set. A failed fetch is returned unchanged, and the call is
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
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processmining.utils.ProcessMiningClientResult;
import com.torneno.type.cdt.value.ProcessMiningLogDto;

public class GetProcessMiningLogFunction extends Function {
  private static final long serialVersionUID = 1L;
  static final String FN_NAME = "getProcessMiningLog";
  public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
  private static final String PARAM_LOG_ID = "logId";
  private final transient MiningRequestServiceHandler miningRequestServiceHandler;
  private final transient KeywordedFunctionHelper keywordHelper;

  public GetProcessMiningLogFunction(
      MiningRequestServiceHandler miningRequestServiceHandler) {
    this.miningRequestServiceHandler = miningRequestServiceHandler;
    keywordHelper = KeywordedFunctionHelper.builder().requiredNotNull(PARAM_LOG_ID).build(this);
  }

  @Override
  public Value eval(EvalPath epath, Value[] args, AppianScriptContext asc) throws ScriptException {
    KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
    String logId = (String) params.get(PARAM_LOG_ID);

    // Records the status before this call's warmup, so a log whose warmup starts here still
    // reports false.
    boolean isWarm = false;

    ProcessMiningClientResult thorStatus = miningRequestServiceHandler.isThorStatusWarm(logId);

    // Only a result equal to Value.TRUE counts as warm; a false, null or failed status result all
    // fall to the warmup branch.
    if (Value.TRUE.equals(thorStatus.getResult())) {
      isWarm = true;
    } else {
      // The warmup result is ignored, and a failure to start it does not stop the log fetch below.
      miningRequestServiceHandler.startThorWarmup(logId);
    }

    ProcessMiningClientResult getLogResult = miningRequestServiceHandler.getLog(logId);
    // On failure the original result, with its error, is returned as is and no warm flag is added.
    if (getLogResult.isSuccess()) {
      ProcessMiningLogDto dto = new ProcessMiningLogDto(getLogResult.getResult());
      dto.setIsLogWarm(isWarm);
      // Replaces the handler's result with a new success result holding the DTO, so the flag
      // appears in the returned Value.
      getLogResult = ProcessMiningClientResult.successResult(dto.toValue());
    }

    return getLogResult.toValue();
  }

  @Override
  public ResourceBoundCategory getResourceBoundCategory() {
    return ResourceBoundCategory.IO;
  }
}
