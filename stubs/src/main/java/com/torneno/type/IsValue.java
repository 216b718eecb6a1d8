/* Stand-in for the platform's expression core: something that holds a value of the expression language. */
package com.torneno.type;

public interface IsValue<T> {
    T toValue_Value();
}
