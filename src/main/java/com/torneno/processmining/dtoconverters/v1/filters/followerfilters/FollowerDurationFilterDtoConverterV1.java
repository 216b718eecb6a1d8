/*
 * Converts dictionary-shaped follower-duration filter values into FollowerDurationFilter objects.
 * The list form passes each dictionary in the wrapped array through the single-dictionary form and
 * keeps the input order. A null wrapper yields null rather than an empty list.
 */
package com.torneno.processmining.dtoconverters.v1.filters.followerfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.filters.followerfilters.FollowerDurationFilter;
import com.torneno.processminingclient.request.filters.followerfilters.FollowerFilter;
import com.torneno.type.IsValue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class FollowerDurationFilterDtoConverterV1 implements ProcessMiningFromValueDtoConverter<FollowerFilter, ImmutableDictionary> {

  public List<FollowerFilter> fromValue(IsValue<ImmutableDictionary[]> filtersValue) {
    if (filtersValue == null) {
      return null;
    }
    return Arrays.stream(filtersValue.toValue_Value()).map(this::fromValue).collect(Collectors.toList());
  }

  @Override
  public FollowerFilter fromValue(ImmutableDictionary followerFilter) {
    // The four keys min, max, direct and inverted are read with no check or default here, so each
    // dictionary is expected to carry all four.
    long min = followerFilter.get("min").longValue();
    long max = followerFilter.get("max").longValue();
    boolean direct = followerFilter.get("direct").booleanValue();
    boolean isInverted = followerFilter.get("inverted").booleanValue();

    return new FollowerDurationFilter(min, max, direct, isInverted);
  }
}
