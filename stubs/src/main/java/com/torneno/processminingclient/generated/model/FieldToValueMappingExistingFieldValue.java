/* Stand-in for the process-mining client library (not available here): generated model (one-of) of the existing field value of a mapping: a number, a boolean or a text. */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;

public class FieldToValueMappingExistingFieldValue extends AbstractOpenApiSchema {
    public FieldToValueMappingExistingFieldValue() {
    }

    public FieldToValueMappingExistingFieldValue(BigDecimal instance) {
        setActualInstance(instance);
    }

    public FieldToValueMappingExistingFieldValue(Boolean instance) {
        setActualInstance(instance);
    }

    public FieldToValueMappingExistingFieldValue(String instance) {
        setActualInstance(instance);
    }
}
