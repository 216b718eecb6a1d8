/* Stand-in for the platform's expression core: the name of the CDT ProcessMiningAggregationV3RequestDto. */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProcessMiningAggregationV3RequestDtoConstants {
    public static final QName QNAME = new QName("urn:com:torneno:types:processmining", "ProcessMiningAggregationV3RequestDto");

    private ProcessMiningAggregationV3RequestDtoConstants() {}
}
