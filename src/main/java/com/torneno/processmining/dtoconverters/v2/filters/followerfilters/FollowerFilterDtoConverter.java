/*
 * Turns a dictionary for a follower filter into the client FollowerFilter. The pre and succ
 * activities are always set. Each of the seven optional keys is copied only when both its entry
 * and its value are non-null, so an absent key leaves that field unset by this method.
 */
package com.torneno.processmining.dtoconverters.v2.filters.followerfilters;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processmining.dtoconverters.v2.filters.FilterDtoConverter;
import com.torneno.processminingclient.generated.model.FollowerFilter;

import java.util.Arrays;
import java.util.List;

/**
 * The converter for {@link ImmutableDictionary} to {@link FollowerFilter}
 */
public class FollowerFilterDtoConverter implements FilterDtoConverter<FollowerFilter> {

  @Override
  public FollowerFilter fromValue(ImmutableDictionary filter) {
    // pre and succ are required: they are read and turned to text with no null check.
    FollowerFilter followerFilter = new FollowerFilter()
      .type(FollowerFilter.TypeEnum.FOLLOWER_FILTER)
      .pre(filter.get("pre").getValue().toString())
      .succ(filter.get("succ").getValue().toString());
    // A missing entry and an entry with a null value are both skipped. When present, the
    // attributes value must be a String array.
    if (filter.get("attributes") != null && filter.get("attributes").getValue() != null) {
      List<String> attributes = Arrays.asList((String[]) filter.get("attributes").getValue());
      followerFilter.setAttributes(attributes);
    }
    if (filter.get("attributesEquals") != null && filter.get("attributesEquals").getValue() != null) {
      followerFilter.setAttributesEquals(filter.get("attributesEquals").booleanValue());
    }
    if (filter.get("direct") != null && filter.get("direct").getValue() != null) {
      followerFilter.setDirect(filter.get("direct").booleanValue());
    }
    if (filter.get("neverFollows") != null && filter.get("neverFollows").getValue() != null) {
      followerFilter.setNeverFollows(filter.get("neverFollows").booleanValue());
    }
    if (filter.get("inverted") != null && filter.get("inverted").getValue() != null) {
      followerFilter.setInverted(filter.get("inverted").booleanValue());
    }
    // min and max are read as longs and set independently, so either bound may be given alone.
    if (filter.get("min") != null && filter.get("min").getValue() != null) {
      followerFilter.setMin(filter.get("min").longValue());
    }
    if (filter.get("max") != null && filter.get("max").getValue() != null) {
      followerFilter.setMax(filter.get("max").longValue());
    }
    return followerFilter;
  }

  @Override
  public String getFilterType() {
    return FollowerFilter.TypeEnum.FOLLOWER_FILTER.toString();
  }

}
