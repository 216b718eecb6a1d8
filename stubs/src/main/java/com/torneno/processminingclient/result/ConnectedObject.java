/* Stand-in for the process-mining client library (not available here): an object connected to a log. */
package com.torneno.processminingclient.result;

public class ConnectedObject {
    private final String id;
    private final String ownerId;
    private final String title;

    public ConnectedObject(String id, String ownerId, String title) {
        this.id = id;
        this.ownerId = ownerId;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getTitle() {
        return title;
    }
}
