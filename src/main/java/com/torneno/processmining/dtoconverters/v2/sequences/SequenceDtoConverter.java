/*
 * Builds a Sequence request item from its CDT by copying the from and to activities and the direct
 * flag.
 */
package com.torneno.processmining.dtoconverters.v2.sequences;

import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.generated.model.Sequence;
import com.torneno.type.cdt.value.ProcessMiningSequenceDto;

/**
 * Convert the Appian ProcessMiningSequenceDto CDT to a JSON Sequence DTO
 */
public class SequenceDtoConverter implements ProcessMiningFromValueDtoConverter<Sequence, ProcessMiningSequenceDto> {

    @Override
    public Sequence fromValue(ProcessMiningSequenceDto value) {
        // The direct flag is read with isDirect, the CDT's boolean getter.
        return new Sequence()
                .fromActivity(value.getFromActivity())
                .toActivity(value.getToActivity())
                .direct(value.isDirect());
    }
}
