/* Stand-in for the process-mining client library (not available here): generated one-of model of the mapped value (a BigDecimal, Boolean or String). */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;

public class ActivityToValueMappingValue extends AbstractOpenApiSchema {
    public ActivityToValueMappingValue() {
    }

    public ActivityToValueMappingValue(BigDecimal instance) {
        setActualInstance(instance);
    }

    public ActivityToValueMappingValue(Boolean instance) {
        setActualInstance(instance);
    }

    public ActivityToValueMappingValue(String instance) {
        setActualInstance(instance);
    }
}
