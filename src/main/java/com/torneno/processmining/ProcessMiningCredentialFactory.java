/*
 * Builds the credential for calling process mining: an instance base URL plus a service-to-service
 * access token. The URL is the front-end client's registered redirect URI with the OAuth callback
 * path removed. The token is fetched with admin rights through the security escalator. Any failure
 * in the method, including the missing-URL check, is logged and rethrown as GET_CREDENTIAL_ERROR
 * with the original exception as its cause.
 */
package com.torneno.processmining;

import com.torneno.oauth.inbound.authserver.clients.pm.ProcessMiningFrontEndClientConfig;
import com.torneno.oauth.inbound.authserver.tokens.S2SAccessTokenService;
import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientErrorCode;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.security.auth.SecurityEscalator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessMiningCredentialFactory {
    private final Logger logger = LoggerFactory.getLogger(ProcessMiningCredentialFactory.class);

    private static final String CALLBACK_SUFFIX = "/oauth/callback";

    private final S2SAccessTokenService accessTokenService;
    private final ProcessMiningFrontEndClientConfig frontEndClientConfig;
    private final SecurityEscalator securityEscalator;

    public ProcessMiningCredentialFactory(
            S2SAccessTokenService accessTokenService,
            ProcessMiningFrontEndClientConfig frontEndClientConfig,
            SecurityEscalator securityEscalator
    ) {
        this.accessTokenService = accessTokenService;
        this.frontEndClientConfig = frontEndClientConfig;
        this.securityEscalator = securityEscalator;
    }

    public ProcessMiningCredential getProcessMiningCredential() throws ProcessMiningClientException {
        try {
            String uriPath = frontEndClientConfig.getRegisteredRedirectUri().toString();
            String instanceUrl = uriPath.replace(CALLBACK_SUFFIX, "");
            if (instanceUrl == null || instanceUrl.length() == 0) {
                // This is thrown inside the try, so the catch below wraps it in
                // GET_CREDENTIAL_ERROR, and callers see NO_INSTANCE_URL only as the cause.
                throw new ProcessMiningClientException(ProcessMiningClientErrorCode.NO_INSTANCE_URL);
            }

            // The token service runs as admin, and any exception it raises falls into the catch
            // below.
            String s2SAccessToken = securityEscalator.runAsAdminWithException(
                    accessTokenService::getS2SAccessToken
            );
            return new ProcessMiningCredential(
                    instanceUrl,
                    s2SAccessToken
            );
        } catch (Exception e) {
            logger.error("Unable to get process mining credential", e);
            throw new ProcessMiningClientException(ProcessMiningClientErrorCode.GET_CREDENTIAL_ERROR, e);
        }
    }
}
