/* Stand-in for the platform's expression core: the namespaces of function names. */
package com.torneno.core.expr;

public enum Domain {
    SYS
}
