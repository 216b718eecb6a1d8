/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of the KPI metric on occurrences of one activity followed by another.
 */
package com.torneno.processminingclient.generated.model;

public class FollowerOccurrenceMetric {
    public enum TypeEnum {
        FOLLOWER_OCCURRENCE("FOLLOWER_OCCURRENCE");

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

    public enum LevelEnum {
        CASE("CASE"),
        OCCURRENCE("OCCURRENCE");

        private final String value;

        LevelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static LevelEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (LevelEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    public enum CountFormatEnum {
        ABSOLUTE("ABSOLUTE"),
        RELATIVE("RELATIVE");

        private final String value;

        CountFormatEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static CountFormatEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (CountFormatEnum constant : values()) {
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
    private Boolean direct;
    private Long minDurationMs;
    private Long maxDurationMs;
    private Boolean inverted;
    private LevelEnum level;
    private CountFormatEnum countFormat;

    public FollowerOccurrenceMetric type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public FollowerOccurrenceMetric pre(String pre) {
        this.pre = pre;
        return this;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public FollowerOccurrenceMetric succ(String succ) {
        this.succ = succ;
        return this;
    }

    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
    }

    public FollowerOccurrenceMetric direct(Boolean direct) {
        this.direct = direct;
        return this;
    }

    public Boolean getDirect() {
        return direct;
    }

    public void setDirect(Boolean direct) {
        this.direct = direct;
    }

    public FollowerOccurrenceMetric minDurationMs(Long minDurationMs) {
        this.minDurationMs = minDurationMs;
        return this;
    }

    public Long getMinDurationMs() {
        return minDurationMs;
    }

    public void setMinDurationMs(Long minDurationMs) {
        this.minDurationMs = minDurationMs;
    }

    public FollowerOccurrenceMetric maxDurationMs(Long maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
        return this;
    }

    public Long getMaxDurationMs() {
        return maxDurationMs;
    }

    public void setMaxDurationMs(Long maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
    }

    public FollowerOccurrenceMetric inverted(Boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public Boolean getInverted() {
        return inverted;
    }

    public void setInverted(Boolean inverted) {
        this.inverted = inverted;
    }

    public FollowerOccurrenceMetric level(LevelEnum level) {
        this.level = level;
        return this;
    }

    public LevelEnum getLevel() {
        return level;
    }

    public void setLevel(LevelEnum level) {
        this.level = level;
    }

    public FollowerOccurrenceMetric countFormat(CountFormatEnum countFormat) {
        this.countFormat = countFormat;
        return this;
    }

    public CountFormatEnum getCountFormat() {
        return countFormat;
    }

    public void setCountFormat(CountFormatEnum countFormat) {
        this.countFormat = countFormat;
    }
}
