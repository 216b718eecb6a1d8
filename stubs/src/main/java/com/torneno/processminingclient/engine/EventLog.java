/*
 * Stand-in for the process-mining engine (a server that can't be had here): an event log read from
 * the CSV file <dir>/<logId>.csv, <dir> from the setting processmining.logs (default stubs/logs).
 * Columns: case,activity,timestamp (ISO-8601), then any attribute columns; comma-separated, no quoting.
 * A case's events are taken in time order; cases are numbered 1, 2, ... in order of first appearance;
 * an attribute with one value on every event of each case is a case attribute.
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.error.ProcessMiningClientErrorCode;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.result.errors.ErrorResponse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventLog {
    public final String logId;
    public final Path file;
    public final BasicFileAttributes fileAttributes;
    /** The attribute columns, in file order. */
    public final List<String> attributes;
    /** The attributes that have one value on every event of each case. */
    public final List<String> caseAttributes = new ArrayList<>();
    public final List<Case> cases = new ArrayList<>();

    public static final class Event {
        public final String activity;
        public final long timestamp;
        public final Map<String, String> attributes;

        Event(String activity, long timestamp, Map<String, String> attributes) {
            this.activity = activity;
            this.timestamp = timestamp;
            this.attributes = attributes;
        }
    }

    public static final class Case {
        public final int id;
        public final String name;
        public final List<Event> events = new ArrayList<>();

        Case(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public long start() {
            return events.get(0).timestamp;
        }

        public long end() {
            return events.get(events.size() - 1).timestamp;
        }

        public long duration() {
            return end() - start();
        }

        /** The value of a case attribute (taken from the first event), or of any attribute on its first event. */
        public String attribute(String name) {
            return events.get(0).attributes.get(name);
        }
    }

    private EventLog(String logId, Path file, BasicFileAttributes fileAttributes, List<String> attributes) {
        this.logId = logId;
        this.file = file;
        this.fileAttributes = fileAttributes;
        this.attributes = attributes;
    }

    public static Path directory() {
        return Paths.get(System.getProperty("processmining.logs", "stubs/logs"));
    }

    /** Reads the log; an unknown log id is a 404. */
    public static EventLog read(String logId) throws ProcessMiningClientException {
        Path file = directory().resolve(logId + ".csv");
        if (logId == null || logId.contains("/") || !Files.isRegularFile(file)) {
            throw new ProcessMiningClientException(ProcessMiningClientErrorCode.LOG_NOT_FOUND,
                    "Log '" + logId + "' not found",
                    new ErrorResponse(404, Map.of("error", "Not Found", "message", "No log with id '" + logId + "'")));
        }
        try {
            List<String> lines = Files.readAllLines(file);
            String[] header = lines.get(0).trim().split(",", -1);
            EventLog log = new EventLog(logId, file, Files.readAttributes(file, BasicFileAttributes.class),
                    Arrays.asList(header).subList(3, header.length));
            Map<String, Case> byName = new LinkedHashMap<>();
            for (String line : lines.subList(1, lines.size())) {
                if (line.isBlank()) {
                    continue;
                }
                String[] cells = line.trim().split(",", -1);
                Map<String, String> attributes = new LinkedHashMap<>();
                for (int i = 3; i < header.length; i++) {
                    attributes.put(header[i], i < cells.length ? cells[i] : "");
                }
                byName.computeIfAbsent(cells[0], name -> new Case(byName.size() + 1, name))
                        .events.add(new Event(cells[1], Instant.parse(cells[2]).toEpochMilli(), attributes));
            }
            log.cases.addAll(byName.values());
            log.cases.forEach(c -> c.events.sort(Comparator.comparingLong(e -> e.timestamp)));
            for (String attribute : log.attributes) {
                if (log.cases.stream().allMatch(c -> c.events.stream().map(e -> e.attributes.get(attribute)).distinct().count() == 1)) {
                    log.caseAttributes.add(attribute);
                }
            }
            return log;
        } catch (IOException | RuntimeException e) {
            throw new ProcessMiningClientException(ProcessMiningClientErrorCode.LOG_READ_ERROR, e);
        }
    }
}
