/* Stand-in for the platform's expression core: what bounds a function's cost. */
package com.torneno.core.expr.fn;

public enum ResourceBoundCategory {
    CPU,
    IO
}
