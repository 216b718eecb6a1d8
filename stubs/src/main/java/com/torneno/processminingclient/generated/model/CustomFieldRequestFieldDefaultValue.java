/* Stand-in for the process-mining client library (not available here): generated model (one-of) of the default value of a custom field: a number, a boolean or a text. */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;

public class CustomFieldRequestFieldDefaultValue extends AbstractOpenApiSchema {
    public CustomFieldRequestFieldDefaultValue() {
    }

    public CustomFieldRequestFieldDefaultValue(BigDecimal instance) {
        setActualInstance(instance);
    }

    public CustomFieldRequestFieldDefaultValue(Boolean instance) {
        setActualInstance(instance);
    }

    public CustomFieldRequestFieldDefaultValue(String instance) {
        setActualInstance(instance);
    }
}
