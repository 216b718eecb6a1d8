/*
 * Binning converter for grouping by activity. It stores the chosen activity names as a list of
 * strings under "selectedActivities", next to the "type" entry written by the interface. Both
 * objects and DTO types are matched when their type string equals "byActivity", ignoring case.
 */
package com.torneno.processmining.dtoconverters.v1.binningOperation;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.request.aggregation.binning.BinningOperation;
import com.torneno.processminingclient.request.aggregation.binning.ByActivityBinning;

import java.util.Arrays;

/**
 * Class for converting to and from ProcessMiningBinningOperationDto objects for ByActivityBinning
 */
public class ByActivityBinningDtoConverterV1 implements BinningOperationsDtoConverterV1<ByActivityBinning> {

    public ImmutableDictionary buildFromObject(ByActivityBinning object, FluentImmutableDictionary builder) {
        // The list is copied into an array because LIST_OF_STRING values are built from a
        // String[]; an empty selection gives an empty array.
        return builder
                .put("selectedActivities", Type.LIST_OF_STRING.valueOf(object.getSelectedActivities().toArray(new String[0])))
                .toImmutableDictionary();
    }

    public ByActivityBinning fromValue(ImmutableDictionary value, String type) {
        // The stored value is cast directly to String[], the form buildFromObject writes.
        // Arrays.asList returns a fixed-size view over that array, so the resulting list cannot
        // grow or shrink.
        return new ByActivityBinning(Arrays.asList((String[])value.get("selectedActivities").getValue()));
    }

    public boolean canConvert(BinningOperation object) {
        return object.getType().equalsIgnoreCase("byActivity");
    }

    public boolean canConvert(String type) {
        return type.equalsIgnoreCase("byActivity");
    }
}
