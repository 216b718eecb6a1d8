/*
 * Binning converter for grouping by a single attribute. Its DTO holds the "type" entry plus one
 * "attribute" string, and both canConvert overloads match the type name "byAttribute", ignoring
 * case.
 */
package com.torneno.processmining.dtoconverters.v1.binningOperation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.request.aggregation.binning.AttributeBinning;
import com.torneno.processminingclient.request.aggregation.binning.BinningOperation;

/**
 * Class for converting to and from ProcessMiningBinningOperationDto objects for AttributeBinning
 */
public class AttributeBinningDtoConverterV1 implements BinningOperationsDtoConverterV1<AttributeBinning> {

    public ImmutableDictionary buildFromObject(AttributeBinning object, FluentImmutableDictionary builder) {
        return builder
                .put("attribute", Type.STRING.valueOf(object.getAttribute()))
                .toImmutableDictionary();
    }

    /**
     * The type argument is not used because attribute binning has a single form; the attribute is
     * read with toString, so the key must be present.
     */
    public AttributeBinning fromValue(ImmutableDictionary value, String type) {
        return new AttributeBinning(
                value.get("attribute").getValue().toString()
        );
    }

    /**
     * Matching is by type string, not by class, so any BinningOperation that reports "byAttribute"
     * is routed here and then cast to AttributeBinning by the interface's fromObject.
     */
    public boolean canConvert(BinningOperation object) {
        return object.getType().equalsIgnoreCase("byAttribute");
    }

    public boolean canConvert(String type) {
        return type.equalsIgnoreCase("byAttribute");
    }
}
