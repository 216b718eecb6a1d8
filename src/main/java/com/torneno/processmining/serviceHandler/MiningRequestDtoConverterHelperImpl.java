/*
 * Implements the conversion interface by routing each method to one dedicated converter, chosen by
 * the model type being converted. The converters come from versioned packages (v1 for logs, v2 for
 * filter sets, v3 for most results, v4 for explore attributes), so one helper mixes versions. All
 * converters arrive through the constructor and are held in final fields, so the set of
 * conversions is fixed once the object is built. The helper adds no logic of its own, so null
 * handling and mapping rules are whatever each converter does.
 */
package com.torneno.processmining.serviceHandler;

import com.torneno.processmining.dtoconverters.v1.ProcessMiningLogDtoConverterV1;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v3.aggregation.AggregatedDataResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.conformance.ConformanceBinnedResultConverter;
import com.torneno.processmining.dtoconverters.v3.conformance.ConformanceResultConverter;
import com.torneno.processmining.dtoconverters.v3.customfield.CustomFieldDtoConverter;
import com.torneno.processmining.dtoconverters.v3.discoverCases.DiscoverCasesResultV3DtoConverter;
import com.torneno.processmining.dtoconverters.v3.discoverModel.DiscoveredModelDtoConverterV3;
import com.torneno.processmining.dtoconverters.v3.discoverevents.DiscoverEventsInCaseV3ResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.impact.DiscoverImpactFactorsResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.search.result.AttributeSearchResultDtoConverterV3;
import com.torneno.processmining.dtoconverters.v4.exploreattributes.ExploreAttributesResponseDtoConverter;
import com.torneno.processminingclient.generated.model.AggregationResultV3;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdAttributeSearchPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200Response;
import com.torneno.processminingclient.generated.model.ConformanceBinnedResult;
import com.torneno.processminingclient.generated.model.ConformanceResult;
import com.torneno.processminingclient.generated.model.CustomField;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsResponse;
import com.torneno.processminingclient.generated.model.ExploreAttributesResponse;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.Log;
import com.torneno.processminingclient.generated.model.ModelDiscoveryResult;
import com.torneno.type.cdt.value.ConformanceBinnedResultDto;
import com.torneno.type.cdt.value.ConformanceResultDto;
import com.torneno.type.cdt.value.ExploreAttributesResponseDto;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataV3ResultDto;
import com.torneno.type.cdt.value.ProcessMiningAttributeSearchResultDto;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverCasesResultDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverEventsInCaseV3ResultDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoverImpactFactorsResultDto;
import com.torneno.type.cdt.value.ProcessMiningDiscoveredModelResultDto;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;
import com.torneno.type.cdt.value.ProcessMiningLogDto;

/**
 * A pure delegate: every method is one call on one field. Changing a mapping means changing the
 * converter class, not this one.
 */
public class MiningRequestDtoConverterHelperImpl implements MiningRequestDtoConverterHelper {
    /**
     * The only converter here taken from the v1 package; it maps the generated Log model.
     */
    private final ProcessMiningLogDtoConverterV1 processMiningLogDtoConverter;
    private final DiscoveredModelDtoConverterV3 discoveredModelDtoConverterV3;
    private final DiscoverImpactFactorsResultDtoConverter discoverImpactFactorsResultDtoConverter;
    private final AttributeSearchResultDtoConverterV3 attributeSearchResultDtoConverter;
    private final DiscoverEventsInCaseV3ResultDtoConverter discoverEventsInCaseV3ResultDtoConverter;
    private final ConformanceResultConverter conformanceResultConverter;
    private final ConformanceBinnedResultConverter conformanceBinnedResultConverter;
    private final CustomFieldDtoConverter customFieldDtoConverter;
    /**
     * The field name says "Column" while the constructor parameter says "Result"; both refer to
     * the same AggregatedDataResultDtoConverter instance.
     */
    private final AggregatedDataResultDtoConverter aggregatedDataColumnDtoConverter;
    private final DiscoverCasesResultV3DtoConverter discoverCasesResultV3DtoConverter;
    /**
     * The v2 filter converter is used in the DTO-to-model direction through fromValue, unlike the
     * fields around it.
     */
    private final FilterSetDtoConverter filterSetDtoConverter;
    /**
     * Taken from the v4 package, and its method is convertToResponseDto rather than the fromObject
     * used by the others.
     */
    private final ExploreAttributesResponseDtoConverter exploreAttributesResponseDtoConverter;

    /**
     * Package-private, so code outside this package cannot call it directly. Each parameter is
     * stored in the field of the same type; the aggregation converter is the one case where the
     * names differ.
     */
    MiningRequestDtoConverterHelperImpl(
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
            ExploreAttributesResponseDtoConverter exploreAttributesResponseDtoConverter) {
        this.processMiningLogDtoConverter = processMiningLogDtoConverter;
        this.discoveredModelDtoConverterV3 = discoveredModelDtoConverterV3;
        this.discoverImpactFactorsResultDtoConverter = discoverImpactFactorsResultDtoConverter;
        this.attributeSearchResultDtoConverter = attributeSearchResultDtoConverter;
        this.discoverEventsInCaseV3ResultDtoConverter = discoverEventsInCaseV3ResultDtoConverter;
        this.conformanceResultConverter = conformanceResultConverter;
        this.conformanceBinnedResultConverter = conformanceBinnedResultConverter;
        this.customFieldDtoConverter = customFieldDtoConverter;
        // The parameter name differs from the field name here, so renaming either one should keep
        // this assignment matched.
        this.aggregatedDataColumnDtoConverter = aggregatedDataResultDtoConverter;
        this.discoverCasesResultV3DtoConverter = discoverCasesResultV3DtoConverter;
        this.filterSetDtoConverter = filterSetDtoConverter;
        this.exploreAttributesResponseDtoConverter = exploreAttributesResponseDtoConverter;
    }

    /**
     * Log conversion goes through the v1 converter even though the other results use v3
     * converters.
     */
    @Override
    public ProcessMiningLogDto processMiningLogDtoConvertFromObject(Log processMiningLog) {
        return processMiningLogDtoConverter.fromObject(processMiningLog);
    }

    /**
     * The discover-cases response is mapped by the v3 converter held in
     * discoverCasesResultV3DtoConverter.
     */
    @Override
    public ProcessMiningDiscoverCasesResultDto discoverCasesResultV3DtoFromObject(ApiV3LogsLogIdDiscoverCasesPost200Response discoverCasesResult) {
        return discoverCasesResultV3DtoConverter.fromObject(discoverCasesResult);
    }

    /**
     * Model discovery results go through the v3 discovered-model converter.
     */
    @Override
    public ProcessMiningDiscoveredModelResultDto discoveredModelDtoFromObject(ModelDiscoveryResult discoveredModel) {
        return discoveredModelDtoConverterV3.fromObject(discoveredModel);
    }

    /**
     * Impact-factor responses use their own converter, which lives in the v3 impact package.
     */
    @Override
    public ProcessMiningDiscoverImpactFactorsResultDto discoverImpactFactorsResultDtoFromObject(DiscoverImpactFactorsResponse response) {
        return discoverImpactFactorsResultDtoConverter.fromObject(response);
    }

    /**
     * The attribute search converter is the v3 result converter kept in
     * attributeSearchResultDtoConverter.
     */
    @Override
    public ProcessMiningAttributeSearchResultDto attributeSearchResultDtoFromObject(ApiV3LogsLogIdAttributeSearchPost200Response attributeSearchResult) {
        return attributeSearchResultDtoConverter.fromObject(attributeSearchResult);
    }

    /**
     * Events-in-case responses are mapped by the v3 converter of the same name.
     */
    @Override
    public ProcessMiningDiscoverEventsInCaseV3ResultDto discoverEventsInCaseV3ResultDtoFromObject(ApiV3LogsLogIdDiscoverEventsInCasePost200Response discoverEventsInCaseResult) {
        return discoverEventsInCaseV3ResultDtoConverter.fromObject(discoverEventsInCaseResult);
    }

    /**
     * The single conformance result and the binned result below each have their own converter
     * because their DTOs differ.
     */
    @Override
    public ConformanceResultDto conformanceResultFromObject(ConformanceResult conformanceResult) {
        return conformanceResultConverter.fromObject(conformanceResult);
    }

    /**
     * Binned conformance results use ConformanceBinnedResultConverter, not the plain conformance
     * converter.
     */
    @Override
    public ConformanceBinnedResultDto conformanceBinnedResultFromObject(ConformanceBinnedResult conformanceBinnedResult) {
        return conformanceBinnedResultConverter.fromObject(conformanceBinnedResult);
    }

    /**
     * Custom fields returned by the client are mapped by the v3 custom-field converter.
     */
    @Override
    public ProcessMiningCustomFieldDto customFieldDtoFromObject(CustomField customField) {
        return customFieldDtoConverter.fromObject(customField);
    }

    /**
     * Delegates to the field whose name differs from its type; it is the
     * AggregatedDataResultDtoConverter passed in as aggregatedDataResultDtoConverter.
     */
    @Override
    public ProcessMiningAggregatedDataV3ResultDto aggregatedDataV3DtoFromObject(AggregationResultV3 aggregationResultV3) {
        return aggregatedDataColumnDtoConverter.fromObject(aggregationResultV3);
    }

    /**
     * The converter's fromValue method is used because this mapping builds a client FilterSet from
     * a DTO, the reverse of the others.
     */
    @Override
    public FilterSet filterSetDtoFromValue(ProcessMiningFilterSetDto filterSetDto) {
        return filterSetDtoConverter.fromValue(filterSetDto);
    }

    /**
     * Calls convertToResponseDto, since the v4 explore-attributes converter names its mapping
     * method differently from the fromObject convention.
     */
    @Override
    public ExploreAttributesResponseDto explorerResponseFromObject(ExploreAttributesResponse exploreAttributesResponse) {
        return exploreAttributesResponseDtoConverter.convertToResponseDto(exploreAttributesResponse);
    }
}
