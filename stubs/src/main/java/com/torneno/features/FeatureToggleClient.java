/*
 * Stand-in for the platform's feature toggle client (not available here): a feature is on when its
 * name is in the comma list of the system property "features.enabled" (none by default).
 */
package com.torneno.features;

import java.util.Arrays;

public class FeatureToggleClient {
    public boolean isFeatureEnabled(String name) {
        return Arrays.stream(System.getProperty("features.enabled", "").split(","))
                .map(String::trim)
                .anyMatch(name::equals);
    }
}
