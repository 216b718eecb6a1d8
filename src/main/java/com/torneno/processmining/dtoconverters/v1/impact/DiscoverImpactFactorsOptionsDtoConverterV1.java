/*
 * Converts a dictionary into DiscoverImpactFactorsOptions holding a value-sorting type and an
 * ascending flag.
 */
package com.torneno.processmining.dtoconverters.v1.impact;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.impact.DiscoverImpactFactorsOptions;
import com.torneno.processminingclient.request.impact.DiscoverImpactFactorsOptions.DiscoverImpactFactorsValueSortingType;

public class DiscoverImpactFactorsOptionsDtoConverterV1 implements ProcessMiningFromValueDtoConverter<DiscoverImpactFactorsOptions, ImmutableDictionary>{
	public DiscoverImpactFactorsOptions fromValue(ImmutableDictionary value) {
		String impactSortTypeString = value.get("valueSorting").getRuntimeValue().getValue().toString();
		// An empty valueSorting string falls back to ImpactScore. Any other string must match an
		// enum constant name exactly, because valueOf is case-sensitive and throws
		// IllegalArgumentException when nothing matches.
		DiscoverImpactFactorsValueSortingType valueSorting = impactSortTypeString.isEmpty() ? DiscoverImpactFactorsValueSortingType.ImpactScore :DiscoverImpactFactorsValueSortingType.valueOf(impactSortTypeString);
		Boolean isAscending = value.get("isAscending").booleanValue();
		return new DiscoverImpactFactorsOptions(valueSorting,isAscending);
	}
}
