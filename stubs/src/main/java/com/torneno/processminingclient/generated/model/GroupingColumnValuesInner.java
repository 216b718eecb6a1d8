/*
 * Stand-in for the process-mining client library (not available here):
 * generated one-of wrapper of one value of a result column (text or number).
 */
package com.torneno.processminingclient.generated.model;

import java.math.BigDecimal;

public class GroupingColumnValuesInner extends AbstractOpenApiSchema {
    public GroupingColumnValuesInner() {
    }

    public String getString() {
        return (String) getActualInstance();
    }

    public BigDecimal getBigDecimal() {
        return (BigDecimal) getActualInstance();
    }
}
