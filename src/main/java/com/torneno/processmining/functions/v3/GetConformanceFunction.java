/*
 * Builds a conformance request from keyword arguments and sends it through the mining request
 * handler. It returns the per-activity result when byActivity is true and the single result
 * otherwise. The valuesFrom string is mapped to a generated enum. The errorConfigs records are
 * cast to the error config CDT and translated into ConformanceConfiguration objects, and entries
 * with a blank config type are dropped. Filters are converted by the filter set converter. Each
 * config type is expressed as a predecessor, a follower list and an inverted flag.
 */
package com.torneno.processmining.functions.v3;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.fn.KeywordedFunctionHelper.KeywordedParamMap;
import com.torneno.core.expr.fn.ResourceBoundCategory;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.portable.cdt.ProcessMiningAnalysisErrorConfigDtoConstants;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.ConformanceConfiguration;
import com.torneno.processminingclient.generated.model.ConformanceRequest;
import com.torneno.processminingclient.generated.model.ConformanceRequestValuesFrom;
import com.torneno.processminingclient.generated.model.ValuesFromSimpleV3;
import com.torneno.type.cdt.value.ProcessMiningAnalysisErrorConfigDto;
import com.torneno.type.cdt.value.ProcessMiningAnalysisErrorConfigSuccessorDto;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import static com.torneno.core.expr.fn.KeywordedFunctionHelper.builder;
import static com.torneno.core.expr.fn.ResourceBoundCategory.IO;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;
import static java.util.Collections.emptyList;

public class GetConformanceFunction extends Function {
    private static final long serialVersionUID = 1L;
    public static final Id FN_ID = new Id(Domain.SYS, "phq_processAnalysis_getConformance");

    private static final String PARAM_LOG_ID = "logId";
    private static final String PARAM_ERROR_CONFIGS = "errorConfigs";
    private static final String PARAM_BY_ACTIVITY = "byActivity";
    private static final String PARAM_VALUES_FROM = "valuesFrom";
    private static final String PARAM_FILTERS = "filters";
    private final transient KeywordedFunctionHelper keywordHelper;

    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient FilterSetDtoConverter filterSetDtoConverter;

    public GetConformanceFunction(MiningRequestServiceHandler miningRequestServiceHandler, FilterSetDtoConverter filterSetDtoConverter) {
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.filterSetDtoConverter = filterSetDtoConverter;

        // All parameters except filters must be present and non-null.
        this.keywordHelper = builder()
                .requiredNotNull(PARAM_LOG_ID)
                .requiredNotNull(PARAM_ERROR_CONFIGS)
                .requiredNotNull(PARAM_BY_ACTIVITY)
                .requiredNotNull(PARAM_VALUES_FROM)
                .optional(PARAM_FILTERS)
                .build(this);
    }

    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedParamMap params = this.keywordHelper.toKeywordedMap(args);
        final String logId = params.getString(PARAM_LOG_ID);
        final Boolean byActivity = params.getBoolean(PARAM_BY_ACTIVITY);
        final ConformanceRequest conformanceRequest = new ConformanceRequest();
        try {
            // An unrecognized valuesFrom string comes out of the enum lookup as
            // IllegalArgumentException. The catch below rethrows it as a ScriptException that
            // names the offending value.
            final ConformanceRequestValuesFrom valuesFrom =
                    new ConformanceRequestValuesFrom(
                            new ValuesFromSimpleV3()
                                    .type(ValuesFromSimpleV3.TypeEnum.fromValue(params.getString(PARAM_VALUES_FROM)))
                    );

            conformanceRequest.setValuesFrom(valuesFrom);
        } catch (IllegalArgumentException e) {
            throw new ScriptException("Unexpected valueFrom \"" + params.getString(PARAM_VALUES_FROM) + "\"", e);
        }

        final List<ProcessMiningAnalysisErrorConfigDto> requestDtos = parseErrorConfigurations(params.getValue(PARAM_ERROR_CONFIGS));
        // Configurations with a null or empty type come back as null and are removed here. A list
        // made only of such entries therefore sends an empty configs list. An unknown non-blank
        // type throws IllegalStateException, which eval does not catch.
        final List<ConformanceConfiguration> configs =
                requestDtos.stream()
                        .map(GetConformanceFunction::toConformanceConfiguration)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());

        conformanceRequest.configs(configs);
        // The filters value is wrapped in the filter set CDT whether or not the caller supplied
        // it.
        conformanceRequest.filters(this.filterSetDtoConverter.fromValue(new ProcessMiningFilterSetDto(params.getValue(PARAM_FILTERS))));

        // Boolean.TRUE.equals treats a null flag as false, which picks the single result.
        return Boolean.TRUE.equals(byActivity)
                ? this.miningRequestServiceHandler.getConformanceByActivity(conformanceRequest, logId).toValue()
                : this.miningRequestServiceHandler.getConformanceSingle(conformanceRequest, logId).toValue();
    }

    @Override
    public ResourceBoundCategory getResourceBoundCategory() {
        return IO;
    }

    @NotNull
    private static List<ProcessMiningAnalysisErrorConfigDto> parseErrorConfigurations(Value errorConfigurationsValue) {
        // The argument is enlisted and its underlying array cast to Object[]. Each element is cast
        // to the error config CDT type through its QNAME and then wrapped in the DTO.
        return Arrays.stream((Object[]) errorConfigurationsValue.enlist().getValue())
            .map(errorConfigRecord ->
                new ProcessMiningAnalysisErrorConfigDto(
                    Type.getType(ProcessMiningAnalysisErrorConfigDtoConstants.QNAME)
                        .valueOf(errorConfigRecord)
                )
            ).collect(Collectors.toList());
    }

    /**
     * Returns null for a blank type so the caller can filter it out. Worked examples with
     * predecessor A: SPECIFIC_ACTIVITIES with successors B, C gives followers [B, C], not
     * inverted. NO_REPEAT gives followers [A], inverted. NO_ACTIVITY gives no followers, not
     * inverted. ANY_ACTIVITY gives no followers, inverted.
     */
    private static ConformanceConfiguration toConformanceConfiguration(ProcessMiningAnalysisErrorConfigDto dto) {
        if (dto.getConfigType() == null || dto.getConfigType().isEmpty()) {
            // Invalid configuration
            return null;
        }

        // These defaults copy the predecessor with no followers and no inversion. The cases below
        // only override what differs, and NO_ACTIVITY keeps the defaults unchanged.
        final ConformanceConfiguration configuration =
                new ConformanceConfiguration()
                        .predecessor(dto.getPredecessor())
                        .inverted(FALSE)
                        .followers(emptyList());

        switch (dto.getConfigType()) {
            case "SPECIFIC_ACTIVITIES": {
                // Followers are the successor names in the order the DTO lists them.
                configuration.followers(
                        dto.getSuccessors().stream()
                            .map(ProcessMiningAnalysisErrorConfigSuccessorDto::getSuccessor)
                            .toList()
                    );
                break;
            }
            case "NO_REPEAT": {
                // Convert to an inverted specific activities list
                configuration.inverted(TRUE)
                        .followers(List.of(dto.getPredecessor()));
                break;
            }
            case "NO_ACTIVITY": {
                break;
            }
            case "ANY_ACTIVITY": {
                // Convert to an inverted 'no activity' list
                configuration.inverted(TRUE);
                break;
            }
            default: {
                // Any type string outside the four handled values stops the whole request, not
                // just this entry.
                throw new IllegalStateException("Unexpected configuration type \"" + dto.getConfigType() + "\"");
            }
        }

        return configuration;
    }
}
