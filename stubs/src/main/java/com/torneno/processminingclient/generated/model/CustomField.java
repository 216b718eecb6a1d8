/* Stand-in for the process-mining client library (not available here): generated model of a stored custom field. */
package com.torneno.processminingclient.generated.model;

public class CustomField {
    public enum FieldTypeEnum {
        STRING("STRING"),
        NUMBER("NUMBER"),
        BOOLEAN("BOOLEAN");

        private final String value;

        FieldTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static FieldTypeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (FieldTypeEnum constant : FieldTypeEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private String fieldId;
    private String fieldName;
    private FieldTypeEnum fieldType;
    private FieldSpecification fieldSpecification;

    public CustomField fieldId(String fieldId) {
        this.fieldId = fieldId;
        return this;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public CustomField fieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public CustomField fieldType(FieldTypeEnum fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public FieldTypeEnum getFieldType() {
        return fieldType;
    }

    public void setFieldType(FieldTypeEnum fieldType) {
        this.fieldType = fieldType;
    }

    public CustomField fieldSpecification(FieldSpecification fieldSpecification) {
        this.fieldSpecification = fieldSpecification;
        return this;
    }

    public FieldSpecification getFieldSpecification() {
        return fieldSpecification;
    }

    public void setFieldSpecification(FieldSpecification fieldSpecification) {
        this.fieldSpecification = fieldSpecification;
    }
}
