/*
 * Gathers the v2, v3 and v4 DTO converter configurations behind one import. It declares no beans
 * of its own. The v1 converter configuration is not listed here; ProcessMiningInAeSpringConfig
 * imports it separately.
 */
package com.torneno.processmining.dtoconverters;

import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.impact.ProcessMiningImpactDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningSharedDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.aggregation.ProcessMiningAggregationV3DtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.conformance.ConformanceConverterSpringConfig;
import com.torneno.processmining.dtoconverters.v3.customfield.CustomFieldDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.discoverCases.ProcessMiningDiscoverCasesV3DtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.discoverModel.DiscoverModelDtoConvertersV3SpringConfig;
import com.torneno.processmining.dtoconverters.v3.discoverevents.ProcessMiningDiscoverEventsV3DtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.search.ProcessMiningSearchV3DtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v4.ProcessMiningDtoConvertersV4SpringConfig;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({
        // Eleven configurations are imported: v3 conformance, custom field, discover model,
        // discover events, aggregation, discover cases and search; v2 filters, impact and shared;
        // and the single v4 configuration. A new converter package needs its configuration added
        // here or imported elsewhere, or its beans are not registered through this class.
        ConformanceConverterSpringConfig.class,
        CustomFieldDtoConvertersSpringConfig.class,
        DiscoverModelDtoConvertersV3SpringConfig.class,
        ProcessMiningDiscoverEventsV3DtoConvertersSpringConfig.class,
        ProcessMiningFiltersDtoConvertersSpringConfig.class,
        ProcessMiningImpactDtoConvertersSpringConfig.class,
        ProcessMiningSharedDtoConvertersSpringConfig.class,
        ProcessMiningAggregationV3DtoConvertersSpringConfig.class,
        ProcessMiningDiscoverCasesV3DtoConvertersSpringConfig.class,
        ProcessMiningSearchV3DtoConvertersSpringConfig.class,
        ProcessMiningDtoConvertersV4SpringConfig.class
})
public class ProcessMiningDtoConvertersSpringConfig {
}
