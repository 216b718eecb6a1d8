/*
 * Exposes retrieval of the events in cases of a process mining log as a keyworded script function.
 * eval reads the logId, case ids, filters, attribute flag and pagination arguments, and converts
 * the filter and pagination DTOs with their own converters. It builds a V3 discover-events-in-case
 * request and passes it, with the log id, to MiningRequestServiceHandler.discoverEventsInCase,
 * returning the result as a Value.
 */
package com.torneno.processmining.functions.v3;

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
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v3.shared.V3PaginationDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePostRequest;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;
import com.torneno.type.cdt.value.ProcessMiningV3PaginationDto;

import java.util.Arrays;

public class DiscoverEventsInCaseV3Function extends BetaSupportedFunction {
    private static final long serialVersionUID = 1L;
    static final String FN_NAME = "discoverEventsInCaseV3";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);

    // Function params
    private static final String PARAM_LOG_ID = "logId";
    private static final String PARAM_CASE_IDS = "caseIds";
    private static final String PARAM_FILTERS = "filters";
    private static final String PARAM_INCLUDE_EVENT_ATTRIBUTES = "includeEventAttributes";
    private static final String PARAM_PAGINATION = "pagination";

    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient FilterSetDtoConverter filterSetDtoConverter;
    private final transient V3PaginationDtoConverter v3PaginationDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    public DiscoverEventsInCaseV3Function(MiningRequestServiceHandler miningRequestServiceHandler,
                                          FilterSetDtoConverter filterSetDtoConverter,
                                          V3PaginationDtoConverter v3PaginationDtoConverter,
                                          FeatureToggleClient featureToggleClient
    ){
        super(featureToggleClient);
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.filterSetDtoConverter = filterSetDtoConverter;
        this.v3PaginationDtoConverter = v3PaginationDtoConverter;
        // logId alone is declared requiredNotNull. caseIds, filters, includeEventAttributes and
        // pagination are requiredNullable, which is why eval checks caseIds for null before
        // wrapping it.
        keywordHelper = KeywordedFunctionHelper.builder()
            .requiredNotNull(PARAM_LOG_ID)
            .requiredNullable(PARAM_CASE_IDS)
            .requiredNullable(PARAM_FILTERS)
            .requiredNullable(PARAM_INCLUDE_EVENT_ATTRIBUTES)
            .requiredNullable(PARAM_PAGINATION)
            .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        // Reads the raw parameter and casts it to String, so a non-string argument fails here with
        // ClassCastException.
        String logId = (String) params.get(PARAM_LOG_ID);
        // The payload of the caseIds Value is cast to Integer[]. A payload of another array type
        // throws ClassCastException, while a null payload stays null and is passed to caseIDs as
        // null.
        Integer[] caseIds = (Integer[]) params.getValue(PARAM_CASE_IDS).getValue();

        ApiV3LogsLogIdDiscoverEventsInCasePostRequest request = new ApiV3LogsLogIdDiscoverEventsInCasePostRequest()
                .caseIDs(caseIds == null ? null : Arrays.asList(caseIds))
                .filters(filterSetDtoConverter.fromValue(new ProcessMiningFilterSetDto(params.getValue(PARAM_FILTERS))))
                .includeEventAttributes(params.getBoolean(PARAM_INCLUDE_EVENT_ATTRIBUTES))
                .pagination(v3PaginationDtoConverter.fromValue(new ProcessMiningV3PaginationDto(params.getValue(PARAM_PAGINATION))));

        return miningRequestServiceHandler.discoverEventsInCase(logId, request).toValue();
    }

    /**
     * IO-bound, because each evaluation calls the handler.
     */
    @Override
    public ResourceBoundCategory getResourceBoundCategory() {
        return ResourceBoundCategory.IO;
    }
}
