/* Stand-in for the process-mining client library (not available here): generated model (one-of) of the mapped value of a mapping: a number, a boolean or a text. */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;

public class FieldToValueMappingValue extends AbstractOpenApiSchema {
    public FieldToValueMappingValue() {
    }

    public FieldToValueMappingValue(BigDecimal instance) {
        setActualInstance(instance);
    }

    public FieldToValueMappingValue(Boolean instance) {
        setActualInstance(instance);
    }

    public FieldToValueMappingValue(String instance) {
        setActualInstance(instance);
    }
}
