/*
 * Stand-in for the platform's OAuth client settings of the process-mining front end (not available
 * here): the redirect URI is the system property "processmining.redirectUri".
 */
package com.torneno.oauth.inbound.authserver.clients.pm;

import java.net.URI;

public class ProcessMiningFrontEndClientConfig {
    private static final String DEFAULT_REDIRECT_URI = "http://localhost:8080/suite/oauth/callback";

    public URI getRegisteredRedirectUri() {
        return URI.create(System.getProperty("processmining.redirectUri", DEFAULT_REDIRECT_URI));
    }
}
