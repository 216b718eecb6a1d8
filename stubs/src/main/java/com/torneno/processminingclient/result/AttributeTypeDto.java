/* Stand-in for the process-mining client library (not available here): an attribute of a log, its type and level. */
package com.torneno.processminingclient.result;

public record AttributeTypeDto(String name, AttributeType type, AttributeLevel level, Integer uniqueValues) {

    public enum AttributeType {
        STRING("string"),
        NUMERIC("numeric");

        private final String value;

        AttributeType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum AttributeLevel {
        CASE("case"),
        EVENT("event");

        private final String value;

        AttributeLevel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
