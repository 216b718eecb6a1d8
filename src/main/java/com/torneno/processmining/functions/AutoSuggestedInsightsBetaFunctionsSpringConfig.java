/*
 * Spring configuration that builds the auto-suggested-insights function from its service handler
 * and toggle client. It then publishes that function through a FunctionSupplier keyed by the
 * function's FN_ID. The supplier bean depends on the function bean, so Spring creates the function
 * first.
 */
package com.torneno.processmining.functions;

import com.torneno.core.expr.Id;
import com.torneno.core.expr.fn.Function;
import com.torneno.core.expr.fn.FunctionSupplier;
import com.torneno.features.FeatureToggleClient;
import com.torneno.processmining.serviceHandler.AutoSuggestedInsightsBetaServiceHandler;
import com.google.common.collect.ImmutableMap;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AutoSuggestedInsightsBetaFunctionsSpringConfig {
    public static final String AE_AUTO_SUGGESTED_INSIGHTS_ENABLE_BETA = "ae.auto-suggested-insights.enable-beta";

    @Bean
    public FunctionSupplier autoSuggestedInsightsBetaFunctionSupplier(
        AutoSuggestInsightsBetaFunction autoSuggestInsightsBetaFunction) {
    // An ImmutableMap builder throws on a duplicate key, so registering a second function under
    // the same FN_ID here would fail when the bean is created.
    ImmutableMap<Id, Function> fns = ImmutableMap
        .<Id, Function>builder()
        .put(AutoSuggestInsightsBetaFunction.FN_ID, autoSuggestInsightsBetaFunction)
        .build();

    return new FunctionSupplier(fns);
  }

  /**
   * Method name differs from the class name, so the bean is named autoSuggestInsightsFunction when
   * referenced by name.
   */
  @Bean
  public AutoSuggestInsightsBetaFunction autoSuggestInsightsFunction(
      AutoSuggestedInsightsBetaServiceHandler autoSuggestedInsightsBetaServiceHandler,
      FeatureToggleClient featureToggleClient) {
    return new AutoSuggestInsightsBetaFunction(autoSuggestedInsightsBetaServiceHandler, featureToggleClient);
  }
}
