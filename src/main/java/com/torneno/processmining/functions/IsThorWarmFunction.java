/*
 * Expression function that reports whether a process mining log is warm, using its required
 * non-null log id. It returns Value.TRUE only when the handler's warm-status result equals
 * Value.TRUE. Every other result, and any exception from the handler, yields Value.FALSE.
 * Exceptions are logged rather than rethrown. It does not override getResourceBoundCategory,
 * unlike the sibling functions.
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
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processmining.utils.ProcessMiningClientResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IsThorWarmFunction extends Function {
  private static final Logger LOG = LoggerFactory.getLogger(IsThorWarmFunction.class);
  private static final long serialVersionUID = 1L;
  static final String FN_NAME = "isThorWarm";
  public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
  private static final String PARAM_LOG_ID = "logId";
  private final transient MiningRequestServiceHandler miningRequestServiceHandler;
  private final transient KeywordedFunctionHelper keywordHelper;

  public IsThorWarmFunction(MiningRequestServiceHandler miningRequestServiceHandler) {
    this.miningRequestServiceHandler = miningRequestServiceHandler;
    keywordHelper = KeywordedFunctionHelper.builder().requiredNotNull(PARAM_LOG_ID).build(this);
  }

  @Override
  public Value eval(EvalPath epath, Value[] args, AppianScriptContext asc) throws ScriptException {
    KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
    // Cast assumes the keyword map stores the log id as a Java String. It sits outside the try, so
    // a ClassCastException here propagates instead of returning FALSE.
    String logId = (String) params.get(PARAM_LOG_ID);

    try {
      ProcessMiningClientResult thorStatus = miningRequestServiceHandler.isThorStatusWarm(logId);

      // A failed status call whose result is null or anything other than Value.TRUE reports not
      // warm instead of an error.
      if (Value.TRUE.equals(thorStatus.getResult())) {
        return Value.TRUE;
      } else {
        return Value.FALSE;
      }
    } catch (Exception error) {
      // SLF4J fills the two placeholders with the id and message and treats the trailing Throwable
      // as the exception, so the stack trace is logged too.
      LOG.error(
          "Failed to check isThorStatusWarm() for log with id '{}': {}",
          new Object[] { logId, error.getMessage(), error});
      // Callers cannot tell "not warm" from "check failed", since both return Value.FALSE.
      return Value.FALSE;
    }
  }
}
