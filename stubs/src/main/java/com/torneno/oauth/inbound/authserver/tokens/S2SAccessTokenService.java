/* Stand-in for the platform's service-to-service access token service (not available here): a fresh random token per call. */
package com.torneno.oauth.inbound.authserver.tokens;

import java.util.UUID;

public class S2SAccessTokenService {
    public String getS2SAccessToken() {
        return UUID.randomUUID().toString();
    }
}
