/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of a filter setting connected to a log.
 */
package com.torneno.processminingclient.generated.model;

public class LogConnectedFilterSettingsInner {
    private String id;
    private String name;
    private String owner;

    public LogConnectedFilterSettingsInner id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LogConnectedFilterSettingsInner name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LogConnectedFilterSettingsInner owner(String owner) {
        this.owner = owner;
        return this;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
