/* Stand-in for the process-mining client library (not available here): the engine's instance URL and the token to call it with. */
package com.torneno.processminingclient;

public class ProcessMiningCredential {
    private final String instanceUrl;
    private final String token;

    public ProcessMiningCredential(String instanceUrl, String token) {
        this.instanceUrl = instanceUrl;
        this.token = token;
    }

    public String getInstanceUrl() {
        return instanceUrl;
    }

    public String getToken() {
        return token;
    }
}
