/* Stand-in for the process-mining client library (not available here): generated model of a custom field mapping from a value of an existing field to a value. */
package com.torneno.processminingclient.generated.model;

/**
 * Unlike the generated class, this stub lacks equals, hashCode and toString, so equal mappings
 * compare by identity and print as object references.
 */
public class FieldToValueMapping {
    public enum FieldTypeEnum {
        ATTRIBUTE("ATTRIBUTE");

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

    private FieldTypeEnum fieldType;
    private String existingFieldName;
    private FieldToValueMappingExistingFieldValue existingFieldValue;
    private FieldToValueMappingValue value;

    public FieldToValueMapping fieldType(FieldTypeEnum fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public FieldTypeEnum getFieldType() {
        return fieldType;
    }

    public void setFieldType(FieldTypeEnum fieldType) {
        this.fieldType = fieldType;
    }

    public FieldToValueMapping existingFieldName(String existingFieldName) {
        this.existingFieldName = existingFieldName;
        return this;
    }

    public String getExistingFieldName() {
        return existingFieldName;
    }

    public void setExistingFieldName(String existingFieldName) {
        this.existingFieldName = existingFieldName;
    }

    public FieldToValueMapping existingFieldValue(FieldToValueMappingExistingFieldValue existingFieldValue) {
        this.existingFieldValue = existingFieldValue;
        return this;
    }

    public FieldToValueMappingExistingFieldValue getExistingFieldValue() {
        return existingFieldValue;
    }

    public void setExistingFieldValue(FieldToValueMappingExistingFieldValue existingFieldValue) {
        this.existingFieldValue = existingFieldValue;
    }

    public FieldToValueMapping value(FieldToValueMappingValue value) {
        this.value = value;
        return this;
    }

    public FieldToValueMappingValue getValue() {
        return value;
    }

    public void setValue(FieldToValueMappingValue value) {
        this.value = value;
    }
}
