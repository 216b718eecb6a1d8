/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the follower filter (cases where one activity is followed by another).
 */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class FollowerFilter {
    public enum TypeEnum {
        FOLLOWER_FILTER("FOLLOWER_FILTER");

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
    private String pre;
    private String succ;
    private List<String> attributes;
    private Boolean attributesEquals;
    private Boolean direct;
    private Boolean neverFollows;
    private Boolean inverted;
    private Long min;
    private Long max;

    public FollowerFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public FollowerFilter pre(String pre) {
        this.pre = pre;
        return this;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public FollowerFilter succ(String succ) {
        this.succ = succ;
        return this;
    }

    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
    }

    public FollowerFilter attributes(List<String> attributes) {
        this.attributes = attributes;
        return this;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public FollowerFilter attributesEquals(Boolean attributesEquals) {
        this.attributesEquals = attributesEquals;
        return this;
    }

    public Boolean getAttributesEquals() {
        return attributesEquals;
    }

    public void setAttributesEquals(Boolean attributesEquals) {
        this.attributesEquals = attributesEquals;
    }

    public FollowerFilter direct(Boolean direct) {
        this.direct = direct;
        return this;
    }

    public Boolean getDirect() {
        return direct;
    }

    public void setDirect(Boolean direct) {
        this.direct = direct;
    }

    public FollowerFilter neverFollows(Boolean neverFollows) {
        this.neverFollows = neverFollows;
        return this;
    }

    public Boolean getNeverFollows() {
        return neverFollows;
    }

    public void setNeverFollows(Boolean neverFollows) {
        this.neverFollows = neverFollows;
    }

    public FollowerFilter inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public FollowerFilter min(Long min) {
        this.min = min;
        return this;
    }

    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public FollowerFilter max(Long max) {
        this.max = max;
        return this;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }
}
