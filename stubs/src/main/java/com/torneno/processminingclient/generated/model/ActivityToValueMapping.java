/* Stand-in for the process-mining client library (not available here): generated model of a custom-field mapping from an activity to a value. */
package com.torneno.processminingclient.generated.model;

public class ActivityToValueMapping {
    public enum FieldTypeEnum {
        ACTIVITY("ACTIVITY");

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
            for (FieldTypeEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private FieldTypeEnum fieldType;
    private String existingFieldValue;
    private ActivityToValueMappingValue value;

    public FieldTypeEnum getFieldType() {
        return fieldType;
    }

    public void setFieldType(FieldTypeEnum fieldType) {
        this.fieldType = fieldType;
    }

    public ActivityToValueMapping fieldType(FieldTypeEnum fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public String getExistingFieldValue() {
        return existingFieldValue;
    }

    public void setExistingFieldValue(String existingFieldValue) {
        this.existingFieldValue = existingFieldValue;
    }

    public ActivityToValueMapping existingFieldValue(String existingFieldValue) {
        this.existingFieldValue = existingFieldValue;
        return this;
    }

    public ActivityToValueMappingValue getValue() {
        return value;
    }

    public void setValue(ActivityToValueMappingValue value) {
        this.value = value;
    }

    public ActivityToValueMapping value(ActivityToValueMappingValue value) {
        this.value = value;
        return this;
    }
}
