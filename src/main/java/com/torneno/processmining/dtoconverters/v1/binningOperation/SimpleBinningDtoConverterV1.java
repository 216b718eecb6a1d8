/*
 * Binning converter for duration grouping, matched by the type string "byDuration" ignoring case.
 * SimpleBinning carries no fields, so its DTO holds only the "type" entry.
 */
package com.torneno.processmining.dtoconverters.v1.binningOperation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.request.aggregation.binning.BinningOperation;
import com.torneno.processminingclient.request.aggregation.binning.SimpleBinning;

/**
 * For converting to and from ProcessMiningBinningOperationDto objects for SimpleBinning
 */
public class SimpleBinningDtoConverterV1 implements BinningOperationsDtoConverterV1<SimpleBinning> {

    public ImmutableDictionary buildFromObject(SimpleBinning object, FluentImmutableDictionary builder) {
        // Nothing is added beyond the "type" entry that the interface's fromObject has already put
        // in the builder.
        return builder.toImmutableDictionary();
    }

    public SimpleBinning fromValue(ImmutableDictionary value, String type) {
        // Both the map and the type are ignored; every matching DTO yields a new SimpleBinning.
        return new SimpleBinning();
    }

    public boolean canConvert(BinningOperation object) {
        return object.getType().equalsIgnoreCase("byDuration");
    }

    public boolean canConvert(String type) {
        return type.equalsIgnoreCase("byDuration");
    }
}
