/*
 * Builds the FetchSequenceDataOptions part of a request from its CDT form. It maps the sort field
 * and sort order onto the generated enums and delegates paging to the injected pagination
 * converter.
 */
package com.torneno.processmining.dtoconverters.v2.sequences;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processmining.dtoconverters.v2.shared.PaginationDtoConverter;
import com.torneno.processminingclient.generated.model.FetchSequenceDataOptions;
import com.torneno.type.cdt.value.ProcessMiningFetchSequenceDataOptionsDto;

/**
 * Convert the Appian ProcessMiningFetchSequenceDataOptionsDto CDT to a FetchSequenceDataOptions DTO
 */
public class FetchSequenceDataOptionsDtoConverter
        implements ProcessMiningFromValueDtoConverter<FetchSequenceDataOptions, ProcessMiningFetchSequenceDataOptionsDto> {

    private final PaginationDtoConverter paginationDtoConverter;

    public FetchSequenceDataOptionsDtoConverter(PaginationDtoConverter paginationDtoConverter) {
        this.paginationDtoConverter = paginationDtoConverter;
    }

    @Override
    public FetchSequenceDataOptions fromValue(ProcessMiningFetchSequenceDataOptionsDto value) {
        // Sort and sort order are looked up by their string values through each enum's fromValue,
        // so the CDT must hold values those enums recognise; paging is converted separately by
        // paginationDtoConverter.
        return new FetchSequenceDataOptions()
                .sort(FetchSequenceDataOptions.SortEnum.fromValue(value.getSort()))
                .sortOrder(FetchSequenceDataOptions.SortOrderEnum.fromValue(value.getSortOrder()))
                .paging(paginationDtoConverter.fromValue(value.getPaging()));
    }
}
