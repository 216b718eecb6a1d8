/* Stand-in for the process-mining client library (not available here): generated model of the times and durations of a case (epoch milliseconds, milliseconds). */
package com.torneno.processminingclient.generated.model;

public class CaseDuration {
    private Long start;
    private Long end;
    private Long duration;
    private Long eventDuration;
    private Long waitingDuration;

    public Long getStart() {
        return start;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public CaseDuration start(Long start) {
        this.start = start;
        return this;
    }

    public Long getEnd() {
        return end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public CaseDuration end(Long end) {
        this.end = end;
        return this;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public CaseDuration duration(Long duration) {
        this.duration = duration;
        return this;
    }

    public Long getEventDuration() {
        return eventDuration;
    }

    public void setEventDuration(Long eventDuration) {
        this.eventDuration = eventDuration;
    }

    public CaseDuration eventDuration(Long eventDuration) {
        this.eventDuration = eventDuration;
        return this;
    }

    public Long getWaitingDuration() {
        return waitingDuration;
    }

    public void setWaitingDuration(Long waitingDuration) {
        this.waitingDuration = waitingDuration;
    }

    public CaseDuration waitingDuration(Long waitingDuration) {
        this.waitingDuration = waitingDuration;
        return this;
    }
}
