/*
 * Converts an aggregation result from the process mining client into the platform's result DTO and
 * turns each column's raw values into Variants. The entry method copies the status, then walks the
 * data list: error entries become error DTOs holding only the message, and data entries become
 * data DTOs whose columns are converted by the two column overloads. The overloads differ only in
 * their datatype enum and in grouping columns also carrying the attribute.
 */
package com.torneno.processmining.dtoconverters.v3.aggregation;

import com.torneno.core.data.Variant;
import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.Value;
import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.AggregatedDataErrorV3;
import com.torneno.processminingclient.generated.model.AggregatedDataV3;
import com.torneno.processminingclient.generated.model.AggregatedDataV3ColumnsInner;
import com.torneno.processminingclient.generated.model.AggregationResultV3;
import com.torneno.processminingclient.generated.model.GroupingColumn;
import com.torneno.processminingclient.generated.model.GroupingColumnValuesInner;
import com.torneno.processminingclient.generated.model.ValueColumn;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataColumnDto;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataV3DataDto;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataV3ErrorDto;
import com.torneno.type.cdt.value.ProcessMiningAggregatedDataV3ResultDto;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class AggregatedDataResultDtoConverter implements ProcessMiningFromObjectDtoConverter<AggregationResultV3, ProcessMiningAggregatedDataV3ResultDto> {

    /**
     * Converts a value column. Each cell goes through the ValueColumn overload of getColumnValue,
     * which accepts null cells.
     */
    public ProcessMiningAggregatedDataColumnDto fromObject(ValueColumn column) {
        ProcessMiningAggregatedDataColumnDto dto = new ProcessMiningAggregatedDataColumnDto();

        ValueColumn.DatatypeEnum datatype = column.getDatatype();
        dto.setDatatype(datatype.toString());
        dto.setValues(
                column.getValues()
                        .stream()
                        .map(data -> getColumnValue(data, datatype))
                        .collect(Collectors.toList())
        );
        dto.setName(column.getName());
        dto.setColType(column.getType().toString());
        return dto;
    }

    /**
     * Converts a grouping column the same way and also copies the attribute. Its cells go through
     * the GroupingColumn overload, which does not check for null cells.
     */
    public ProcessMiningAggregatedDataColumnDto fromObject(GroupingColumn column) {
        ProcessMiningAggregatedDataColumnDto dto = new ProcessMiningAggregatedDataColumnDto();

        GroupingColumn.DatatypeEnum datatype = column.getDatatype();
        dto.setDatatype(datatype.toString());
        dto.setAttribute(column.getAttribute());
        dto.setValues(
                column.getValues()
                        .stream()
                        .map(data -> getColumnValue(data, datatype))
                        .collect(Collectors.toList())
        );
        dto.setName(column.getName());
        dto.setColType(column.getType().toString());
        return dto;
    }

    @NotNull
    private static Variant getColumnValue(GroupingColumnValuesInner data, GroupingColumn.DatatypeEnum dataType) {
        Value value = null;
        switch (dataType) {
            case UTF8:
                value = Type.STRING.valueOf(data.getString());
                break;
            case INT64:
            case FLOAT64:
                value = Type.DOUBLE.valueOf(data.getBigDecimal().doubleValue());
                break;
            // Other datatypes fall through with a null value, which is still wrapped in a Variant,
            // so the list keeps one entry per cell.
            default:
                break;
        }
        return new Variant(value);
    }

    @NotNull
    private static Variant getColumnValue(GroupingColumnValuesInner data, ValueColumn.DatatypeEnum dataType) {
        Value value = null;
        switch (dataType) {
            case UTF8:
                value = Type.STRING.valueOf(data == null ? null : data.getString());
                break;
            case INT64:
            case FLOAT64:
                value = data == null
                        ? Type.DOUBLE.valueOf((Double)null)
                        : Type.DOUBLE.valueOf(data.getBigDecimal().doubleValue());
                break;
            default:
                break;
        }
        return new Variant(value);
    }

    @Override
    public ProcessMiningAggregatedDataV3ResultDto fromObject(AggregationResultV3 result) {
        ProcessMiningAggregatedDataV3ResultDto convertedResult = new ProcessMiningAggregatedDataV3ResultDto();
        convertedResult.setStatus(String.valueOf(result.getStatus()));

        // With no data list, the DTO carries only the status and its data stays unset.
        if(result.getData()==null) return convertedResult;

        List<Object> convertedDataList = new ArrayList<>();
        result.getData().forEach(dataResult -> {
            Object errorCandidate = dataResult.getActualInstance();
            // Each entry is a one-of wrapper. Its actual instance decides between the error branch
            // and the data branch, and an entry that is neither is skipped.
            if (errorCandidate instanceof AggregatedDataErrorV3) {
                ProcessMiningAggregatedDataV3ErrorDto dataV3ErrorDto = new ProcessMiningAggregatedDataV3ErrorDto();
                AggregatedDataErrorV3 errorResult = (AggregatedDataErrorV3)errorCandidate;
                dataV3ErrorDto.setErrorMessage(errorResult.getMessage());
                convertedDataList.add(new Variant(dataV3ErrorDto.toValue()));
            } else {
                Object successCandidate = dataResult.getActualInstance();
                if (successCandidate instanceof AggregatedDataV3) {
                    ProcessMiningAggregatedDataV3DataDto dataV3DataDto = new ProcessMiningAggregatedDataV3DataDto();
                    AggregatedDataV3 successResult = (AggregatedDataV3)successCandidate;

                    List<ProcessMiningAggregatedDataColumnDto> columnDtos = new ArrayList<>();
                    // Columns are converted in order. A column wrapper holding neither a grouping
                    // column nor a value column is dropped, so the DTO can end up with fewer
                    // columns than the result.
                    for (AggregatedDataV3ColumnsInner col : successResult.getColumns()) {
                        if (col.getActualInstance() instanceof GroupingColumn) {
                            columnDtos.add(fromObject(col.getGroupingColumn()));
                        } else if (col.getActualInstance() instanceof ValueColumn) {
                            columnDtos.add(fromObject(col.getValueColumn()));
                        }
                    }
                    dataV3DataDto.setColumns(columnDtos);
                    // Both branches store their DTO as a Variant of its toValue form, so the data
                    // list mixes error and data entries in their original order.
                    convertedDataList.add(new Variant(dataV3DataDto.toValue()));
                }
            }
        });

        convertedResult.setData(convertedDataList);
        return convertedResult;
    }
}
