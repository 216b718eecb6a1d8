/*
 * Builds a by-duration SimpleBinning. Both arguments of fromValue are ignored, so whether the
 * case-insensitive type match in canConvert succeeds is the only thing that decides the outcome.
 */
package com.torneno.processmining.dtoconverters.v2.shared.binning;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.generated.model.SimpleBinning;

public class SimpleBinningDtoConverter implements BinningDtoConverter<SimpleBinning> {
    @Override
    public SimpleBinning fromValue(ImmutableDictionary value, String type) {
        return new SimpleBinning()
                .type(SimpleBinning.TypeEnum.BY_DURATION);
    }

    @Override
    public boolean canConvert(String type) {
        return type.equalsIgnoreCase(SimpleBinning.TypeEnum.BY_DURATION.toString());
    }
}
