/* Stand-in for the platform's security escalator (not available here): runs the call as it is and returns its result. */
package com.torneno.security.auth;

import java.util.concurrent.Callable;

public class SecurityEscalator {
    public <T> T runAsAdminWithException(Callable<T> action) throws Exception {
        return action.call();
    }
}
