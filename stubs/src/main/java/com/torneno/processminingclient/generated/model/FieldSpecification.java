/* Stand-in for the process-mining client library (not available here): generated model of the specification of a custom field: its value mappings. */
package com.torneno.processminingclient.generated.model;

import java.util.List;

/**
 * Unlike the generated class, this stub lacks equals and hashCode; equal models compare by
 * identity.
 */
public class FieldSpecification {
    public enum SpecificationTypeEnum {
        MAPPING("MAPPING");

        private final String value;

        SpecificationTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static SpecificationTypeEnum fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (SpecificationTypeEnum constant : SpecificationTypeEnum.values()) {
                if (constant.value.equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    private SpecificationTypeEnum specificationType;
    private List<FieldSpecificationSpecificationInner> specification;

    public FieldSpecification specificationType(SpecificationTypeEnum specificationType) {
        this.specificationType = specificationType;
        return this;
    }

    public SpecificationTypeEnum getSpecificationType() {
        return specificationType;
    }

    public void setSpecificationType(SpecificationTypeEnum specificationType) {
        this.specificationType = specificationType;
    }

    public FieldSpecification specification(List<FieldSpecificationSpecificationInner> specification) {
        this.specification = specification;
        return this;
    }

    public List<FieldSpecificationSpecificationInner> getSpecification() {
        return specification;
    }

    public void setSpecification(List<FieldSpecificationSpecificationInner> specification) {
        this.specification = specification;
    }
}
