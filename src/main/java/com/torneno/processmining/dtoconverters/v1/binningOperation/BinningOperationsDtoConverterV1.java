package com.torneno.processmining.dtoconverters.v1.binningOperation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processmining.dtoconverters.ProcessMiningFromValueDtoConverter;
import com.torneno.processminingclient.request.aggregation.binning.BinningOperation;

/**
 * Interface for converting to and from ProcessMiningBinningOperationDto objects
 * Child classes require a canConvert check for determining which class to use for converting to the various BinningOperation classes
 * @param <T> Type representing the output of the conversion for the child class
 */
public interface BinningOperationsDtoConverterV1<T extends BinningOperation> extends ProcessMiningFromObjectDtoConverter<BinningOperation, ImmutableDictionary>,
        ProcessMiningFromValueDtoConverter<BinningOperation, ImmutableDictionary> {

    /**
     * Build from a Binning Operation object
     * @param object: The binning operation to store in the Building Object
     * @param builder: The builder mid-build, for adding on further values
     * @return The ImmutableDictionary representing the Dto
     */
    ImmutableDictionary buildFromObject(T object, FluentImmutableDictionary builder);

    /**
     * For converting the Dto into a BinningOperation
     * @param value: The ImmutableDictionary representing the Dto
     * @param type: The type of the underlying BinningOperation object
     * @return The type deserialized from the Dto
     */
    T fromValue(ImmutableDictionary value, String type);

    /**
     * Method for checking an object can be converted by the implementing class - specifically for use with Dtos
     * @param object: An object to check if it can be converted by the implementing class
     * @return True if the implementing class can convert from the object to a Dto, else false
     */
    boolean canConvert(BinningOperation object);

    /**
     * Method for checking an object can be converted by the implementing class - specifically for use with Dtos
     * @param type: The string representing an object type
     * @return True if the implementing class can convert from a Dto of the supplied type, else false 
     */
    boolean canConvert(String type);

    /**
     * For converting the BinningOperation into a Dto
     * @param object: The object to convert
     * @return The ImmutableDictionary of the Dto representing the object
     */
    default ImmutableDictionary fromObject(BinningOperation object) {
        // "type" is written first so every DTO carries the key that fromValue(ImmutableDictionary)
        // and canConvert(String) dispatch on. Implementations add only their own keys and then
        // finish the dictionary.
        FluentImmutableDictionary builder = FluentImmutableDictionary.create()
                .put("type", Type.STRING.valueOf(object.getType()));
        // Callers must check canConvert(object) first. The cast to T is unchecked, so a mismatched
        // object fails with ClassCastException only once buildFromObject is entered.
        return buildFromObject((T) object, builder);
    }

    /**
     * The type is read here and passed on, so a converter that accepts several type strings can
     * tell which one was stored.
     */
    default BinningOperation fromValue(ImmutableDictionary value) {
        String type = value.get("type").getValue().toString();
        return fromValue(value, type);
    }
}
