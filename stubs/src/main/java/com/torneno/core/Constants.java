/* Stand-in for the platform's expression core (a host that can't be had here): its constants. */
package com.torneno.core;

public final class Constants {
    public static final Integer BOOLEAN_TRUE = 1;
    public static final Integer BOOLEAN_FALSE = 0;

    private Constants() {}
}
