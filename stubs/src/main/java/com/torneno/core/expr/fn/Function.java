/* Stand-in for the platform's expression core: a function that expressions can call. */
package com.torneno.core.expr.fn;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.portable.Value;

import java.io.Serializable;

public abstract class Function implements Serializable {
    public abstract Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException;

    public ResourceBoundCategory getResourceBoundCategory() {
        return ResourceBoundCategory.CPU;
    }

    public boolean isSystemOnly() {
        return false;
    }
}
