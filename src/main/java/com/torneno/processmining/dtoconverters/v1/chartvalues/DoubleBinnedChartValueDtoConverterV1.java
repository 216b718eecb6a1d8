/*
 * Converts a chart value that holds a z-axis label and a list of categorical bins, handing each
 * bin to the injected categorical converter in both directions. Reading walks the "values" array
 * and builds one bin per entry. Writing turns each bin back into a dictionary and wraps the
 * results as a list of map values. Bin order is kept both ways.
 */
package com.torneno.processmining.dtoconverters.v1.chartvalues;

import com.torneno.core.data.ImmutableDictionary;
import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.core.util.FluentImmutableDictionary;
import com.torneno.processminingclient.result.chartvalues.CategoricalBinnedChartValue;
import com.torneno.processminingclient.result.chartvalues.ChartValue;
import com.torneno.processminingclient.result.chartvalues.DoubleBinnedChartValue;

import java.util.ArrayList;
import java.util.List;

public class DoubleBinnedChartValueDtoConverterV1 extends ChartValueDtoConverterV1 {

  /**
   * Converter for the inner bins. It is called once per bin, so an empty bin list never touches
   * it.
   */
  private CategoricalBinnedChartValueDtoConverterV1 categoricalBinnedChartValueDtoConverter;

  public DoubleBinnedChartValueDtoConverterV1(
    CategoricalBinnedChartValueDtoConverterV1 categoricalBinnedChartValueDtoConverter
  ) {
    super(ChartValue.ChartValueType.DOUBLE_BINNED.getValue());
    this.categoricalBinnedChartValueDtoConverter = categoricalBinnedChartValueDtoConverter;
  }

  @Override
  public ChartValue fromValue(ImmutableDictionary chartValue) {
    List<CategoricalBinnedChartValue> values = chartValuesFromValue(chartValue.get("values"));
    return new DoubleBinnedChartValue(chartValue.get("zAxis").toString(), values);
  }

  /**
   * Expects the raw value to be a Variant array whose entries each hold a dictionary. An empty
   * array gives an empty list.
   */
  private List<CategoricalBinnedChartValue> chartValuesFromValue(Value value) {
    Variant[] valuesToConvert = (Variant[]) value.getValue();
    List<CategoricalBinnedChartValue> chartValues = new ArrayList<>();

    for (Variant valueToConvert : valuesToConvert) {
      chartValues.add(
        (CategoricalBinnedChartValue) categoricalBinnedChartValueDtoConverter.fromValue(
          (ImmutableDictionary) valueToConvert.getValue()
        )
      );
    }

    return chartValues;
  }

  @Override
  public ImmutableDictionary fromObject(ChartValue object) {
    DoubleBinnedChartValue chartValue = (DoubleBinnedChartValue) object;
    Value[] values = buildImmutableDictionaries(chartValue.getValues());

    return FluentImmutableDictionary.create()
      .put("zAxis", Type.STRING.valueOf(chartValue.getzAxis()))
      .put("values", Type.LIST.valueOf(values))
      .toImmutableDictionary();
  }

  /**
   * For example, two bins give a two-element array of map values, each with xAxis, yAxis and
   * caseCount keys.
   */
  private Value[] buildImmutableDictionaries(List<CategoricalBinnedChartValue> chartValues) {
    ArrayList<Value> values = new ArrayList<>();
    chartValues.forEach(chartValue -> {
      ImmutableDictionary immutableDictionary = categoricalBinnedChartValueDtoConverter.fromObject(chartValue);
      values.add(Type.MAP.valueOf(immutableDictionary));
    });

    return values.toArray(new Value[0]);
  }

}
