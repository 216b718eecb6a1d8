/*
 * Converts an ExploreAttributesResponse into ExploreAttributesResponseDto. Each attribute
 * aggregation becomes a four-key dictionary, and each value-count entry becomes a name/count
 * dictionary. Both lists are stored as LIST_OF_MAP values alongside the total value count. A null
 * response gives an empty DTO.
 */
package com.torneno.processmining.dtoconverters.v4.exploreattributes;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.processminingclient.generated.model.AttributeAggregationResponse;
import com.torneno.processminingclient.generated.model.AttributeValuesResponse;
import com.torneno.processminingclient.generated.model.ExploreAttributesResponse;
import com.torneno.type.cdt.value.ExploreAttributesResponseDto;

import java.util.ArrayList;
import java.util.List;

public class ExploreAttributesResponseDtoConverter {
  public ExploreAttributesResponseDto convertToResponseDto(ExploreAttributesResponse response) {
    ExploreAttributesResponseDto responseDto = new ExploreAttributesResponseDto();

    // When the response is null, every DTO field is left unset.
    if (response != null) {
      List<AttributeAggregationResponse> results = response.getAttributeValueAggregations();
      // This assert runs only when assertions are enabled at runtime.
      assert (results != null);
      List<ImmutableDictionary> resultList = new ArrayList<>();

      // A missing metric is stored as a duration of 0.0, so a null metric and a true zero look the
      // same to the caller.
      for (AttributeAggregationResponse res : results) {
        resultList.add(ImmutableDictionary.of(
            "attributeName", Type.STRING.valueOf(res.getAttributeName()),
            "attributeValue", Type.STRING.valueOf(res.getAttributeValue()),
            "frequency", Type.INTEGER.valueOf(res.getFrequency()),
            "duration", Type.DOUBLE.valueOf(Double.valueOf(res.getMetric() != null ? res.getMetric().doubleValue() : 0.0))
        ));
      }

      List<ImmutableDictionary> attrValuesCounts = new ArrayList<>();
      // Null value counts give an empty list rather than a null field.
      if (response.getValueCounts() != null) {
        for (AttributeValuesResponse ncRes : response.getValueCounts()) {
          attrValuesCounts.add(ImmutableDictionary.of(
              "name", Type.STRING.valueOf(ncRes.getAttributeName()),
              "count", Type.INTEGER.valueOf(ncRes.getUniqueValues())
          ));
        }
      }

      // The lists are converted into LIST_OF_MAP values so the DTO holds typed values; aggregation
      // order follows the response.
      responseDto.setAttributeValueAggregations(
          Type.LIST_OF_MAP.valueOf(resultList.toArray(new ImmutableDictionary[0])));
      responseDto.setTotalValues(response.getTotalValues());
      responseDto.setValueCounts(
          Type.LIST_OF_MAP.valueOf(attrValuesCounts.toArray(new ImmutableDictionary[0])));

    }

    return responseDto;
  }
}
