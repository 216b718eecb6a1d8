/*
 * Spring configuration that creates the shared DTO converters and wires them together. ValuesFrom
 * and KPI metric converters are declared with their interface return types so Spring can collect
 * them into the lists that processMiningKpiDtoConverter receives. Binning, pagination and
 * attribute converters are plain single beans. The imported filter configuration supplies the
 * FilterDtoConverter beans that the percentage metric converter needs.
 */
package com.torneno.processmining.dtoconverters.v2.shared;

import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processmining.dtoconverters.v2.filters.ProcessMiningFiltersDtoConvertersSpringConfig;
import com.torneno.processmining.dtoconverters.v2.shared.binning.AttributeBinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.binning.ByActivityBinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.binning.DateBinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.binning.SimpleBinningDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.AttributeValueKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.DurationKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.EndDateKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.FollowerOccurrenceKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.FrequencyKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.PercentageKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.ProcessMiningKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.RelativeFrequencyKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.metric.StartDateKpiMetricDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromActivityDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromAllFollowersDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromFollowersDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromProcessStructureDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.valuesFrom.ValuesFromSimpleDtoConverter;
import com.torneno.processmining.dtoconverters.v3.shared.V3PaginationDtoConverter;
import com.torneno.processmining.dtoconverters.v3.shared.ValuesFromSimpleV3DtoConverter;
import com.torneno.processmining.dtoconverters.v3.shared.metric.ActivityDurationOccurrenceMetricDtoConverter;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(ProcessMiningFiltersDtoConvertersSpringConfig.class)
public class ProcessMiningSharedDtoConvertersSpringConfig {
  /**
   * Declaring the ValuesFromDtoConverter interface as the return type puts this bean in the list
   * injected into processMiningKpiDtoConverter.
   */
  @Bean
  public ValuesFromDtoConverter valuesFromActivityDtoConverter() {
    return new ValuesFromActivityDtoConverter();
  }

  @Bean
  public ValuesFromDtoConverter valuesFromFollowersDtoConverter() {
    return new ValuesFromFollowersDtoConverter();
  }

  @Bean
  public ValuesFromDtoConverter valuesFromSimpleDtoConverter() {
    return new ValuesFromSimpleDtoConverter();
  }

  /**
   * The v3 simple converter shares the ValuesFromDtoConverter type, so it competes with the v2
   * converters in the same first-match list.
   */
  @Bean
  public ValuesFromDtoConverter valuesFromSimpleV3DtoConverter() {
    return new ValuesFromSimpleV3DtoConverter();
  }

  @Bean
  public ValuesFromDtoConverter valuesFromAllFollowersDtoConverter() {
    return new ValuesFromAllFollowersDtoConverter();
  }

  @Bean
  public ValuesFromDtoConverter valuesFromProcessStructureDtoConverter() {
    return new ValuesFromProcessStructureDtoConverter();
  }

  /**
   * A bean name sets only the id; the bean still joins the metric converter list by its type.
   */
  @Bean(name = "duration")
  public ProcessMiningKpiMetricDtoConverter durationKpiMetricDtoConverter() {
    return new DurationKpiMetricDtoConverter();
  }

  @Bean
  public ProcessMiningKpiMetricDtoConverter relativeFrequencyKpiMetricDtoConverter() {
    return new RelativeFrequencyKpiMetricDtoConverter();
  }

  @Bean
  public ProcessMiningKpiMetricDtoConverter frequencyKpiMetricDtoConverter() {
    return new FrequencyKpiMetricDtoConverter();
  }

  @Bean
  public ProcessMiningKpiMetricDtoConverter endDateKpiMetricDtoConverter() {
    return new EndDateKpiMetricDtoConverter();
  }

  @Bean
  public ProcessMiningKpiMetricDtoConverter startDateKpiMetricDtoConverter() {
    return new StartDateKpiMetricDtoConverter();
  }

  /**
   * Spring fills each list with every bean of its element type in the context, including beans
   * from imported configuration. The KPI converter tries them in list order, so adding a converter
   * whose canConvert overlaps another can change which one wins.
   */
  @Bean
  public ProcessMiningKpiDtoConverter processMiningKpiDtoConverter(
      List<ProcessMiningKpiMetricDtoConverter> kpiMetricDtoConverters,
      List<ValuesFromDtoConverter> valuesFromDtoConverters
  ) {
    return new ProcessMiningKpiDtoConverter(kpiMetricDtoConverters, valuesFromDtoConverters);
  }

  /**
   * Named like the other metric beans, and still collected into the KPI metric list by type.
   */
  @Bean(name = "attributeValue")
  public ProcessMiningKpiMetricDtoConverter attributeValueKpiMetricDtoConverter() {
    return new AttributeValueKpiMetricDtoConverter();
  }

  /**
   * Receives every FilterDtoConverter bean, including those from the imported filter
   * configuration.
   */
  @Bean(name = "percentage")
  public ProcessMiningKpiMetricDtoConverter percentageKpiMetricDtoConverter(
    List<FilterDtoConverter> filterDtoConverters
  ) {
    return new PercentageKpiMetricDtoConverter(filterDtoConverters);
  }

  /**
   * A v3 metric converter registered beside the v2 ones, so it joins the same KPI metric list.
   */
  @Bean(name = "activityDurationOccurrence")
  public ProcessMiningKpiMetricDtoConverter activityDurationOccurrenceKpiMetricDtoConverter() {
    return new ActivityDurationOccurrenceMetricDtoConverter();
  }

  /**
   * Also joins the KPI metric list, under the name "followerOccurrence".
   */
  @Bean(name = "followerOccurrence")
  public ProcessMiningKpiMetricDtoConverter followerOccurrenceKpiMetricDtoConverter() {
    return new FollowerOccurrenceKpiMetricDtoConverter();
  }

  /**
   * The remaining beans are exposed by their concrete classes, so callers inject them individually
   * instead of through the KPI converter lists.
   */
  @Bean
  public AttributeNameAndValueDtoConverter attributeNameAndValueDtoConverter() {
    return new AttributeNameAndValueDtoConverter();
  }

  @Bean
  public AttributeBinningDtoConverter attributeBinningDtoConverter() {
    return new AttributeBinningDtoConverter();
  }

  @Bean
  public ByActivityBinningDtoConverter byActivityBinningDtoConverter() {
    return new ByActivityBinningDtoConverter();
  }

  @Bean
  public DateBinningDtoConverter dateBinningDtoConverter() {
    return new DateBinningDtoConverter();
  }

  @Bean
  public SimpleBinningDtoConverter simpleBinningDtoConverter() {
    return new SimpleBinningDtoConverter();
  }

  @Bean
  public PaginationDtoConverter paginationDtoConverter() {
    return new PaginationDtoConverter();
  }

  /**
   * The v3 pagination converter is registered beside the v2 PaginationDtoConverter as a separate
   * bean of its own class.
   */
  @Bean
  public V3PaginationDtoConverter v3PaginationDtoConverter() {
    return new V3PaginationDtoConverter();
  }
}
