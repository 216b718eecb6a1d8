/* Stand-in for the platform's CDT value type ProcessMiningAttributeSearchRequestDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Value;

import java.util.List;

public class ProcessMiningAttributeSearchRequestDto extends CdtValue {
    public ProcessMiningAttributeSearchRequestDto(Value<?> value) {
        super(value);
    }

    public String getName() {
        return getString("name");
    }

    public List<String> getNames() {
        return getStrings("names");
    }

    public String getQuery() {
        return getString("query");
    }

    public List<String> getSearchFor() {
        return getStrings("searchFor");
    }

    public List<String> getValuesFrom() {
        return getStrings("valuesFrom");
    }

    public List<String> getTypes() {
        return getStrings("types");
    }

    public ProcessMiningFilterSetDto getFilters() {
        return getRecord("filters", ProcessMiningFilterSetDto::new);
    }

    public ProcessMiningAttributeSearchPaginationDto getPagination() {
        return getRecord("pagination", ProcessMiningAttributeSearchPaginationDto::new);
    }
}
