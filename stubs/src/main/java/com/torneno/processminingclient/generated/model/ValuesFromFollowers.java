/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of values taken from one follower pair.
 */
package com.torneno.processminingclient.generated.model;

public class ValuesFromFollowers {
    public enum TypeEnum {
        FOLLOWER("FOLLOWER");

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
    private String preActivity;
    private String succActivity;
    private Boolean direct;

    public ValuesFromFollowers type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ValuesFromFollowers preActivity(String preActivity) {
        this.preActivity = preActivity;
        return this;
    }

    public String getPreActivity() {
        return preActivity;
    }

    public void setPreActivity(String preActivity) {
        this.preActivity = preActivity;
    }

    public ValuesFromFollowers succActivity(String succActivity) {
        this.succActivity = succActivity;
        return this;
    }

    public String getSuccActivity() {
        return succActivity;
    }

    public void setSuccActivity(String succActivity) {
        this.succActivity = succActivity;
    }

    public ValuesFromFollowers direct(Boolean direct) {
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
