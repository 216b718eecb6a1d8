/* Stand-in for the platform's CDT value type ConformanceBinnedResultDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import java.util.List;

public class ConformanceBinnedResultDto extends CdtValue {
    public ConformanceBinnedResultDto() {
    }

    public void setActivities(List<ConformanceActivityResultDto> activities) {
        setRecords("activities", activities);
    }
}
