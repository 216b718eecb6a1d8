/*
 * Fetches attribute type metadata for one event log and returns it to expressions as a list of
 * maps. Evaluation gets a credential from the factory, reads the keyword arguments, calls the
 * client service, and turns each returned attribute into a dictionary with name, type, level and
 * uniqueValues keys. A failure from either client call is logged and returns a typed null list
 * instead of throwing.
 */
package com.torneno.processmining.functions.v3;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.Domain;
import com.torneno.core.expr.EvalPath;
import com.torneno.core.expr.Id;
import com.torneno.core.expr.exceptions.ScriptException;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.KeywordedFunctionHelper;
import com.torneno.core.expr.fn.KeywordedFunctionHelper.KeywordedParamMap;
import com.torneno.core.expr.fn.ResourceBoundCategory;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processmining.ProcessMiningCredentialFactory;
import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.result.AttributeTypeDto;
import com.torneno.processminingclient.service.ProcessMiningClientService;

import java.util.List;

import org.apache.log4j.Logger;

import static com.torneno.core.expr.portable.Type.INTEGER;
import static com.torneno.core.expr.portable.Type.LIST_OF_MAP;
import static com.torneno.core.expr.portable.Type.STRING;

public class GetAttributeTypesFunction extends Function {
    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = Logger.getLogger(GetAttributeTypesFunction.class);

    static final String FN_NAME = "phq_getAttributeTypes";
    public static final Id FN_ID = new Id(Domain.SYS, FN_NAME);

    /**
     * These collaborators are transient, so Java serialization of the function skips them.
     */
    private final transient ProcessMiningClientService pmClientService;
    private final transient ProcessMiningCredentialFactory pmCredentialsFactory;
    private final transient KeywordedFunctionHelper keywordHelper;
    private static final String PARAM_LOG_ID = "logId";
    private static final String PARAM_INCLUDE_DISTINCT_VALUE_COUNTS = "includeDistinctValueCounts";

    public GetAttributeTypesFunction(ProcessMiningClientService pmClientService, ProcessMiningCredentialFactory pmCredentialsFactory) {
        this.pmClientService = pmClientService;
        this.pmCredentialsFactory = pmCredentialsFactory;
        // logId must be supplied and non-null. includeDistinctValueCounts may be left out
        // entirely.
        this.keywordHelper =
                KeywordedFunctionHelper.builder()
                        .requiredNotNull(PARAM_LOG_ID)
                        .optional(PARAM_INCLUDE_DISTINCT_VALUE_COUNTS)
                        .build(this);
    }

    public Value eval(EvalPath evalPath, Value[] args, AppianScriptContext context) throws ScriptException {
        ProcessMiningCredential pmCredential = null;
        try {
            // The credential is fetched before the arguments are parsed. A credential failure
            // therefore returns null even when the arguments are bad.
            pmCredential = this.pmCredentialsFactory.getProcessMiningCredential();
        } catch (ProcessMiningClientException ex) {
            LOGGER.error("Unable to get pm credential", ex);
            return Type.LIST_OF_MAP.nullValue();
        }

        KeywordedParamMap paramsMap = keywordHelper.toKeywordedMap(args);
        String logId = paramsMap.getString(PARAM_LOG_ID);

        Boolean includeDistinctValues = paramsMap.getBoolean(PARAM_INCLUDE_DISTINCT_VALUE_COUNTS);
        // Folds the optional flag into a plain true or false. An omitted value (null) and false
        // both become false, so distinct value counts are requested only when the caller passes
        // true.
        includeDistinctValues = includeDistinctValues != null && includeDistinctValues;

        List<AttributeTypeDto> attributeTypes = null;
        try {
            attributeTypes = pmClientService.getAttributeTypes(pmCredential, logId, includeDistinctValues);
        } catch (ProcessMiningClientException ex) {
            LOGGER.error("Unable to fetch attribute type data", ex);
            return Type.LIST_OF_MAP.nullValue();
        }

        // Each attribute becomes one dictionary, in the order the service returned them. A null
        // type or level becomes a typed null string instead of calling getValue() on null. For
        // example, an attribute with a null level yields a map whose level entry is a null STRING.
        ImmutableDictionary[] arrayOfMaps = attributeTypes.stream()
                .map(attributeData -> FluentImmutableDictionary.create()
                    .put("name", STRING.valueOf(attributeData.name()))
                    .put("type", attributeData.type() == null ? STRING.nullValue() : STRING.valueOf(attributeData.type().getValue()))
                    .put("level", attributeData.level() == null ? STRING.nullValue() : STRING.valueOf(attributeData.level().getValue()))
                    .put("uniqueValues", INTEGER.valueOf(attributeData.uniqueValues()))
                    .toImmutableDictionary()
                ).toArray(ImmutableDictionary[]::new);
        return LIST_OF_MAP.valueOf(arrayOfMaps);
    }

    /**
     * Reported as IO because eval goes through the client service to fetch its data.
     */
    public ResourceBoundCategory getResourceBoundCategory() {
        return ResourceBoundCategory.IO;
    }
}
