/*
 * Converts a field specification between the client model and the platform specification DTO. The
 * specification type travels as text in both directions. The list of mapping entries is converted
 * element by element through the injected mapping converter, using list helpers that come from the
 * converter interfaces, since this class extends nothing else.
 */
package com.torneno.processmining.dtoconverters.v2.customfield;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.FieldSpecification;
import com.torneno.processminingclient.generated.model.FieldSpecificationSpecificationInner;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldMappingDto;
import com.torneno.type.cdt.value.ProcessMiningCustomFieldSpecificationDto;

import java.util.List;

public class CustomFieldSpecificationDtoConverter
    implements ProcessMiningFromObjectDtoConverter<FieldSpecification, ProcessMiningCustomFieldSpecificationDto>,
    ProcessMiningFromValueDtoConverter<FieldSpecification, ProcessMiningCustomFieldSpecificationDto> {
  
  /**
   * Transient, so Java serialization of this converter leaves the mapping converter out.
   */
  private final transient CustomFieldMappingDtoConverter customFieldMappingDtoConverter;
  
  public CustomFieldSpecificationDtoConverter(CustomFieldMappingDtoConverter customFieldMappingDtoConverter) {
    this.customFieldMappingDtoConverter = customFieldMappingDtoConverter;
  }

  @Override
  public ProcessMiningCustomFieldSpecificationDto fromObject(FieldSpecification fieldSpecification) {
    ProcessMiningCustomFieldSpecificationDto customFieldSpecificationDto = new ProcessMiningCustomFieldSpecificationDto();
    customFieldSpecificationDto.setSpecificationType(fieldSpecification.getSpecificationType()
        .toString());
    // toArray is called directly on the client specification list, so that list must not be null.
    // The list is copied into an array because this helper takes an array.
    List<ProcessMiningCustomFieldMappingDto> specificationDtos = convertListFromObjectToValue(
        customFieldMappingDtoConverter, fieldSpecification.getSpecification().toArray(
            new FieldSpecificationSpecificationInner[0]));
    customFieldSpecificationDto.setSpecifications(specificationDtos);
    return customFieldSpecificationDto;
  }

  @Override
  public FieldSpecification fromValue(ProcessMiningCustomFieldSpecificationDto dto) {
    // The type goes through String.valueOf, so a missing type reaches
    // SpecificationTypeEnum.fromValue as "null". The mapping list returns through the same mapping
    // converter in the value-to-object direction.
    return new FieldSpecification()
          .specificationType(FieldSpecification.SpecificationTypeEnum.fromValue(String.valueOf(dto.getSpecificationType())))
          .specification(convertListFromValueToObject(customFieldMappingDtoConverter, dto.getSpecifications()));
  }
}
