/* Stand-in for the process-mining client library (not available here): generated model (one-of) of one value mapping of a custom field. */
package com.torneno.processminingclient.generated.model;

public class FieldSpecificationSpecificationInner extends AbstractOpenApiSchema {
    public FieldSpecificationSpecificationInner() {
    }

    public FieldSpecificationSpecificationInner(ActivityToValueMapping instance) {
        setActualInstance(instance);
    }

    public FieldSpecificationSpecificationInner(FieldToValueMapping instance) {
        setActualInstance(instance);
    }

    public ActivityToValueMapping getActivityToValueMapping() {
        return (ActivityToValueMapping) getActualInstance();
    }

    public FieldToValueMapping getFieldToValueMapping() {
        return (FieldToValueMapping) getActualInstance();
    }
}
