/*
 * Reaction function that creates a custom field on a process mining log. It receives positional
 * arguments rather than keywords: a record value describing the field, then the log id. The record
 * goes through the DTO converter into a CustomFieldRequest, which the mining service handler sends
 * with the log id.
 */
package com.torneno.processmining.functions;

import com.torneno.core.data.Record;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.expr.reaction.ReactionFunction;
import com.torneno.processmining.dtoconverters.v3.customfield.CustomFieldRequestDtoConverter;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;

public class CreateCustomFieldReaction implements ReactionFunction {
  private final transient MiningRequestServiceHandler miningRequestServiceHandler;
  private final transient CustomFieldRequestDtoConverter dtoConverter;

  public CreateCustomFieldReaction(
      MiningRequestServiceHandler miningRequestServiceHandler,
      CustomFieldRequestDtoConverter dtoConverter) {
    this.miningRequestServiceHandler = miningRequestServiceHandler;
    this.dtoConverter = dtoConverter;
  }

  @Override
  public String getKey() {
    return "phq_processAnalysis_createCustomField";
  }

  @Override
  public Value activate(Value[] args) {
    // Requires at least two arguments, and the first must hold a Record; the assignment from the
    // raw Value array is unchecked, so a wrong type surfaces later.
    Value<Record> requestAsValue = args[0];
    // toString on the inner value accepts any type, so a numeric id such as 42 becomes "42"; a
    // null inner value throws a NullPointerException.
    String logId = args[1].getValue().toString();

    CustomFieldRequest requestBody = dtoConverter.fromValue(requestAsValue);

    return miningRequestServiceHandler.createCustomField(logId, requestBody).toValue();
  }
}
