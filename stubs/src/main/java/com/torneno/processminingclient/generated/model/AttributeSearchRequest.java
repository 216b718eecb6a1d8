/* Stand-in for the process-mining client library (not available here): generated model of the attribute search request. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class AttributeSearchRequest {
    public enum SearchForEnum {
        NAMES("NAMES"),
        VALUES("VALUES");

        private final String value;

        SearchForEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static SearchForEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (SearchForEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    public enum ValuesFromEnum {
        CASE("CASE"),
        EVENT("EVENT");

        private final String value;

        ValuesFromEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static ValuesFromEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (ValuesFromEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    public enum TypesEnum {
        STRING("STRING"),
        NUMBER("NUMBER"),
        DATE("DATE"),
        BOOLEAN("BOOLEAN");

        private final String value;

        TypesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static TypesEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (TypesEnum constant : values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private String name;
    private List<String> names;
    private String query;
    private List<SearchForEnum> searchFor;
    private List<ValuesFromEnum> valuesFrom;
    private List<TypesEnum> types;
    private FilterSet filters;
    private AttributeSearchRequestPagination pagination;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AttributeSearchRequest name(String name) {
        this.name = name;
        return this;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public AttributeSearchRequest names(List<String> names) {
        this.names = names;
        return this;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public AttributeSearchRequest query(String query) {
        this.query = query;
        return this;
    }

    public List<SearchForEnum> getSearchFor() {
        return searchFor;
    }

    public void setSearchFor(List<SearchForEnum> searchFor) {
        this.searchFor = searchFor;
    }

    public AttributeSearchRequest searchFor(List<SearchForEnum> searchFor) {
        this.searchFor = searchFor;
        return this;
    }

    public List<ValuesFromEnum> getValuesFrom() {
        return valuesFrom;
    }

    public void setValuesFrom(List<ValuesFromEnum> valuesFrom) {
        this.valuesFrom = valuesFrom;
    }

    public AttributeSearchRequest valuesFrom(List<ValuesFromEnum> valuesFrom) {
        this.valuesFrom = valuesFrom;
        return this;
    }

    public List<TypesEnum> getTypes() {
        return types;
    }

    public void setTypes(List<TypesEnum> types) {
        this.types = types;
    }

    public AttributeSearchRequest types(List<TypesEnum> types) {
        this.types = types;
        return this;
    }

    public FilterSet getFilters() {
        return filters;
    }

    public void setFilters(FilterSet filters) {
        this.filters = filters;
    }

    public AttributeSearchRequest filters(FilterSet filters) {
        this.filters = filters;
        return this;
    }

    public AttributeSearchRequestPagination getPagination() {
        return pagination;
    }

    public void setPagination(AttributeSearchRequestPagination pagination) {
        this.pagination = pagination;
    }

    public AttributeSearchRequest pagination(AttributeSearchRequestPagination pagination) {
        this.pagination = pagination;
        return this;
    }
}
