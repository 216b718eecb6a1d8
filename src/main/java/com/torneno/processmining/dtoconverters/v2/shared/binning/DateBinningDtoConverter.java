package com.torneno.processmining.dtoconverters.v2.shared.binning;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.generated.model.DateBinning;

import java.util.Arrays;
import java.util.Set;
import java.util.TimeZone;

/**
 * Handles every DateBinning type, so the type comes from the input instead of being fixed.
 */
public class DateBinningDtoConverter implements BinningDtoConverter<DateBinning> {
    @Override
    public DateBinning fromValue(ImmutableDictionary value, String typeString) {
        DateBinning.TypeEnum type = DateBinning.TypeEnum.fromValue(typeString);
        DateBinning.DateTypeEnum dateType = DateBinning.DateTypeEnum.fromValue(value.get("dateType").getValue().toString());

        String timeZone = canonicalTimeZone(value.get("timeZone").getValue().toString());

        return new DateBinning()
                .type(type)
                .dateType(dateType)
                .timeZone(timeZone);
    }

    @Override
    public boolean canConvert(String type) {
        return Arrays.stream(DateBinning.TypeEnum.values())
                .anyMatch(dateType -> type.equalsIgnoreCase(dateType.toString()));
    }

    /** canonicalTimeZone maps time zone IDs like PST8PDT to canonical IDs like America/Los_Angeles.
     * Empty IDs and EST, HST and MST are returned unchanged.
     */
    private static String canonicalTimeZone(String timeZoneID) {
        Set<String> noCanonicalIDZones = Set.of("EST", "HST", "MST");
        // Empty IDs are kept because getTimeZone would turn them into GMT. EST, HST and MST would
        // resolve to fixed offsets such as -05:00 rather than a region.
        if(timeZoneID.isEmpty() || noCanonicalIDZones.contains(timeZoneID)) {
            return timeZoneID;
        }
        // Resolve time zone IDs like PST8PDT to canonical IDs like America/Los_Angeles
        return TimeZone.getTimeZone(timeZoneID).toZoneId().getId();
    }
}
