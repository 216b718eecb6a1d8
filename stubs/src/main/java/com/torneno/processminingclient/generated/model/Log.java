/*
 * Stand-in for the process-mining client library (not available here):
 * generated model of an event log and what is connected to it.
 */
package com.torneno.processminingclient.generated.model;

import java.util.List;

public class Log {
    private String id;
    private String name;
    private String description;
    private Long date;
    private Long updatedAt;
    private Long insertedAt;
    private String timezone;
    private String owner;
    private Boolean hasTargetDurations;
    private LogConnectedModel connectedModel;
    private List<LogConnectedDashboardsInner> connectedDashboards;
    private LogConnectedWorkingSchedule connectedWorkingSchedule;
    private List<LogConnectedFilterSettingsInner> connectedFilterSettings;
    private LogStatisticsV3 logStatistic;

    public Log id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Log name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Log description(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Log date(Long date) {
        this.date = date;
        return this;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Log updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Log insertedAt(Long insertedAt) {
        this.insertedAt = insertedAt;
        return this;
    }

    public Long getInsertedAt() {
        return insertedAt;
    }

    public void setInsertedAt(Long insertedAt) {
        this.insertedAt = insertedAt;
    }

    public Log timezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Log owner(String owner) {
        this.owner = owner;
        return this;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Log hasTargetDurations(Boolean hasTargetDurations) {
        this.hasTargetDurations = hasTargetDurations;
        return this;
    }

    public Boolean getHasTargetDurations() {
        return hasTargetDurations;
    }

    public void setHasTargetDurations(Boolean hasTargetDurations) {
        this.hasTargetDurations = hasTargetDurations;
    }

    public Log connectedModel(LogConnectedModel connectedModel) {
        this.connectedModel = connectedModel;
        return this;
    }

    public LogConnectedModel getConnectedModel() {
        return connectedModel;
    }

    public void setConnectedModel(LogConnectedModel connectedModel) {
        this.connectedModel = connectedModel;
    }

    public Log connectedDashboards(List<LogConnectedDashboardsInner> connectedDashboards) {
        this.connectedDashboards = connectedDashboards;
        return this;
    }

    public List<LogConnectedDashboardsInner> getConnectedDashboards() {
        return connectedDashboards;
    }

    public void setConnectedDashboards(List<LogConnectedDashboardsInner> connectedDashboards) {
        this.connectedDashboards = connectedDashboards;
    }

    public Log connectedWorkingSchedule(LogConnectedWorkingSchedule connectedWorkingSchedule) {
        this.connectedWorkingSchedule = connectedWorkingSchedule;
        return this;
    }

    public LogConnectedWorkingSchedule getConnectedWorkingSchedule() {
        return connectedWorkingSchedule;
    }

    public void setConnectedWorkingSchedule(LogConnectedWorkingSchedule connectedWorkingSchedule) {
        this.connectedWorkingSchedule = connectedWorkingSchedule;
    }

    public Log connectedFilterSettings(List<LogConnectedFilterSettingsInner> connectedFilterSettings) {
        this.connectedFilterSettings = connectedFilterSettings;
        return this;
    }

    public List<LogConnectedFilterSettingsInner> getConnectedFilterSettings() {
        return connectedFilterSettings;
    }

    public void setConnectedFilterSettings(List<LogConnectedFilterSettingsInner> connectedFilterSettings) {
        this.connectedFilterSettings = connectedFilterSettings;
    }

    public Log logStatistic(LogStatisticsV3 logStatistic) {
        this.logStatistic = logStatistic;
        return this;
    }

    public LogStatisticsV3 getLogStatistic() {
        return logStatistic;
    }

    public void setLogStatistic(LogStatisticsV3 logStatistic) {
        this.logStatistic = logStatistic;
    }
}
