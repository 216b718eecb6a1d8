/* Stand-in for the process-mining client library (not available here): generated model of a grouping by date. */
package com.torneno.processminingclient.generated.model;

public class DateBinning {
    public enum TypeEnum {
        BY_DAY("BY_DAY"),
        BY_WEEK("BY_WEEK"),
        BY_MONTH("BY_MONTH"),
        BY_QUARTER("BY_QUARTER"),
        BY_YEAR("BY_YEAR");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static TypeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (TypeEnum constant : TypeEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    public enum DateTypeEnum {
        START_DATE("START_DATE"),
        END_DATE("END_DATE");

        private final String value;

        DateTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static DateTypeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (DateTypeEnum constant : DateTypeEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private DateTypeEnum dateType;
    private String timeZone;

    public DateBinning type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public DateBinning dateType(DateTypeEnum dateType) {
        this.dateType = dateType;
        return this;
    }

    public DateTypeEnum getDateType() {
        return dateType;
    }

    public void setDateType(DateTypeEnum dateType) {
        this.dateType = dateType;
    }

    public DateBinning timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
