/* Stand-in for the platform's expression core: the name of the CDT ProcessMiningAnalysisErrorConfigDto. */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProcessMiningAnalysisErrorConfigDtoConstants {
    public static final QName QNAME = new QName("urn:com:torneno:types:processmining", "ProcessMiningAnalysisErrorConfigDto");

    private ProcessMiningAnalysisErrorConfigDtoConstants() {}
}
