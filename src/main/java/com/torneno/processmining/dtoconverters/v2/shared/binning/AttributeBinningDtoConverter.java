/*
 * Turns a binning dictionary of the by-attribute type into an AttributeBinning that carries the
 * attribute name taken from that dictionary.
 */
package com.torneno.processmining.dtoconverters.v2.shared.binning;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.generated.model.AttributeBinning;

public class AttributeBinningDtoConverter implements BinningDtoConverter<AttributeBinning> {
    @Override
    public AttributeBinning fromValue(ImmutableDictionary value, String type) {
        // The "attribute" entry must hold a non-null value, because toString() is called on it
        // directly.
        String attribute = value.get("attribute").getValue().toString();

        return new AttributeBinning()
                .type(AttributeBinning.TypeEnum.BY_ATTRIBUTE)
                .attribute(attribute);
    }

    @Override
    public boolean canConvert(String type) {
        return type.equalsIgnoreCase(AttributeBinning.TypeEnum.BY_ATTRIBUTE.toString());
    }
}
