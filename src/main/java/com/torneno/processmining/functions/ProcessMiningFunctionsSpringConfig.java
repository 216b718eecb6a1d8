/*
 * Wires the process mining expression functions into a Spring context and publishes them through
 * one FunctionSupplier keyed by function Id. Each @Bean method builds a single function from its
 * collaborators. Most of them share a MiningRequestServiceHandler, and some also take a DTO
 * converter or a FeatureToggleClient. Spring then injects those function beans into
 * processMiningFunctionSupplier, which maps each function's FN_ID to its instance. To appear in
 * this supplier, a function needs both a bean method here and an entry in that map.
 */
package com.torneno.processmining.functions;

import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.FunctionSupplier;
import com.torneno.features.FeatureToggleClient;
import com.torneno.processmining.ProcessMiningCredentialFactory;
import com.torneno.processmining.dtoconverters.ProcessMiningDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v1.ProcessMiningDtoConvertersV1SpringConfig;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.impact.DiscoverImpactFactorsRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v3.aggregation.AggregationRequestV3DtoConverter;
import com.torneno.processmining.dtoconverters.v3.customfield.CustomFieldRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v3.discoverModel.ProcessMiningModelRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v3.search.request.AttributeSearchRequestDtoConverterV3;
import com.torneno.processmining.dtoconverters.v3.shared.V3PaginationDtoConverter;
import com.torneno.processmining.functions.v3.DiscoverCasesV3Function;
import com.torneno.processmining.functions.v3.DiscoverEventsInCaseV3Function;
import com.torneno.processmining.functions.v3.GetAggregatedDataV3Function;
import com.torneno.processmining.functions.v3.GetAttributeTypesFunction;
import com.torneno.processmining.functions.v3.GetConformanceFunction;
import com.torneno.processmining.functions.v3.GetDiscoveredModelV3Function;
import com.torneno.processmining.serviceHandler.MiningRequestDtoConverterHelper;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processmining.serviceHandler.ProcessMiningServiceHandlerSpringConfig;
import com.torneno.processminingclient.service.ProcessMiningClientService;
import com.torneno.processminingclient.service.ProcessMiningClientServiceSpringConfig;
import com.google.common.collect.ImmutableMap;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * The imported configurations join the same application context, so the beans they declare are
 * available to the parameter lists of the bean methods below.
 */
@Configuration
@Import({ProcessMiningClientServiceSpringConfig.class, ProcessMiningDtoConvertersSpringConfig.class, 
        ProcessMiningDtoConvertersV1SpringConfig.class, ProcessMiningFiltersDtoConvertersSpringConfig.class, ProcessMiningServiceHandlerSpringConfig.class})
public class ProcessMiningFunctionsSpringConfig {

    // Spring matches each parameter to the bean of that type, so parameter names need not match
    // bean method names. For example, processAttributeSearchFunction receives the instance created
    // by getAttributeSearchResultsFunction.
    @Bean
    public FunctionSupplier processMiningFunctionSupplier(
        GetProcessMiningLogFunction getProcessMiningLogFunction,
        FetchEventClassesFunction fetchEventClassesFunction,
        DiscoverImpactFactorsFunction discoverImpactFactorsFunction,
        GetAttributeSearchResultsFunction processAttributeSearchFunction,
        DiscoverEventsInCaseV3Function discoverEventsInCaseV3Function,
        GetCustomFieldFunction getCustomFieldFunction,
        GetAggregatedDataV3Function getAggregatedDataV3Function,
        GetDiscoveredModelV3Function getDiscoveredModelV3Function,
        DiscoverCasesV3Function discoverCasesV3Function,
        IsThorWarmFunction isThorWarmFunction,
        GetAttributeTypesFunction getAttributeTypesFunction,
        GetConformanceFunction getConformanceFunction
    ) {
        // Each function's public FN_ID is its key, so the Id a script calls resolves to the
        // instance placed beside it. Guava's builder rejects duplicate keys when build() runs, so
        // two functions sharing an Id would make this bean fail to create. With twelve puts and no
        // clash, the map holds twelve entries, iterated in insertion order.
        ImmutableMap<Id, Function> fns = ImmutableMap.<Id, Function>builder()
                .put(GetProcessMiningLogFunction.FN_ID, getProcessMiningLogFunction)
                .put(FetchEventClassesFunction.FN_ID, fetchEventClassesFunction)
                .put(DiscoverImpactFactorsFunction.FN_ID, discoverImpactFactorsFunction)
                .put(GetAttributeSearchResultsFunction.FN_ID, processAttributeSearchFunction)
                .put(DiscoverEventsInCaseV3Function.FN_ID, discoverEventsInCaseV3Function)
                .put(GetCustomFieldFunction.FN_ID, getCustomFieldFunction)
                .put(GetAggregatedDataV3Function.FN_ID, getAggregatedDataV3Function)
                .put(GetDiscoveredModelV3Function.FN_ID, getDiscoveredModelV3Function)
                .put(DiscoverCasesV3Function.FN_ID, discoverCasesV3Function)
                .put(IsThorWarmFunction.FN_ID, isThorWarmFunction)
                .put(GetAttributeTypesFunction.FN_ID, getAttributeTypesFunction)
                .put(GetConformanceFunction.FN_ID, getConformanceFunction)
                .build();
        // The supplier is handed an ImmutableMap, so the map passed here cannot be changed after
        // this point.
        return new FunctionSupplier(fns);
    }

    // The FeatureToggleClient goes to the BetaSupportedFunction superclass constructor. The
    // handler and converter are kept on the instance and used by eval.
    @Bean
    public GetAggregatedDataV3Function getAggregatedDataV3Function(
            MiningRequestServiceHandler miningRequestServiceHandler,
            AggregationRequestV3DtoConverter aggregationRequestDtoConverter,
            FeatureToggleClient featureToggleClient
    ) {
        return new GetAggregatedDataV3Function(miningRequestServiceHandler, aggregationRequestDtoConverter, featureToggleClient);
    }

    // Takes the MiningRequestDtoConverterHelper rather than a single converter, because the
    // function converts its filterSet argument into the client FilterSet through that helper.
    @Bean
    public DiscoverCasesV3Function discoverCasesV3Function(
            MiningRequestServiceHandler miningRequestServiceHandler,
            MiningRequestDtoConverterHelper miningRequestDtoConverterHelper,
            FeatureToggleClient featureToggleClient
    ) {
        return new DiscoverCasesV3Function(miningRequestServiceHandler, miningRequestDtoConverterHelper, featureToggleClient);
    }

    @Bean
    public GetProcessMiningLogFunction getProcessMiningLogFunction(
            MiningRequestServiceHandler miningRequestServiceHandler
    ) {
        return new GetProcessMiningLogFunction(miningRequestServiceHandler);
    }

    @Bean
    public IsThorWarmFunction isThorWarmFunction(MiningRequestServiceHandler miningRequestServiceHandler) {
        return new IsThorWarmFunction(miningRequestServiceHandler);
    }

    // The FilterSetDtoConverter requested here is the same type injected into
    // discoverEventsInCaseV3Function and getConformanceFunction.
    @Bean
    public FetchEventClassesFunction fetchEventClassesFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            FilterSetDtoConverter filterConverter
    ) {
        return new FetchEventClassesFunction(miningRequestServiceHandler, filterConverter);
    }
    
    @Bean
    public GetDiscoveredModelV3Function getDiscoveredModelV3Function(
               MiningRequestServiceHandler miningRequestServiceHandler,
               ProcessMiningModelRequestDtoConverter modelRequestDtoConverter,
               FeatureToggleClient featureToggleClient
    ) {
        return new GetDiscoveredModelV3Function(miningRequestServiceHandler, modelRequestDtoConverter, featureToggleClient);
    }

    @Bean
    public DiscoverImpactFactorsFunction discoverImpactFactorsFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            DiscoverImpactFactorsRequestDtoConverter dtoConverter
    ) {
        return new DiscoverImpactFactorsFunction(miningRequestServiceHandler, dtoConverter);
    }

    @Bean
    public GetAttributeSearchResultsFunction getAttributeSearchResultsFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            AttributeSearchRequestDtoConverterV3 attributeSearchRequestDtoConverterV3
    ) {
        return new GetAttributeSearchResultsFunction(miningRequestServiceHandler, attributeSearchRequestDtoConverterV3);
    }

    @Bean
    public DiscoverEventsInCaseV3Function discoverEventsInCaseV3Function(
            MiningRequestServiceHandler miningRequestServiceHandler,
            FilterSetDtoConverter filterSetDtoConverter,
            V3PaginationDtoConverter v3PaginationDtoConverter,
            FeatureToggleClient featureToggleClient
    ) {
        return new DiscoverEventsInCaseV3Function(miningRequestServiceHandler, filterSetDtoConverter, v3PaginationDtoConverter, featureToggleClient);
    }

    @Bean
    public GetConformanceFunction getConformanceFunction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            FilterSetDtoConverter filterSetDtoConverter
    ) {
        return new GetConformanceFunction(miningRequestServiceHandler, filterSetDtoConverter);
    }

    // Declared as a bean like the functions, but it has no entry in the supplier map above.
    @Bean
    public CreateCustomFieldReaction createCustomFieldReaction(
            MiningRequestServiceHandler miningRequestServiceHandler,
            CustomFieldRequestDtoConverter dtoConverter
    ) {
        return new CreateCustomFieldReaction(miningRequestServiceHandler, dtoConverter);
    }

    @Bean
    public GetCustomFieldFunction getCustomFieldFunction(MiningRequestServiceHandler miningRequestServiceHandler){
        return new GetCustomFieldFunction(miningRequestServiceHandler);
    }
    
    // Unlike the other functions, this one is given the client service and a credential factory
    // instead of MiningRequestServiceHandler.
    @Bean	
    public GetAttributeTypesFunction getAttributeTypesFunction(ProcessMiningClientService pmClientService, ProcessMiningCredentialFactory pmCredentialFactory) {		
            return new GetAttributeTypesFunction(pmClientService, pmCredentialFactory);	
        }

}
