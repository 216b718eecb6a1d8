/*
 * Discovers a process model for a log and returns the handler's result as a script value. The
 * modelRequest record is converted into a ModelDiscoveryRequest. Graph options derived from the
 * KPI and display arguments are then attached to it before it is sent with the log id. The class
 * extends the beta-supported base, which receives the feature toggle client. Each boolean argument
 * is read with TRUE.equals, so null counts as false.
 */
package com.torneno.processmining.functions.v3;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.fn.KeywordedFunctionHelper.KeywordedParamMap;
import com.torneno.core.expr.fn.ResourceBoundCategory;
import com.torneno.core.expr.portable.Value;
import com.torneno.features.FeatureToggleClient;
import com.torneno.processmining.BetaSupportedFunction;
import com.torneno.processmining.dtoconverters.v3.discoverModel.ProcessMiningModelRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.AttributeGraphControls;
import com.torneno.processminingclient.generated.model.ColorGraphControls;
import com.torneno.processminingclient.generated.model.GraphOptions;
import com.torneno.processminingclient.generated.model.GraphOptionsColorControl;
import com.torneno.processminingclient.generated.model.ModelDiscoveryRequest;

import static com.torneno.core.expr.fn.KeywordedFunctionHelper.builder;
import static com.torneno.core.expr.fn.ResourceBoundCategory.IO;
import static java.lang.Boolean.TRUE;

public class GetDiscoveredModelV3Function extends BetaSupportedFunction {
    private static final long serialVersionUID = 1L;
    private static final String FN_NAME = "phq_getDiscoveredModelV3";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);


    private static final String PARAM_MINING_REQUEST = "modelRequest";
    private static final String PARAM_LOG_ID = "logId";
    private static final String PARAM_IS_DARK_MODE = "isDarkMode";
    private static final String PARAM_KPI_TYPE = "kpiType";
    private static final String PARAM_KPI_OPTION = "kpiOption";
    private static final String PARAM_IS_PROCESS_DUAL_TIMESTAMP = "isProcessDualTimestamp";
    private static final String PARAM_IS_AUTOMATION_RATE_ENABLED = "isAutomationRateEnabled";

    private final transient MiningRequestServiceHandler miningRequestServiceHandler;
    private final transient ProcessMiningModelRequestDtoConverter modelRequestDtoConverter;
    private final transient KeywordedFunctionHelper keywordHelper;

    public GetDiscoveredModelV3Function(MiningRequestServiceHandler miningRequestServiceHandler,
                                        ProcessMiningModelRequestDtoConverter modelRequestDtoConverter,
                                        FeatureToggleClient featureToggleClient) {
        super(featureToggleClient);
        this.miningRequestServiceHandler = miningRequestServiceHandler;
        this.modelRequestDtoConverter = modelRequestDtoConverter;

        // The nullable parameters must still be passed, but may be null. logId and isDarkMode must
        // be non-null.
        this.keywordHelper = builder()
                .requiredNullable(PARAM_MINING_REQUEST)
                .requiredNotNull(PARAM_LOG_ID)
                .requiredNotNull(PARAM_IS_DARK_MODE)
                .requiredNullable(PARAM_KPI_TYPE)
                .requiredNullable(PARAM_KPI_OPTION)
                .requiredNullable(PARAM_IS_PROCESS_DUAL_TIMESTAMP)
                .requiredNullable(PARAM_IS_AUTOMATION_RATE_ENABLED)
                .build(this);
    }

    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        KeywordedParamMap params = this.keywordHelper.toKeywordedMap(args);
        final ModelDiscoveryRequest modelDiscoveryRequest =
                this.modelRequestDtoConverter.fromValue(params.getValue(PARAM_MINING_REQUEST));
        final String logId = params.getString(PARAM_LOG_ID);
        // TRUE.equals turns a null or false argument into false. Only an explicit true enables
        // each option.
        final boolean isDarkMode = TRUE.equals(params.getBoolean(PARAM_IS_DARK_MODE));
        final String kpiType = params.getString(PARAM_KPI_TYPE);
        final String kpiOption = params.getString(PARAM_KPI_OPTION);
        final boolean isProcessDualTimestamp = TRUE.equals(params.getBoolean(PARAM_IS_PROCESS_DUAL_TIMESTAMP));
        final boolean isAutomationRateEnabled = TRUE.equals(params.getBoolean(PARAM_IS_AUTOMATION_RATE_ENABLED));
        final GraphOptions options =
                configureGraphOptions(kpiType, kpiOption, isProcessDualTimestamp, isDarkMode, isAutomationRateEnabled);
        // The options built here overwrite any graph control already on the converted request.
        modelDiscoveryRequest.setGraphControl(options);

        return this.miningRequestServiceHandler.getDiscoveredModelV3(modelDiscoveryRequest, logId).toValue();
    }

    public ResourceBoundCategory getResourceBoundCategory() {
        return IO;
    }

    /**
     * Edge colouring is turned off only for the count and statistic KPIs. Duration, automation,
     * null and any other value keep it.
     */
    private static boolean isDisableEdgeColor(String kpiType) {
        return "count".equals(kpiType) || "statistic".equals(kpiType);
    }

    /**
     * Node colouring is off for count and statistic, and stays on for any other or null kpiType.
     * For duration it depends on the timestamp flag. For example, duration with
     * isProcessDualTimestamp false disables node colour, while duration with true keeps it.
     */
    private static boolean isDisableNodeColor(String kpiType, boolean isProcessDualTimestamp) {
        if ("count".equals(kpiType) || "statistic".equals(kpiType)) {
            return true;
        } else if ("duration".equals(kpiType)) {
            return !isProcessDualTimestamp;
        } else {
            return false;
        }
    }

    private GraphOptionsColorControl getColorControl(String kpiType, String kpiOption, boolean isAutomationRateEnabled) {
        final GraphOptionsColorControl colorControl = new GraphOptionsColorControl();
        // The automation rate control needs both the feature flag and kpiType "automation". With
        // the flag off, an automation KPI falls through to the switch below. There kpiOption is
        // matched as a duration or count option, usually landing on AVERAGE_DURATION. kpiOption is
        // reused as the attribute name for the automation rate.
        if (isAutomationRateEnabled && "automation".equals(kpiType)) {
            final AttributeGraphControls automationRate =
                    new AttributeGraphControls().type(AttributeGraphControls.TypeEnum.AUTOMATION_RATE)
                            .attribute(kpiOption);
            colorControl.setActualInstance(automationRate);
        } else {
            // A missing option falls back to the average duration
            switch (kpiOption == null ? "" : kpiOption) {
                case "AVERAGE" -> colorControl.setActualInstance(ColorGraphControls.AVERAGE_DURATION);
                case "MEDIAN" -> colorControl.setActualInstance(ColorGraphControls.MEDIAN_DURATION);
                case "TOTAL" -> colorControl.setActualInstance(ColorGraphControls.TOTAL_DURATION);
                case "CASE" -> colorControl.setActualInstance(ColorGraphControls.CASE_COUNT);
                case "OCCURRENCE" -> colorControl.setActualInstance(ColorGraphControls.FREQUENCY);
                default -> colorControl.setActualInstance(ColorGraphControls.AVERAGE_DURATION);
            }
        }
        return colorControl;
    }


    /**
     * Dark mode is set only when requested; otherwise the mode is left at the GraphOptions
     * default.
     */
    private GraphOptions configureGraphOptions(String kpiType, String kpiOption, boolean isProcessDualTimestamp,
                                               boolean isDarkMode, boolean isAutomationRateEnabled) {
        GraphOptions options = new GraphOptions();
        if (isDarkMode) {
            options.setMode(GraphOptions.ModeEnum.DARK);
        }
        options.setDisableEdgeColor(isDisableEdgeColor(kpiType));
        options.setDisableNodeColor(isDisableNodeColor(kpiType, isProcessDualTimestamp));
        // The SVG id prefix is enabled on every request, whatever the arguments.
        options.setAddSvgIdPrefix(true);
        options.setColorControl(getColorControl(kpiType, kpiOption, isAutomationRateEnabled));
        return options;
    }

}
