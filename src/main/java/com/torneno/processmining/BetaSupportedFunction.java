package com.torneno.processmining;

import com.torneno.core.expr.fn.Function;
import com.torneno.features.FeatureToggleClient;

/**
 * Base class for Beta functions. This function does not appear in the Appian Interface Designer
 * unless the Feature Toggle is also enabled.
 *
 * An abstract function class with a System Only function implementation, which provides a toggle
 * to enable or disable the beta function based on a feature toggle.
 */
public abstract class BetaSupportedFunction extends Function {

    /**
     * Constructor
     *
     * @param featureToggleClient - The feature client for checking if the feature is still in beta
     */
    protected BetaSupportedFunction(FeatureToggleClient featureToggleClient) {
        // The client is held for isSystemOnly, which reads the toggle on every call, so the result
        // is not cached here.
        this.featureToggleClient = featureToggleClient;
    }

    /**
     * Marked transient, so it is left out of Java serialization of the function.
     */
    private final transient FeatureToggleClient featureToggleClient;

    /**
     * Gets if the function is a system only function. We are using the system
     * implementation to implement Beta Functions.
     *
     * @return if the function should be treated as a system only function.
     */
    @Override
    public final boolean isSystemOnly() {
        // Inverted: when the beta toggle is on, the function is not system only and so becomes
        // visible.
        return !this.featureToggleClient.isFeatureEnabled(
            "ae.auto-suggested-insights.enable-beta"
        );
    }
}
