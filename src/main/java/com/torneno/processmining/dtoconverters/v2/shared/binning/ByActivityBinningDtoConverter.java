/*
 * Converts a by-activity binning dictionary into a ByActivityBinning that lists the selected
 * activity names.
 */
package com.torneno.processmining.dtoconverters.v2.shared.binning;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.processminingclient.generated.model.ByActivityBinning;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ByActivityBinningDtoConverter implements BinningDtoConverter<ByActivityBinning> {
    @Override
    public ByActivityBinning fromValue(ImmutableDictionary value, String type) {
        // The stored value is cast to String[], so any other stored type throws
        // ClassCastException.
        String[] activities = (String[]) value.get("selectedActivities").getValue();

        // A null array becomes an empty list. Otherwise Arrays.asList wraps the array without
        // copying it, giving a fixed-size list.
        List<String> selectedActivities = activities == null
                ? Collections.emptyList()
                : Arrays.asList(activities);

        return new ByActivityBinning()
                .type(ByActivityBinning.TypeEnum.BY_ACTIVITY)
                .selectedActivities(selectedActivities);
    }

    @Override
    public boolean canConvert(String type) {
        return type.equalsIgnoreCase(ByActivityBinning.TypeEnum.BY_ACTIVITY.toString());
    }
}
