/*
 * Exposes case discovery over a process mining log as a keyworded script function. eval reads the
 * seven keyword arguments and converts the filter set through MiningRequestDtoConverterHelper. It
 * then assembles a V3 discover-cases request with sort and pagination options and sends it, with
 * the log id, to MiningRequestServiceHandler.getCasesV3. The handler's result is turned back into
 * a script Value.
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
import com.torneno.processmining.serviceHandler.MiningRequestDtoConverterHelper;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processmining.utils.V3PaginationBuilder;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPostRequest;
import com.torneno.processminingclient.generated.model.DiscoverCasesOptions;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;

public class DiscoverCasesV3Function extends BetaSupportedFunction {

    private static final long serialVersionUID = 1L;
    /**
     * FN_NAME is paired with the SYS domain to form FN_ID, the key under which the Spring config
     * registers this function.
     */
    static final String FN_NAME = "discoverCasesV3";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);
    
    private static final String PARAM_FILTER_SET = "filterSet";
    private static final String PARAM_INCLUDE_CASE_ATTRIBUTES = "includeCaseAttributes";
    private static final String PARAM_LOG_ID = "logId";
    private static final String PARAM_PAGE_SIZE = "pageSize";
    private static final String PARAM_START_INDEX = "startIndex";
    private static final String PARAM_SORT_FIELD = "sortField";
    private static final String PARAM_SORT_ORDER = "sortOrder";
    
    /**
     * The collaborators are transient, so Java serialization of this function skips them, and a
     * deserialized copy would hold null in each.
     */
    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient MiningRequestDtoConverterHelper miningRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;
    
    public DiscoverCasesV3Function(
            MiningRequestServiceHandler miningRequestServiceHandler,
            MiningRequestDtoConverterHelper miningRequestDtoConverter,
            FeatureToggleClient featureToggleClient
    ) {
        super(featureToggleClient);
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.miningRequestDtoConverter = miningRequestDtoConverter;
        
        // logId is the only keyword declared requiredNotNull. The other six are declared
        // requiredNullable, so null values for them reach eval and flow on into the request.
        keywordHelper = KeywordedFunctionHelper.builder()
                .requiredNullable(PARAM_FILTER_SET)
                .requiredNullable(PARAM_INCLUDE_CASE_ATTRIBUTES)
                .requiredNullable(PARAM_PAGE_SIZE)
                .requiredNullable(PARAM_START_INDEX)
                .requiredNotNull(PARAM_LOG_ID)
                .requiredNullable(PARAM_SORT_FIELD)
                .requiredNullable(PARAM_SORT_ORDER)
                .build(this);
    }

    @Override
    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedFunctionHelper.KeywordedParamMap params = keywordHelper.toKeywordedMap(args);
        String logId = params.getString(PARAM_LOG_ID);
        // Boxed types keep a null argument as null instead of forcing a default, so a null page
        // size or start index reaches V3PaginationBuilder unchanged.
        Boolean includeCaseAttributes = params.getBoolean(PARAM_INCLUDE_CASE_ATTRIBUTES);
        Value filterSetDto = params.getValue(PARAM_FILTER_SET);
        Integer pageSize = params.getInt(PARAM_PAGE_SIZE);
        Integer startIndex = params.getInt(PARAM_START_INDEX); 
        String sortField = params.getString(PARAM_SORT_FIELD);
        String sortOrder = params.getString(PARAM_SORT_ORDER);
        
        // The raw filterSet Value is wrapped in a ProcessMiningFilterSetDto even when it is null,
        // which leaves the converter to decide how an absent filter set becomes a client
        // FilterSet.
        FilterSet filterSet = miningRequestDtoConverter.filterSetDtoFromValue(new ProcessMiningFilterSetDto(filterSetDto));

        // includeCaseDurations is fixed to true on every call, while includeCaseAttributes follows
        // the caller's argument.
        ApiV3LogsLogIdDiscoverCasesPostRequest request = new ApiV3LogsLogIdDiscoverCasesPostRequest()
                .includeCaseAttributes(includeCaseAttributes)
                .includeCaseDurations(true)
                .filters(filterSet)
                .options(getV3Options(pageSize, startIndex, sortField, sortOrder));

        return miningRequestServiceHandler.getCasesV3(request, logId).toValue();
    }
        
    /**
     * Maps the sort strings onto the generated SortEnum and SortOrderEnum through fromValue, so a
     * value outside those enums is handled by the generated code, not here. Pagination is built by
     * V3PaginationBuilder from the raw page size and start index.
     */
    private static DiscoverCasesOptions getV3Options(Integer pageSize, Integer startIndex, String sortField, String sortOrder){
        return new DiscoverCasesOptions()
                .sort(DiscoverCasesOptions.SortEnum.fromValue(sortField))
                .sortOrder(DiscoverCasesOptions.SortOrderEnum.fromValue(sortOrder))
                .pagination(V3PaginationBuilder.getV3Pagination(pageSize, startIndex));
    }

    /**
     * Reports the function as IO-bound, since every evaluation sends a request through the
     * handler.
     */
    @Override
    public ResourceBoundCategory getResourceBoundCategory() {
        return ResourceBoundCategory.IO;
    }
}
