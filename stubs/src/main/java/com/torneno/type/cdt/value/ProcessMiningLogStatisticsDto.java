/* Stand-in for the platform's CDT value type ProcessMiningLogStatisticsDto (not available here): a record of named fields, the ones the project reads or writes. */
package com.torneno.type.cdt.value;

import com.torneno.core.expr.portable.Type;

import java.sql.Timestamp;

public class ProcessMiningLogStatisticsDto extends CdtValue {
    public ProcessMiningLogStatisticsDto() {
    }

    public Double getAverageTraceDuration() {
        return getDouble("averageTraceDuration");
    }

    public Timestamp getMaxTimestamp() {
        return getTimestamp("maxTimestamp");
    }

    public Long getMaxTraceDuration() {
        return getLong("maxTraceDuration");
    }

    public Double getMedianTraceDuration() {
        return getDouble("medianTraceDuration");
    }

    public Timestamp getMinTimestamp() {
        return getTimestamp("minTimestamp");
    }

    public Long getMinTraceDuration() {
        return getLong("minTraceDuration");
    }

    public Long getNumEvents() {
        return getLong("numEvents");
    }

    public Long getNumTraces() {
        return getLong("numTraces");
    }

    public void setAverageTraceDuration(Double averageTraceDuration) {
        set("averageTraceDuration", Type.DOUBLE.valueOf(averageTraceDuration));
    }

    public void setMaxTimestamp(Timestamp maxTimestamp) {
        set("maxTimestamp", Type.TIMESTAMP.valueOf(maxTimestamp));
    }

    public void setMaxTraceDuration(Long maxTraceDuration) {
        setInteger("maxTraceDuration", maxTraceDuration);
    }

    public void setMedianTraceDuration(Double medianTraceDuration) {
        set("medianTraceDuration", Type.DOUBLE.valueOf(medianTraceDuration));
    }

    public void setMinTimestamp(Timestamp minTimestamp) {
        set("minTimestamp", Type.TIMESTAMP.valueOf(minTimestamp));
    }

    public void setMinTraceDuration(Long minTraceDuration) {
        setInteger("minTraceDuration", minTraceDuration);
    }

    public void setNumEvents(Long numEvents) {
        setInteger("numEvents", numEvents);
    }

    public void setNumTraces(Long numTraces) {
        setInteger("numTraces", numTraces);
    }
}
