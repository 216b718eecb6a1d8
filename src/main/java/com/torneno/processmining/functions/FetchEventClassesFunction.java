/*
 * Expression function that lists the event classes of a log, optionally narrowed by a filter set.
 * The required non-null log id and the optional filter value are read from keyword arguments. The
 * filter value is wrapped in a ProcessMiningFilterSetDto and converted to a FilterSet. The
 * handler's fetch result is returned as a Value, and the call is reported as IO-bound.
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
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;

public class FetchEventClassesFunction extends Function {
  private static final long serialVersionUID = 1L;
  static final String FN_NAME = "fetchEventClasses";
  public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
  private static final String PARAM_LOG_ID = "logId";
  private static final String PARAM_FILTERS = "filterSet";
  private final transient MiningRequestServiceHandler miningRequestServiceHandler;
  private final transient KeywordedFunctionHelper keywordHelper;
  private final transient FilterSetDtoConverter filterConverter;

  public FetchEventClassesFunction(
      MiningRequestServiceHandler miningRequestServiceHandler, FilterSetDtoConverter filterConverter) {
    this.filterConverter = filterConverter;
    this.miningRequestServiceHandler = miningRequestServiceHandler;
    keywordHelper =
        KeywordedFunctionHelper.builder().requiredNotNull(PARAM_LOG_ID).optional(PARAM_FILTERS).build(this);
  }

  @Override
  public Value eval(EvalPath epath, Value[] args, AppianScriptContext asc) throws ScriptException {
    KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
    // The filter value is wrapped even when the keyword was omitted, so the DTO and converter
    // decide what an empty filter becomes. The converter is not skipped for that case.
    FilterSet filterSet = filterConverter.fromValue(new ProcessMiningFilterSetDto(params.getValue(PARAM_FILTERS)));
    // Cast assumes the keyword map stores the log id as a Java String; reading it after the filter
    // conversion changes nothing, since neither step depends on the other.
    String logId = (String) params.get(PARAM_LOG_ID);
    return miningRequestServiceHandler.fetchEventClasses(logId, filterSet).toValue();
  }

  @Override
  public ResourceBoundCategory getResourceBoundCategory() {
    return ResourceBoundCategory.IO;
  }
}
