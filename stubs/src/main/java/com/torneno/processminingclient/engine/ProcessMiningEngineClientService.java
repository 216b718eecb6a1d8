/*
 * Stand-in for the process-mining engine (not available here): answers the client library's calls
 * in-process from the event log files (see EventLog). It computes the log's facts and statistics,
 * the event classes, pages of cases and of their events, attribute value searches and attribute
 * types; model discovery, aggregation, impact factors, conformance and attribute exploration are
 * computed by the classes beside it. Warm-up state and custom fields are kept in memory.
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.ProcessMiningCredential;
import com.torneno.processminingclient.error.ProcessMiningClientErrorCode;
import com.torneno.processminingclient.error.ProcessMiningClientException;
import com.torneno.processminingclient.generated.model.AggregationFunction;
import com.torneno.processminingclient.generated.model.AggregationRequestV3;
import com.torneno.processminingclient.generated.model.AggregationResultV3;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdAttributeSearchPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverCasesPostRequest;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200Response;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner;
import com.torneno.processminingclient.generated.model.ApiV3LogsLogIdDiscoverEventsInCasePostRequest;
import com.torneno.processminingclient.generated.model.AttributeNameAndValue;
import com.torneno.processminingclient.generated.model.AttributeSearchRequest;
import com.torneno.processminingclient.generated.model.AttributeSearchRequestPagination;
import com.torneno.processminingclient.generated.model.AttributeSearchResult;
import com.torneno.processminingclient.generated.model.CaseDuration;
import com.torneno.processminingclient.generated.model.ConformanceBinnedResult;
import com.torneno.processminingclient.generated.model.ConformanceRequest;
import com.torneno.processminingclient.generated.model.ConformanceResult;
import com.torneno.processminingclient.generated.model.CustomField;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;
import com.torneno.processminingclient.generated.model.DiscoverCasesOptions;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequest;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsResponse;
import com.torneno.processminingclient.generated.model.ExploreAttributesRequest;
import com.torneno.processminingclient.generated.model.ExploreAttributesResponse;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.Log;
import com.torneno.processminingclient.generated.model.LogStatisticsV3;
import com.torneno.processminingclient.generated.model.ModelDiscoveryRequest;
import com.torneno.processminingclient.generated.model.ModelDiscoveryResult;
import com.torneno.processminingclient.generated.model.V3Case;
import com.torneno.processminingclient.generated.model.V3Event;
import com.torneno.processminingclient.generated.model.V3Pagination;
import com.torneno.processminingclient.result.AttributeTypeDto;
import com.torneno.processminingclient.result.errors.ErrorResponse;
import com.torneno.processminingclient.service.ProcessMiningClientService;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class ProcessMiningEngineClientService implements ProcessMiningClientService {

    private final Set<String> warmLogs = ConcurrentHashMap.newKeySet();
    private final Map<String, Map<String, CustomField>> customFields = new ConcurrentHashMap<>();

    /** Refuses a missing credential with a 401, then reads the log (a 404 for an unknown one). */
    static EventLog readLog(ProcessMiningCredential credential, String logId) throws ProcessMiningClientException {
        if (credential == null || credential.getToken() == null || credential.getToken().isBlank()
                || credential.getInstanceUrl() == null || credential.getInstanceUrl().isBlank()) {
            throw new ProcessMiningClientException(ProcessMiningClientErrorCode.INVALID_CREDENTIAL,
                    "Invalid credential for the process-mining engine",
                    new ErrorResponse(401, Map.of("error", "Unauthorized",
                            "message", "A token and an instance URL are required")));
        }
        return EventLog.read(logId);
    }

    private static ProcessMiningClientException badRequest(String message) {
        return new ProcessMiningClientException(ProcessMiningClientErrorCode.BAD_REQUEST, message,
                new ErrorResponse(400, Map.of("error", "Bad Request", "message", message)));
    }

    /** One page (0-based) of the list; all of it for no page size, a page size below 1 or returnAll. */
    static <T> List<T> page(List<T> list, Integer page, Integer pageSize, Boolean returnAll) {
        if (pageSize == null || pageSize < 1 || Boolean.TRUE.equals(returnAll)) {
            return list;
        }
        long from = Math.min((long) Math.max(page == null ? 0 : page, 0) * pageSize, list.size());
        return list.subList((int) from, (int) Math.min(from + pageSize, list.size()));
    }

    @Override
    public Log getLog(ProcessMiningCredential credential, String logId) throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        List<Double> durations = log.cases.stream().map(c -> (double) c.duration()).sorted().toList();
        int n = durations.size();
        LogStatisticsV3 statistics = new LogStatisticsV3()
                .numTraces((long) n)
                .numEvents(log.cases.stream().mapToLong(c -> c.events.size()).sum());
        if (n > 0) {
            statistics.minTimeStamp(log.cases.stream().mapToLong(EventLog.Case::start).min().getAsLong())
                    .maxTimeStamp(log.cases.stream().mapToLong(EventLog.Case::end).max().getAsLong())
                    .minTraceDuration(durations.get(0).longValue())
                    .maxTraceDuration(durations.get(n - 1).longValue())
                    .avgTraceDuration(Aggregation.aggregate(durations, AggregationFunction.MEAN))
                    .medianTraceDuration(Aggregation.aggregate(durations, AggregationFunction.MEDIAN));
        }
        String owner;
        try {
            owner = Files.getOwner(log.file).getName();
        } catch (IOException e) {
            throw new ProcessMiningClientException(ProcessMiningClientErrorCode.LOG_READ_ERROR, e);
        }
        long modified = log.fileAttributes.lastModifiedTime().toMillis();
        return new Log()
                .id(logId)
                .name(logId)
                .description("Event log read from " + log.file.getFileName())
                .date(modified)
                .updatedAt(modified)
                .insertedAt(log.fileAttributes.creationTime().toMillis())
                .timezone("UTC")
                .owner(owner)
                .hasTargetDurations(false)
                .logStatistic(statistics);
    }

    @Override
    public boolean isThorStatusWarm(ProcessMiningCredential credential, String logId) throws ProcessMiningClientException {
        readLog(credential, logId);
        return warmLogs.contains(logId);
    }

    @Override
    public void startThorWarmup(ProcessMiningCredential credential, String logId) throws ProcessMiningClientException {
        readLog(credential, logId);
        warmLogs.add(logId);
    }

    @Override
    public List<String> fetchEventClasses(ProcessMiningCredential credential, String logId, FilterSet filterSet)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        Set<String> activities = new LinkedHashSet<>();
        CaseFilters.apply(log.cases, filterSet).forEach(c -> c.events.forEach(e -> activities.add(e.activity)));
        return new ArrayList<>(activities);
    }

    @Override
    public ApiV3LogsLogIdDiscoverCasesPost200Response discoverCasesV3(
            ProcessMiningCredential credential, String logId, ApiV3LogsLogIdDiscoverCasesPostRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        List<EventLog.Case> cases = CaseFilters.apply(log.cases, request.getFilters());
        DiscoverCasesOptions options = request.getOptions() == null ? new DiscoverCasesOptions() : request.getOptions();
        DiscoverCasesOptions.SortEnum sort = options.getSort() == null ? DiscoverCasesOptions.SortEnum.CASE_ID : options.getSort();
        Comparator<EventLog.Case> order = switch (sort) {
            case CASE_ID -> Comparator.comparingInt(c -> c.id);
            case CASE_NAME -> Comparator.comparing(c -> c.name);
            case START -> Comparator.comparingLong(EventLog.Case::start);
            case END -> Comparator.comparingLong(EventLog.Case::end);
            case DURATION -> Comparator.comparingLong(EventLog.Case::duration);
        };
        if (options.getSortOrder() == DiscoverCasesOptions.SortOrderEnum.DESCENDING) {
            order = order.reversed();
        }
        cases.sort(order.thenComparingInt(c -> c.id));
        V3Pagination pagination = options.getPagination() == null ? new V3Pagination() : options.getPagination();
        List<V3Case> page = new ArrayList<>();
        for (EventLog.Case c : page(cases, pagination.getPage(), pagination.getPageSize(), pagination.getReturnAll())) {
            V3Case v3Case = new V3Case().caseId((long) c.id).caseName(c.name);
            if (!Boolean.FALSE.equals(request.getIncludeCaseDurations())) {
                v3Case.durations(new CaseDuration().start(c.start()).end(c.end()).duration(c.duration())
                        .eventDuration(0L).waitingDuration(c.duration()));
            }
            if (Boolean.TRUE.equals(request.getIncludeCaseAttributes())) {
                v3Case.caseAttributes(log.caseAttributes.stream()
                        .map(name -> new AttributeNameAndValue().name(name).value(c.attribute(name)))
                        .collect(Collectors.toList()));
            }
            page.add(v3Case);
        }
        return new ApiV3LogsLogIdDiscoverCasesPost200Response().totalCases(cases.size()).cases(page);
    }

    @Override
    public ApiV3LogsLogIdDiscoverEventsInCasePost200Response discoverEventsInCase(
            ProcessMiningCredential credential, String logId, ApiV3LogsLogIdDiscoverEventsInCasePostRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        Map<Integer, EventLog.Case> byId = new LinkedHashMap<>();
        CaseFilters.apply(log.cases, request.getFilters()).forEach(c -> byId.put(c.id, c));
        V3Pagination pagination = request.getPagination() == null ? new V3Pagination() : request.getPagination();
        List<ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner> cases = new ArrayList<>();
        int totalEvents = 0;
        List<Integer> caseIds = request.getCaseIDs() == null ? new ArrayList<>(byId.keySet()) : request.getCaseIDs();
        for (Integer caseId : new LinkedHashSet<>(caseIds)) {
            EventLog.Case c = byId.get(caseId);
            if (c == null) {
                continue;
            }
            totalEvents += c.events.size();
            List<V3Event> events = new ArrayList<>();
            for (EventLog.Event e : page(c.events, pagination.getPage(), pagination.getPageSize(), pagination.getReturnAll())) {
                V3Event event = new V3Event().name(e.activity).start(BigDecimal.valueOf(e.timestamp))
                        .end(BigDecimal.valueOf(e.timestamp)).duration(BigDecimal.ZERO);
                if (Boolean.TRUE.equals(request.getIncludeEventAttributes())) {
                    event.attributes(log.attributes.stream().filter(name -> !log.caseAttributes.contains(name))
                            .map(name -> new AttributeNameAndValue().name(name).value(e.attributes.get(name)))
                            .collect(Collectors.toList()));
                }
                events.add(event);
            }
            cases.add(new ApiV3LogsLogIdDiscoverEventsInCasePost200ResponseCasesInner().caseId(c.id).events(events));
        }
        return new ApiV3LogsLogIdDiscoverEventsInCasePost200Response()
                .totalCases(cases.size())
                .totalEvents(totalEvents)
                .cases(cases);
    }

    @Override
    public ApiV3LogsLogIdAttributeSearchPost200Response attributeSearch(
            ProcessMiningCredential credential, String logId, AttributeSearchRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        List<EventLog.Case> cases = CaseFilters.apply(log.cases, request.getFilters());
        String query = request.getQuery() == null ? "" : request.getQuery().toLowerCase(Locale.ROOT);
        List<AttributeSearchRequest.SearchForEnum> searchFor = request.getSearchFor() == null || request.getSearchFor().isEmpty()
                ? List.of(AttributeSearchRequest.SearchForEnum.values()) : request.getSearchFor();
        Set<String> names = new LinkedHashSet<>();
        if (request.getName() != null) {
            names.add(request.getName());
        }
        if (request.getNames() != null) {
            names.addAll(request.getNames());
        }
        AttributeSearchRequestPagination pagination = request.getPagination() == null
                ? new AttributeSearchRequestPagination() : request.getPagination();
        List<AttributeSearchResult> results = new ArrayList<>();
        for (String name : names.isEmpty() ? log.attributes : names) {
            if (!log.attributes.contains(name) || !searched(log, name, request)) {
                continue;
            }
            // the values of the attribute on the filtered cases, by the number of cases that have them
            Map<String, Long> caseCounts = cases.stream()
                    .flatMap(c -> c.events.stream().map(e -> e.attributes.get(name)).filter(v -> !v.isEmpty()).distinct())
                    .collect(Collectors.groupingBy(v -> v, LinkedHashMap::new, Collectors.counting()));
            List<String> values = caseCounts.keySet().stream()
                    .sorted(Comparator.comparing((String v) -> -caseCounts.get(v)).thenComparing(v -> v))
                    .collect(Collectors.toList());
            boolean nameMatches = searchFor.contains(AttributeSearchRequest.SearchForEnum.NAMES)
                    && name.toLowerCase(Locale.ROOT).contains(query);
            List<String> matching = searchFor.contains(AttributeSearchRequest.SearchForEnum.VALUES)
                    ? values.stream().filter(v -> v.toLowerCase(Locale.ROOT).contains(query)).collect(Collectors.toList())
                    : List.of();
            if (!nameMatches && matching.isEmpty()) {
                continue;
            }
            List<String> listed = new ArrayList<>(matching);
            if (nameMatches) {
                values.stream().filter(v -> !matching.contains(v)).forEach(listed::add);
            }
            List<String> shown = page(listed, pagination.getValuesPage(), pagination.getValuesPageSize(), null);
            // the values after the page shown (none when the page is past the end)
            List<String> rest = shown.isEmpty()
                    ? List.of() : listed.subList(listed.indexOf(shown.get(shown.size() - 1)) + 1, listed.size());
            int remainingMatching = (int) rest.stream().filter(matching::contains).count();
            results.add(new AttributeSearchResult()
                    .name(name)
                    .isMatch(nameMatches)
                    .values(shown.stream()
                            .map(v -> new AttributeSearchResult.ValuesInner().value(v).isMatch(matching.contains(v)))
                            .collect(Collectors.toList()))
                    .remainingMatchingValuesCount(remainingMatching)
                    .remainingNotMatchingValuesCount(rest.size() - remainingMatching));
        }
        List<ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner> page = new ArrayList<>();
        for (AttributeSearchResult result : page(results, pagination.getPage(), pagination.getPageSize(), null)) {
            ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner inner =
                    new ApiV3LogsLogIdAttributeSearchPost200ResponseResultsInner();
            inner.setActualInstance(result);
            page.add(inner);
        }
        return new ApiV3LogsLogIdAttributeSearchPost200Response().totalCount(results.size()).results(page);
    }

    /** Whether the attribute is of a level (case/event) and type (number/string) the search asks for. */
    private static boolean searched(EventLog log, String name, AttributeSearchRequest request) {
        boolean caseLevel = log.caseAttributes.contains(name);
        if (request.getValuesFrom() != null && !request.getValuesFrom().isEmpty() && !request.getValuesFrom().contains(
                caseLevel ? AttributeSearchRequest.ValuesFromEnum.CASE : AttributeSearchRequest.ValuesFromEnum.EVENT)) {
            return false;
        }
        return request.getTypes() == null || request.getTypes().isEmpty() || request.getTypes().contains(
                isNumeric(log, name) ? AttributeSearchRequest.TypesEnum.NUMBER : AttributeSearchRequest.TypesEnum.STRING);
    }

    /** Whether the attribute has a value and every non-empty value of it is a number. */
    private static boolean isNumeric(EventLog log, String name) {
        List<String> values = log.cases.stream().flatMap(c -> c.events.stream())
                .map(e -> e.attributes.get(name)).filter(v -> !v.isEmpty()).collect(Collectors.toList());
        try {
            values.forEach(Double::parseDouble);
            return !values.isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public ModelDiscoveryResult discoverModelV3(ProcessMiningCredential credential, String logId, ModelDiscoveryRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        return ModelDiscovery.discover(log, CaseFilters.apply(log.cases, request.getFilters()), request);
    }

    @Override
    public AggregationResultV3 getAggregatedDataV3(
            ProcessMiningCredential credential, String logId, List<AggregationRequestV3> requests)
            throws ProcessMiningClientException {
        return Aggregation.aggregate(readLog(credential, logId), requests);
    }

    @Override
    public DiscoverImpactFactorsResponse discoverImpactFactorsV4(
            ProcessMiningCredential credential, String logId, DiscoverImpactFactorsRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        // the analysis cases; the baseline (request.getBaselineFilters()) is ImpactFactors' to apply
        return ImpactFactors.discover(log, CaseFilters.apply(log.cases, request.getAnalysisFilters()), request);
    }

    @Override
    public ConformanceResult getConformanceSingle(ProcessMiningCredential credential, String logId, ConformanceRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        return Conformance.single(log, CaseFilters.apply(log.cases, request.getFilters()), request);
    }

    @Override
    public ConformanceBinnedResult getConformanceByActivity(
            ProcessMiningCredential credential, String logId, ConformanceRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        return Conformance.byActivity(log, CaseFilters.apply(log.cases, request.getFilters()), request);
    }

    @Override
    public ExploreAttributesResponse exploreAttributes(
            ProcessMiningCredential credential, String logId, ExploreAttributesRequest request)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        return ExploreAttributes.explore(log, CaseFilters.apply(log.cases, request.getFilters()), request);
    }

    @Override
    public CustomField createCustomField(ProcessMiningCredential credential, String logId, CustomFieldRequest request)
            throws ProcessMiningClientException {
        readLog(credential, logId);
        if (request.getFieldName() == null || request.getFieldType() == null || request.getFieldSpecification() == null
                || request.getFieldSpecification().getSpecificationType() == null
                || request.getFieldSpecification().getSpecification() == null) {
            throw badRequest("A custom field needs a name, a type and a specification");
        }
        String fieldId = request.getFieldId() == null || request.getFieldId().isBlank()
                ? UUID.randomUUID().toString() : request.getFieldId();
        CustomField field = new CustomField()
                .fieldId(fieldId)
                .fieldName(request.getFieldName())
                .fieldType(CustomField.FieldTypeEnum.fromValue(request.getFieldType().getValue()))
                .fieldSpecification(request.getFieldSpecification());
        customFields.computeIfAbsent(logId, id -> new ConcurrentHashMap<>()).put(fieldId, field);
        return field;
    }

    @Override
    public CustomField getCustomField(ProcessMiningCredential credential, String logId, String customFieldId)
            throws ProcessMiningClientException {
        readLog(credential, logId);
        CustomField field = customFields.getOrDefault(logId, Map.of()).get(customFieldId);
        if (field == null) {
            throw new ProcessMiningClientException(ProcessMiningClientErrorCode.NOT_FOUND,
                    "Custom field '" + customFieldId + "' not found",
                    new ErrorResponse(404, Map.of("error", "Not Found",
                            "message", "No custom field '" + customFieldId + "' in log '" + logId + "'")));
        }
        return field;
    }

    @Override
    public List<AttributeTypeDto> getAttributeTypes(
            ProcessMiningCredential credential, String logId, boolean includeDistinctValueCounts)
            throws ProcessMiningClientException {
        EventLog log = readLog(credential, logId);
        List<AttributeTypeDto> types = new ArrayList<>();
        for (String name : log.attributes) {
            Integer uniqueValues = includeDistinctValueCounts
                    ? (int) log.cases.stream().flatMap(c -> c.events.stream())
                            .map(e -> e.attributes.get(name)).filter(v -> !v.isEmpty()).distinct().count()
                    : null;
            types.add(new AttributeTypeDto(name,
                    isNumeric(log, name) ? AttributeTypeDto.AttributeType.NUMERIC : AttributeTypeDto.AttributeType.STRING,
                    log.caseAttributes.contains(name)
                            ? AttributeTypeDto.AttributeLevel.CASE : AttributeTypeDto.AttributeLevel.EVENT,
                    uniqueValues));
        }
        return types;
    }
}
