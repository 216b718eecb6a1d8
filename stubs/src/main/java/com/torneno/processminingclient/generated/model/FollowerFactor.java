/* Stand-in for the process-mining client library (not available here): generated model of an impact factor that is one follower relation between two activities. */
package com.torneno.processminingclient.generated.model;

/**
 * Unlike the generated class, this stub lacks equals, hashCode and toString, so equal factors
 * compare by identity.
 */
public class FollowerFactor {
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
            for (TypeEnum constant : TypeEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private TypeEnum type;
    private String fromActivity;
    private String toActivity;
    private Boolean isDirect;

    public FollowerFactor type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public FollowerFactor fromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
        return this;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public FollowerFactor toActivity(String toActivity) {
        this.toActivity = toActivity;
        return this;
    }

    public String getToActivity() {
        return toActivity;
    }

    public void setToActivity(String toActivity) {
        this.toActivity = toActivity;
    }

    public FollowerFactor isDirect(Boolean isDirect) {
        this.isDirect = isDirect;
        return this;
    }

    public Boolean getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(Boolean isDirect) {
        this.isDirect = isDirect;
    }
}
