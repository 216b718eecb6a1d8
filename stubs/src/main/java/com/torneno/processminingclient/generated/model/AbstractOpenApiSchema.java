/*
 * Stand-in for the process-mining client library (not available here): base of the one-of wrappers
 * of the generated models. It holds the one instance that the wrapper stands for.
 */
package com.torneno.processminingclient.generated.model;

public abstract class AbstractOpenApiSchema {
    private Object actualInstance;

    public Object getActualInstance() {
        return actualInstance;
    }

    public void setActualInstance(Object instance) {
        this.actualInstance = instance;
    }
}
