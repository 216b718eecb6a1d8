/* Stand-in for the platform's expression core: a value whose fields can be read by name. */
package com.torneno.type.cdt.value.bridge;

import com.torneno.type.IsValue;

public interface FieldAddressableValue<T> extends IsValue<T> {
}
