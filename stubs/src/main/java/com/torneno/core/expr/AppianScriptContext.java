/* Stand-in for the platform's expression core: the context an expression is evaluated in. */
package com.torneno.core.expr;

public class AppianScriptContext {
}
