/* Stand-in for the platform's expression core: a record of named fields (a CDT or dictionary). */
package com.torneno.core.data;

public interface Record {
}
