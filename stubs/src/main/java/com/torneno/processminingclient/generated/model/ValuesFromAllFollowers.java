/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of values taken from all follower pairs.
 */
package com.torneno.processminingclient.generated.model;

public class ValuesFromAllFollowers {
    public enum TypeEnum {
        ALL_FOLLOWERS("ALL_FOLLOWERS");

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
            for (TypeEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private Boolean direct;

    public ValuesFromAllFollowers type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ValuesFromAllFollowers direct(Boolean direct) {
        this.direct = direct;
        return this;
    }

    public Boolean getDirect() {
        return direct;
    }

    public void setDirect(Boolean direct) {
        this.direct = direct;
    }
}
