/* Stand-in for the platform's expression core: where in an expression a call is evaluated. */
package com.torneno.core.expr;

public class EvalPath {
}
