/*
 * Binning converter for grouping by date. The DTO's "type" names a DateBinningDurationType
 * constant, and the map also carries a date type and a time zone string. Unlike the other binning
 * converters, objects are matched by class, and DTO types are matched by looking them up in the
 * duration enum.
 */
package com.torneno.processmining.dtoconverters.v1.binningOperation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.request.aggregation.binning.BinningOperation;
import com.torneno.processminingclient.request.aggregation.binning.DateBinning;

import java.util.Arrays;
import java.util.Optional;

/**
 * To and from Value<> DTO converters for {@link DateBinning}.
 */
public class DateBinningDtoConverterV1 implements BinningOperationsDtoConverterV1<DateBinning> {

    public ImmutableDictionary buildFromObject(DateBinning object, FluentImmutableDictionary builder) {
        return builder
                .put("dateType", Type.STRING.valueOf(object.getDateType()))
                .put("timeZone", Type.STRING.valueOf(object.getTimeZone()))
                .toImmutableDictionary();
    }

    public DateBinning fromValue(ImmutableDictionary value, String type) {
        return new DateBinning(
                durationTypeOf(type).get(),
                DateBinning.DateBinningDateType.valueOf(value.get("dateType").getValue().toString()),
                value.get("timeZone").getValue().toString()
        );
    }

    public boolean canConvert(BinningOperation object) {
        // Any DateBinning instance is accepted, whatever its type string reports.
        return object instanceof DateBinning;
    }

    public boolean canConvert(String type) {
        // A type is accepted when it equals some duration constant's toString in any letter case,
        // so a lower-case DTO type can match an upper-case constant.
        return durationTypeOf(type).isPresent();
    }

    private static Optional<DateBinning.DateBinningDurationType> durationTypeOf(String type) {
        // Scans the constants in declaration order and returns the first whose toString equals the
        // type, ignoring case.
        return Arrays.stream(DateBinning.DateBinningDurationType.values()).filter(dateType -> type.equalsIgnoreCase(dateType.toString())).findFirst();
    }
}
