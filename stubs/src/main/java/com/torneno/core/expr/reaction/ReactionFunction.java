/* Stand-in for the platform's expression core: a function that expressions call to act (save) rather than read. */
package com.torneno.core.expr.reaction;

import com.torneno.core.expr.portable.Value;

public interface ReactionFunction {
    String getKey();

    Value activate(Value[] args);
}
