/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of a case of the v3 API.
 */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class V3Case {
    private Long caseId;
    private String caseName;
    private CaseDuration durations;
    private List<AttributeNameAndValue> caseAttributes;

    public V3Case caseId(Long caseId) {
        this.caseId = caseId;
        return this;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public V3Case caseName(String caseName) {
        this.caseName = caseName;
        return this;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public V3Case durations(CaseDuration durations) {
        this.durations = durations;
        return this;
    }

    public CaseDuration getDurations() {
        return durations;
    }

    public void setDurations(CaseDuration durations) {
        this.durations = durations;
    }

    public V3Case caseAttributes(List<AttributeNameAndValue> caseAttributes) {
        this.caseAttributes = caseAttributes;
        return this;
    }

    public List<AttributeNameAndValue> getCaseAttributes() {
        return caseAttributes;
    }

    public void setCaseAttributes(List<AttributeNameAndValue> caseAttributes) {
        this.caseAttributes = caseAttributes;
    }
}
