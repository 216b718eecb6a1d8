/*
 * Registers the impact analysis converters as Spring beans and wires them together. Several beans
 * are declared under the ImpactFactorDtoConverter and ImpactFactorTypeDtoConverter interfaces, and
 * Spring collects each group into a List. Those lists are injected into
 * ImpactFactorDataDtoConverter and DiscoverImpactFactorsRequestDtoConverter. The pagination, KPI
 * and filter set converters that these beans consume are not declared here, so they must come from
 * elsewhere in the context, such as the two imported configurations.
 */
package com.torneno.processmining.dtoconverters.v2.impact;

import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactor.ActivityFactorDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactor.CategoricalFactorDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactor.ImpactFactorDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactor.SequenceFactorDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactorType.ActivityFactorTypeDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactorType.CategoricalAttributeFactorTypeDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactorType.CategoricalAttributesFactorTypeDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactorType.ImpactFactorTypeDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.impactFactorType.SequenceFactorTypeDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.PaginationDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningKpiDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.ProcessMiningSharedDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v3.impact.DiscoverImpactFactorsResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.impact.ImpactFactorDataDtoConverter;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({
  // Importing these configurations brings their bean definitions into any context that loads this
  // class.
  ProcessMiningFiltersDtoConvertersSpringConfig.class,
  ProcessMiningSharedDtoConvertersSpringConfig.class
})
public class ProcessMiningImpactDtoConvertersSpringConfig {

  // IMPACT FACTORS
  @Bean
  public ImpactFactorDtoConverter categoricalFactorDtoConverter() { return new CategoricalFactorDtoConverter(); }

  // Declared under the interface type so that this bean joins the injected list of impact factor
  // converters.
  @Bean
  public ImpactFactorDtoConverter sequenceFactorDtoConverter() {
    return new SequenceFactorDtoConverter();
  }

  @Bean
  public ImpactFactorDtoConverter activityFactorDtoConverter() {
    return new ActivityFactorDtoConverter();
  }

  // Spring injects every ImpactFactorDtoConverter bean in the context as this list, including the
  // three declared above, so adding another factor converter bean adds it to the list with no
  // change here.
  @Bean
  public ImpactFactorDataDtoConverter impactFactorDataDtoConverter(List<ImpactFactorDtoConverter> impactFactorConverters) {
    return new ImpactFactorDataDtoConverter(impactFactorConverters);
  }

  // The result converter depends on the data converter bean, so it is built only after that bean
  // exists.
  @Bean
  public DiscoverImpactFactorsResultDtoConverter discoverImpactFactorsResultDtoConverter(
    ImpactFactorDataDtoConverter impactFactorDataDtoConverter
  ) {
    return new DiscoverImpactFactorsResultDtoConverter(impactFactorDataDtoConverter);
  }

  // The pagination converter is resolved from the context, not created here.
  @Bean
  public DiscoverImpactFactorsOptionsDtoConverter discoverImpactFactorsOptionsDtoConverter(
    PaginationDtoConverter paginationDtoConverter
  ) {
    return new DiscoverImpactFactorsOptionsDtoConverter(paginationDtoConverter);
  }

  // IMPACT FACTOR TYPES
  @Bean
  public ImpactFactorTypeDtoConverter categoricalAttributeFactorTypeDtoConverter() {
    // This is one of the candidates in the factor type list that the request converter scans
    // through canConvert.
    return new CategoricalAttributeFactorTypeDtoConverter();
  }

  // Both the singular and the plural categorical attribute converters are registered, and if more
  // than one could accept the same dictionary, the order Spring gives the list decides which one
  // is used.
  @Bean
  public ImpactFactorTypeDtoConverter categoricalAttributesFactorTypeDtoConverter() {
    return new CategoricalAttributesFactorTypeDtoConverter();
  }

  // Joins the factor type converter list through its interface return type.
  @Bean
  public ImpactFactorTypeDtoConverter sequenceFactorTypeDtoConverter() {
    return new SequenceFactorTypeDtoConverter();
  }

  // Adds the activity factor type converter to the same injected list.
  @Bean
  public ImpactFactorTypeDtoConverter activityFactorTypeDtoConverter() {
    return new ActivityFactorTypeDtoConverter();
  }

  // REQUEST

  @Bean
  public DiscoverImpactFactorsRequestDtoConverter discoverImpactFactorsRequestDtoConverter(
    ProcessMiningKpiDtoConverter processMiningKpiDtoConverter,
    List<ImpactFactorTypeDtoConverter> impactFactorTypeDtoConverters,
    FilterSetDtoConverter filterSetDtoConverter,
    DiscoverImpactFactorsOptionsDtoConverter discoverImpactFactorsOptionsDtoConverter
  ) {
    // Receives every ImpactFactorTypeDtoConverter bean as one list, and that list drives the
    // factor type matching inside the request converter.
    return new DiscoverImpactFactorsRequestDtoConverter(
      processMiningKpiDtoConverter,
      impactFactorTypeDtoConverters,
      filterSetDtoConverter,
      discoverImpactFactorsOptionsDtoConverter
    );
  }
}
