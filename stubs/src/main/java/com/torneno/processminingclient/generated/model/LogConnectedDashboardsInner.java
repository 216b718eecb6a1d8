/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of a dashboard connected to a log.
 */
package com.torneno.processminingclient.generated.model;

public class LogConnectedDashboardsInner {
    private String id;
    private String title;
    private String owner;

    public LogConnectedDashboardsInner id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LogConnectedDashboardsInner title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LogConnectedDashboardsInner owner(String owner) {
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
