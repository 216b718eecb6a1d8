/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the process model connected to a log.
 */
package com.torneno.processminingclient.generated.model;

public class LogConnectedModel {
    private String id;
    private String name;
    private String ownerId;

    public LogConnectedModel id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LogConnectedModel name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LogConnectedModel ownerId(String ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}
