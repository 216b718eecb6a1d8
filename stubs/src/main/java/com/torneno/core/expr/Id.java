/* Stand-in for the platform's expression core: the name of a function in its domain. */
package com.torneno.core.expr;

import java.io.Serializable;
import java.util.Objects;

public final class Id implements Serializable {
    private final Domain domain;
    private final String name;

    public Id(Domain domain, String name) {
        this.domain = domain;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Id && domain == ((Id) o).domain && name.equals(((Id) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domain, name);
    }

    @Override
    public String toString() {
        return domain.name().toLowerCase() + "!" + name;
    }
}
