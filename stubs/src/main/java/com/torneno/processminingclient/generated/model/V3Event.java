/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of an event of the v3 API (times in epoch milliseconds, duration in milliseconds).
 */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;
import java.util.List;

public class V3Event {
    private String name;
    private BigDecimal start;
    private BigDecimal end;
    private BigDecimal duration;
    private List<AttributeNameAndValue> attributes;

    public V3Event name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public V3Event start(BigDecimal start) {
        this.start = start;
        return this;
    }

    public BigDecimal getStart() {
        return start;
    }

    public void setStart(BigDecimal start) {
        this.start = start;
    }

    public V3Event end(BigDecimal end) {
        this.end = end;
        return this;
    }

    public BigDecimal getEnd() {
        return end;
    }

    public void setEnd(BigDecimal end) {
        this.end = end;
    }

    public V3Event duration(BigDecimal duration) {
        this.duration = duration;
        return this;
    }

    public BigDecimal getDuration() {
        return duration;
    }

    public void setDuration(BigDecimal duration) {
        this.duration = duration;
    }

    public V3Event attributes(List<AttributeNameAndValue> attributes) {
        this.attributes = attributes;
        return this;
    }

    public List<AttributeNameAndValue> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeNameAndValue> attributes) {
        this.attributes = attributes;
    }
}
