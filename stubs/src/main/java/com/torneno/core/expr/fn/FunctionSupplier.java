/* Stand-in for the platform's expression core: the functions a plug-in hands to the platform. */
package com.torneno.core.expr.fn;

import com.torneno.core.expr.Id;

import java.util.Map;

public class FunctionSupplier {
    private final Map<Id, Function> functions;

    public FunctionSupplier(Map<Id, Function> functions) {
        this.functions = functions;
    }

    public Map<Id, Function> getFunctions() {
        return functions;
    }
}
