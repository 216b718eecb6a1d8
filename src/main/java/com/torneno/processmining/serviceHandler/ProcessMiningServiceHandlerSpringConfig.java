/*
 * Wires the mining request service handler for Spring from a process mining client service, a DTO
 * converter helper and a credential factory, and imports the configurations it relies on for its
 * dependencies. Spring resolves each bean method's parameters by type from the application
 * context. It builds the credential factory from an S2S access token service, the front-end client
 * config and a security escalator. It builds the converter helper from twelve result and filter
 * converters, and builds the handler last from the client service, the helper and the credential
 * factory.
 */
package com.torneno.processmining.serviceHandler;

import com.torneno.InboundAuthenticationAdaptersSpringConfig;
import com.torneno.oauth.inbound.OAuthInboundSpringConfig;
import com.torneno.oauth.inbound.OAuthServiceAdapterSpringConfig;
import com.torneno.oauth.inbound.authserver.TokenFamilyEncryptionServiceAdapterSpringConfig;
import com.torneno.oauth.inbound.authserver.clients.pm.ProcessMiningFrontEndClientConfig;
import com.torneno.oauth.inbound.authserver.persistence.service.TokenFamilyEntityServiceSpringConfig;
import com.torneno.oauth.inbound.authserver.tokens.S2SAccessTokenService;
import com.torneno.oauth.inbound.authserver.tokens.S2SAccessTokenServiceSpringConfig;
import com.torneno.oauth.inbound.authserver.tokens.TokenFamilyServiceAdminContextSpringConfig;
import com.torneno.processmining.ProcessMiningCredentialFactory;
import com.torneno.processmining.dtoconverters.ProcessMiningDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v1.ProcessMiningDtoConvertersV1SpringConfig;
import com.torneno.processmining.dtoconverters.v1.ProcessMiningLogDtoConverterV1;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v3.aggregation.AggregatedDataResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.conformance.ConformanceBinnedResultConverter;
import com.torneno.processmining.dtoconverters.v3.conformance.ConformanceResultConverter;
import com.torneno.processmining.dtoconverters.v3.customfield.CustomFieldDtoConverter;
import com.torneno.processmining.dtoconverters.v3.customfield.CustomFieldDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.discoverCases.DiscoverCasesResultV3DtoConverter;
import com.torneno.processmining.dtoconverters.v3.discoverModel.DiscoveredModelDtoConverterV3;
import com.torneno.processmining.dtoconverters.v3.discoverevents.DiscoverEventsInCaseV3ResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.impact.DiscoverImpactFactorsResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.search.result.AttributeSearchResultDtoConverterV3;
import com.torneno.processmining.dtoconverters.v4.exploreattributes.ExploreAttributesResponseDtoConverter;
import com.torneno.processminingclient.service.ProcessMiningClientService;
import com.torneno.processminingclient.service.ProcessMiningClientServiceSpringConfig;
import com.torneno.security.InboundAuthenticationJavaSpringConfig;
import com.torneno.security.auth.SecurityContextHelperSpringConfig;
import com.torneno.security.auth.SecurityEscalator;
import com.torneno.suite.SuiteSpringConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({
    // Imported configurations add their beans to the same context, so the converter, client, token
    // and security types asked for by the bean methods below can be found there; if no bean of a
    // requested type exists, context startup fails with an unsatisfied dependency.
    CustomFieldDtoConvertersSpringConfig.class,
    InboundAuthenticationAdaptersSpringConfig.class,
    InboundAuthenticationJavaSpringConfig.class,
    OAuthInboundSpringConfig.class,
    OAuthServiceAdapterSpringConfig.class,
    ProcessMiningClientServiceSpringConfig.class,
    ProcessMiningDtoConvertersSpringConfig.class,
    ProcessMiningDtoConvertersV1SpringConfig.class,
    S2SAccessTokenServiceSpringConfig.class,
    SecurityContextHelperSpringConfig.class,
    SuiteSpringConfig.class,
    TokenFamilyEncryptionServiceAdapterSpringConfig.class,
    TokenFamilyEntityServiceSpringConfig.class,
    TokenFamilyServiceAdminContextSpringConfig.class
})
public class ProcessMiningServiceHandlerSpringConfig {

    // Exposed under the helper interface type, so the handler bean below receives it by type and
    // never depends on the concrete implementation class.
    @Bean
    MiningRequestDtoConverterHelper miningRequestDtoConverterHelper(
            ProcessMiningLogDtoConverterV1 processMiningLogDtoConverter,
            DiscoveredModelDtoConverterV3 discoveredModelDtoConverterV3,
            DiscoverImpactFactorsResultDtoConverter discoverImpactFactorsResultDtoConverter,
            AttributeSearchResultDtoConverterV3 attributeSearchResultDtoConverter,
            DiscoverEventsInCaseV3ResultDtoConverter discoverEventsInCaseV3ResultDtoConverter,
            ConformanceResultConverter conformanceResultConverter,
            ConformanceBinnedResultConverter conformanceBinnedResultConverter,
            CustomFieldDtoConverter customFieldDtoConverter,
            AggregatedDataResultDtoConverter aggregatedDataResultDtoConverter,
            DiscoverCasesResultV3DtoConverter discoverCasesResultV3DtoConverter,
            FilterSetDtoConverter filterSetDtoConverter,
            ExploreAttributesResponseDtoConverter exploreAttributesResponseDtoConverter
    ) {
        // Arguments are passed by position, so their order here must follow the implementation
        // constructor's parameter order; swapping two converters of the same type would not be
        // caught by the compiler.
        return new MiningRequestDtoConverterHelperImpl(
                processMiningLogDtoConverter,
                discoveredModelDtoConverterV3,
                discoverImpactFactorsResultDtoConverter,
                attributeSearchResultDtoConverter,
                discoverEventsInCaseV3ResultDtoConverter,
                conformanceResultConverter,
                conformanceBinnedResultConverter,
                customFieldDtoConverter,
                aggregatedDataResultDtoConverter,
                discoverCasesResultV3DtoConverter,
                filterSetDtoConverter,
                exploreAttributesResponseDtoConverter);
    }

    // Depends on the helper and credential factory beans from this class, so Spring creates both
    // before this one, whatever order the methods are declared in.
    @Bean
    MiningRequestServiceHandler miningRequestServiceHandler(ProcessMiningClientService processMiningClientService,
                                                            MiningRequestDtoConverterHelper miningRequestDtoConverterHelper,
                                                            ProcessMiningCredentialFactory processMiningCredentialsFactory) {
        return new MiningRequestServiceHandlerImpl(processMiningClientService,
                miningRequestDtoConverterHelper,
                processMiningCredentialsFactory);
    }

    // The bean is named after this method, and the handler's parameter uses the same name, so the
    // two still line up if another bean of this type is added and Spring falls back to matching by
    // name.
    @Bean
    ProcessMiningCredentialFactory processMiningCredentialsFactory(S2SAccessTokenService accessTokenService,
                                                                   ProcessMiningFrontEndClientConfig frontEndClientConfig,
                                                                   SecurityEscalator securityEscalator) {
        // Only the S2S token service, front-end client config and security escalator go into the
        // factory; any token or escalation logic lives inside the factory, not in this
        // configuration.
        return new ProcessMiningCredentialFactory(accessTokenService, frontEndClientConfig, securityEscalator);
    }
}
