/* The rules that turn the platform's values into engine requests, and the log DTO, with the beans of the platform's context. */
package com.torneno.processmining;

import com.torneno.core.expr.AppianScriptContext;
import com.torneno.core.expr.EvalPath;
import com.torneno.features.FeatureToggleClient;
import com.torneno.host.TestHost;
import com.torneno.processmining.dtoconverters.v1.LogStatisticsDtoConverterV1;
import com.torneno.processmining.dtoconverters.v1.ProcessMiningLogDtoConverterV1;
import com.torneno.processmining.dtoconverters.v2.filters.FilterSetDtoConverter;
import com.torneno.processmining.dtoconverters.v2.impact.DiscoverImpactFactorsRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v3.aggregation.AggregatedDataResultDtoConverter;
import com.torneno.processmining.dtoconverters.v3.aggregation.AggregationRequestV3DtoConverter;
import com.torneno.processmining.dtoconverters.v3.customfield.CustomFieldRequestDtoConverter;
import com.torneno.processmining.dtoconverters.v3.discoverModel.ProcessMiningModelRequestDtoConverter;
import com.torneno.processmining.functions.v3.GetDiscoveredModelV3Function;
import com.torneno.processmining.serviceHandler.MiningRequestServiceHandler;
import com.torneno.processmining.utils.ProcessMiningClientResult;
import com.torneno.processmining.utils.V3PaginationBuilder;
import com.torneno.processminingclient.generated.model.AbstractOpenApiSchema;
import com.torneno.processminingclient.generated.model.AggregationRequestV3;
import com.torneno.processminingclient.generated.model.AttributeGraphControls;
import com.torneno.processminingclient.generated.model.CustomFieldRequest;
import com.torneno.processminingclient.generated.model.DateBinning;
import com.torneno.processminingclient.generated.model.DiscoverImpactFactorsRequest;
import com.torneno.processminingclient.generated.model.FieldSpecification;
import com.torneno.processminingclient.generated.model.FilterSet;
import com.torneno.processminingclient.generated.model.GraphOptions;
import com.torneno.processminingclient.generated.model.GroupingColumnValuesInner;
import com.torneno.processminingclient.generated.model.Log;
import com.torneno.processminingclient.generated.model.LogConnectedDashboardsInner;
import com.torneno.processminingclient.generated.model.LogConnectedFilterSettingsInner;
import com.torneno.processminingclient.generated.model.LogConnectedModel;
import com.torneno.processminingclient.generated.model.LogConnectedWorkingSchedule;
import com.torneno.processminingclient.generated.model.LogStatisticsV3;
import com.torneno.processminingclient.generated.model.ModelDiscoveryRequest;
import com.torneno.processminingclient.generated.model.V3Pagination;
import com.torneno.processminingclient.generated.model.ValueColumn;
import com.torneno.processminingclient.generated.model.ValuesFromSimpleV3;
import com.torneno.type.cdt.value.ProcessMiningFilterSetDto;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static com.torneno.host.TestHost.args;
import static com.torneno.host.TestHost.assertJson;
import static com.torneno.host.TestHost.assertModel;
import static com.torneno.host.TestHost.json;
import static com.torneno.host.TestHost.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Checks the converters that turn script values into engine request models and engine models back
 * into script values, using beans from a context built once for the class. Most checks serialize
 * the built model with Jackson and compare compact JSON text, so key order, number types and the
 * actualInstance wrappers are all part of each expectation. The model function is run directly
 * against a proxy handler that records the request it would send, so its graph options and edge
 * threshold can be read without calling the engine. The other tests cover pagination arithmetic,
 * every filter kind, aggregation, impact and custom field requests, the log DTO and two result
 * converters.
 */
class RequestRulesTest {
    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void startPlatform() throws Exception {
        context = TestHost.context();
    }

    @AfterAll
    static void stopPlatform() {
        context.close();
    }

    /** The engine request the model function makes for these arguments, caught by a recording handler. */
    private static ModelDiscoveryRequest modelRequest(String arguments) throws Exception {
        // Filled by the proxy handler as the function calls it; only the first entry is read.
        List<ModelDiscoveryRequest> received = new ArrayList<>();
        // A JDK dynamic proxy requires MiningRequestServiceHandler to be an interface; every
        // method the function calls on it goes to this one handler, whatever its name.
        MiningRequestServiceHandler recorder = (MiningRequestServiceHandler) Proxy.newProxyInstance(
                MiningRequestServiceHandler.class.getClassLoader(), new Class<?>[] {MiningRequestServiceHandler.class},
                (proxy, method, methodArguments) -> {
                    // Takes the first argument of whichever handler method is called, cast to
                    // ModelDiscoveryRequest; a method whose first argument has another type would
                    // throw ClassCastException here.
                    received.add((ModelDiscoveryRequest) methodArguments[0]);
                    // An empty success result is returned for every call so that eval can complete
                    // normally.
                    return ProcessMiningClientResult.emptySuccessResult();
                });
        // The function is built by hand from the recorder, the context's converter and its feature
        // toggle client, and evaluated with a fresh path and script context instead of through a
        // named call.
        new GetDiscoveredModelV3Function(recorder, context.getBean(ProcessMiningModelRequestDtoConverter.class),
                context.getBean(FeatureToggleClient.class)).eval(new EvalPath(), args(arguments), new AppianScriptContext());
        // Throws IndexOutOfBoundsException if eval never reached the handler.
        return received.get(0);
    }

    /** Mode, disableEdgeColor, disableNodeColor and colour control of the graph options for the arguments after logId. */
    private static String graphOptions(String arguments) throws Exception {
        // The first argument is left null and the log is tickets, so the caller's text supplies
        // isDarkMode and the options after it.
        GraphOptions options = modelRequest("[null, 'tickets', " + arguments + "]").getGraphControl();
        // Every request sets the SVG id prefix, so it is checked here once for all the cases
        // below.
        assertEquals(true, options.getAddSvgIdPrefix());
        // The four values are joined with spaces; an unset mode prints as null, and the colour
        // control prints its inner instance.
        return options.getMode() + " " + options.getDisableEdgeColor() + " " + options.getDisableNodeColor() + " "
                + options.getColorControl().getActualInstance();
    }

    @Test
    void modelGraphOptions() throws Exception {
        // isDarkMode true gives mode DARK while false leaves it null; counting by CASE colours by
        // CASE_COUNT with both edge and node colour disabled.
        assertEquals("DARK true true CASE_COUNT", graphOptions("true, 'count', 'CASE', false, false"));
        // The statistic OCCURRENCE maps to FREQUENCY, also with both colours disabled.
        assertEquals("null true true FREQUENCY", graphOptions("false, 'statistic', 'OCCURRENCE', false, false"));
        // A duration metric enables edge colour; node colour stays disabled unless the sixth
        // argument is true, as the TOTAL line shows.
        assertEquals("null false true MEDIAN_DURATION", graphOptions("false, 'duration', 'MEDIAN', false, false"));
        assertEquals("null false false TOTAL_DURATION", graphOptions("false, 'duration', 'TOTAL', true, false"));
        // The automation choice with AVERAGE yields AVERAGE_DURATION with both colours enabled
        // even with the sixth argument false.
        assertEquals("null false false AVERAGE_DURATION", graphOptions("false, 'automation', 'AVERAGE', false, false"));
        // Nulls for every option fall back to the same result as automation with AVERAGE.
        assertEquals("null false false AVERAGE_DURATION", graphOptions("false, null, null, null, null"));
        // With the seventh argument true and automation chosen, the colour control becomes an
        // AttributeGraphControls of type AUTOMATION_RATE whose attribute is the fifth argument.
        AttributeGraphControls automation = (AttributeGraphControls) modelRequest(
                "[null, 'tickets', false, 'automation', 'isAutomated', false, true]").getGraphControl().getColorControl().getActualInstance();
        assertEquals(AttributeGraphControls.TypeEnum.AUTOMATION_RATE, automation.getType());
        assertEquals("isAutomated", automation.getAttribute());
        // the edge threshold is kept in [0, 1], 1 when missing
        assertEquals(1.0, modelRequest("[{'edgeThreshold':1.5}, 'tickets', false]").getEdgeThreshold());
        assertEquals(0.0, modelRequest("[{'edgeThreshold':-0.5}, 'tickets', false]").getEdgeThreshold());
        assertEquals(0.25, modelRequest("[{'edgeThreshold':0.25}, 'tickets', false]").getEdgeThreshold());
        // A null options record has no threshold at all and gets 1.0.
        assertEquals(1.0, modelRequest("[null, 'tickets', false]").getEdgeThreshold());
    }

    @Test
    void v3PaginationPageFromStartIndex() {
        // The arguments are page size, then start index counting from 1; both null give page 0 of
        // size 10.
        V3Pagination defaults = V3PaginationBuilder.getV3Pagination(null, null);
        assertEquals(0, defaults.getPage());
        assertEquals(10, defaults.getPageSize());
        // The page fits (startIndex − 1) / pageSize in integer division: (1 − 1) / 5 = 0, (5 − 1)
        // / 5 = 0 and (6 − 1) / 5 = 1, so indexes 1 to 5 fall on page 0 and 6 to 10 on page 1.
        assertEquals(0, V3PaginationBuilder.getV3Pagination(5, 1).getPage());
        assertEquals(0, V3PaginationBuilder.getV3Pagination(5, 5).getPage());
        assertEquals(1, V3PaginationBuilder.getV3Pagination(5, 6).getPage());
        // A page size of 0 yields page 0 with size 0 instead of a division by zero.
        V3Pagination noPageSize = V3PaginationBuilder.getV3Pagination(0, 11);
        assertEquals(0, noPageSize.getPage());
        assertEquals(0, noPageSize.getPageSize());
    }

    @Test
    void everyFilterKind() throws Exception {
        // The DTO wraps the script value and the converter builds one typed filter per entry; the
        // NO_SUCH_FILTER entry is dropped, so nine case entries give eight case filters.
        FilterSet set = context.getBean(FilterSetDtoConverter.class).fromValue(new ProcessMiningFilterSetDto(value("{'caseFilters':["
                + "{'type':'ACTIVITY_FILTER','activity':'Fix','inverted':true},"
                + "{'type':'ACTIVITY_DURATION_FILTER','activity':'Fix','minActivityDuration':60000,'maxActivityDuration':3600000,'inverted':false},"
                + "{'type':'CASE_NAME_FILTER','searchTerm':'t-'},"
                + "{'type':'ATTRIBUTE_FILTER','attributeName':'priority','values':['High','Low'],'inverted':true},"
                + "{'type':'ENDPOINT_FILTER','activities':['Close'],'inverted':false},"
                + "{'type':'START_FILTER','activities':['Open'],'inverted':true},"
                + "{'type':'TIME_RANGE_FILTER','from':'2026-03-02T00:00:00Z','to':null,'startInRange':true,'endInRange':false,'inverted':false},"
                + "{'type':'TRACE_DURATION_FILTER','minTraceDuration':3600000,'maxTraceDuration':36000000.0,'inverted':true},"
                + "{'type':'NO_SUCH_FILTER'}],"
                + "'eventFilters':["
                + "{'type':'EVENT_TIMESPAN_FILTER','from':1000,'until':2000,'startInRange':true,'endInRange':false,'inverted':true},"
                + "{'type':'EVENTDURATIONFILTER','min':5,'max':60000,'inverted':true},"
                + "{'type':'HIDE_ACTIVITY_FILTER','activities':['Reject'],'inverted':false}],"
                + "'followerFilters':["
                + "{'type':'FOLLOWER_FILTER','pre':'Triage','succ':'Fix','attributes':['agent'],'attributesEquals':true,"
                + "'direct':true,'neverFollows':false,'inverted':true,'min':60000,'max':null},"
                + "{'type':'FOLLOWERDURATIONFILTER','min':1000,'max':7200000,'direct':false,'inverted':true}]}")));
        // Each filter sits under actualInstance of its wrapper. The ISO from instant of
        // TIME_RANGE_FILTER becomes epoch milliseconds and its null to becomes Long.MAX_VALUE, an
        // open end; maxTraceDuration 36000000.0 becomes the integer 36000000, FOLLOWER_FILTER
        // keeps its null max, and CASE_NAME_FILTER carries no inverted field.
        assertModel("{'caseFilters':["
                + "{'actualInstance':{'type':'ACTIVITY_FILTER','inverted':true,'activity':'Fix'}},"
                + "{'actualInstance':{'type':'ACTIVITY_DURATION_FILTER','inverted':false,'activity':'Fix',"
                + "'minActivityDuration':60000,'maxActivityDuration':3600000}},"
                + "{'actualInstance':{'type':'CASE_NAME_FILTER','searchTerm':'t-'}},"
                + "{'actualInstance':{'type':'ATTRIBUTE_FILTER','inverted':true,'attributeName':'priority','values':['High','Low']}},"
                + "{'actualInstance':{'type':'ENDPOINT_FILTER','activities':['Close'],'inverted':false}},"
                + "{'actualInstance':{'type':'START_FILTER','inverted':true,'activities':['Open']}},"
                + "{'actualInstance':{'type':'TIME_RANGE_FILTER','inverted':false,'from':1772409600000,'to':9223372036854775807,"
                + "'startInRange':true,'endInRange':false}},"
                + "{'actualInstance':{'type':'TRACE_DURATION_FILTER','inverted':true,'minTraceDuration':3600000,'maxTraceDuration':36000000}}],"
                + "'eventFilters':["
                + "{'actualInstance':{'type':'EVENT_TIMESPAN_FILTER','from':1000,'until':2000,'startInRange':true,'endInRange':false,'inverted':true}},"
                + "{'actualInstance':{'type':'EVENTDURATIONFILTER','min':5,'max':60000,'inverted':true}},"
                + "{'actualInstance':{'type':'HIDE_ACTIVITY_FILTER','inverted':false,'activities':['Reject']}}],"
                + "'followerFilters':["
                + "{'actualInstance':{'type':'FOLLOWER_FILTER','pre':'Triage','succ':'Fix','attributes':['agent'],'attributesEquals':true,"
                + "'direct':true,'neverFollows':false,'inverted':true,'min':60000,'max':null}},"
                + "{'actualInstance':{'type':'FOLLOWERDURATIONFILTER','min':1000,'max':7200000,'direct':false,'inverted':true}}]}", set);
    }

    @Test
    void aggregationRequestGroupingMetricsAndOptions() throws Exception {
        AggregationRequestV3DtoConverter converter = context.getBean(AggregationRequestV3DtoConverter.class);
        // One request covering five metric kinds, an activity grouping, a monthly secondary
        // grouping, case filters, paging and histogram options.
        AggregationRequestV3 byActivity = converter.fromValue(value("{'valuesFrom':{'type':'CASE'},'metrics':["
                + "{'type':'FREQUENCY','countType':'OCCURRENCES'},{'type':'DURATION','aggregationFunction':'MEDIAN'},"
                + "{'type':'ATTRIBUTE','attribute':'cost','aggregationFunction':'SUM'},{'type':'RELATIVE_FREQUENCY'},"
                + "{'type':'PERCENTAGE','metricFilter':[{'type':'ACTIVITY_FILTER','activity':'Fix','inverted':false}]}],"
                + "'grouping':{'type':'BY_ACTIVITY','selectedActivities':['Fix','Close']},"
                + "'secondaryGrouping':{'type':'BY_MONTH','dateType':'END_DATE','timeZone':'PST'},"
                + "'filters':{'caseFilters':[{'type':'CASE_NAME_FILTER','searchTerm':'t-'}]},"
                + "'options':{'maxAmountAttributes':3,'valueSorting':'NAME','sortColumn':1,'sortingOrder':'',"
                + "'paging':{'page':2,'pageLimit':5},'histogramOptions':{'estimateBins':false,'numberOfBins':4,"
                + "'binWidth':null,'fixedMinValue':0,'fixedMaxValue':null,'defaultValue':-1}}}"));
        // A CASE values source becomes the simple variant ValuesFromSimpleV3.
        assertInstanceOf(ValuesFromSimpleV3.class, byActivity.getValuesFrom().getActualInstance());
        // Aggregation functions get their own actualInstance wrapper; RELATIVE_FREQUENCY gets an
        // explicit null countType; the empty sortingOrder becomes DESCENDING; whole histogram
        // numbers become doubles (0 to 0.0, -1 to -1.0); the zone PST is replaced by its region
        // id; event and follower filters absent from the input come out as nulls.
        assertModel("{'valuesFrom':{'actualInstance':{'type':'CASE'}},'metrics':["
                + "{'actualInstance':{'type':'FREQUENCY','countType':'OCCURRENCES'}},"
                + "{'actualInstance':{'type':'DURATION','aggregationFunction':{'actualInstance':'MEDIAN'}}},"
                + "{'actualInstance':{'type':'ATTRIBUTE','attribute':'cost','aggregationFunction':{'actualInstance':'SUM'}}},"
                + "{'actualInstance':{'type':'RELATIVE_FREQUENCY','countType':null}},"
                + "{'actualInstance':{'type':'PERCENTAGE','metricFilter':[{'actualInstance':{'type':'ACTIVITY_FILTER','inverted':false,'activity':'Fix'}}]}}],"
                + "'options':{'maxAmountAttributes':3,'valueSorting':'NAME','sortColumn':1,'sortingOrder':'DESCENDING',"
                + "'paging':{'page':2,'pageLimit':5},'histogramOptions':{'estimateBins':false,'numberOfBins':4,'binWidth':null,"
                + "'fixedMinValue':0.0,'fixedMaxValue':null,'defaultValue':-1.0}},"
                + "'grouping':{'actualInstance':{'type':'BY_ACTIVITY','selectedActivities':['Fix','Close']}},"
                + "'secondaryGrouping':{'actualInstance':{'type':'BY_MONTH','dateType':'END_DATE','timeZone':'America/Los_Angeles'}},"
                + "'filters':{'caseFilters':[{'actualInstance':{'type':'CASE_NAME_FILTER','searchTerm':'t-'}}],"
                + "'eventFilters':null,'followerFilters':null}}", byActivity);
        // START_DATE and END_DATE metrics, a BY_ATTRIBUTE grouping and a BY_DURATION secondary
        // grouping: the empty valueSorting becomes null, ASCENDING is kept, absent paging and
        // histogram options stay null, and absent filters still give a filter set of nulls rather
        // than null.
        assertModel("{'valuesFrom':{'actualInstance':{'type':'CASE'}},'metrics':["
                + "{'actualInstance':{'type':'START_DATE','aggregationFunction':{'actualInstance':'MIN'}}},"
                + "{'actualInstance':{'type':'END_DATE','aggregationFunction':{'actualInstance':'MAX'}}}],"
                + "'options':{'maxAmountAttributes':10,'valueSorting':null,'sortColumn':null,'sortingOrder':'ASCENDING',"
                + "'paging':null,'histogramOptions':null},"
                + "'grouping':{'actualInstance':{'type':'BY_ATTRIBUTE','attribute':'priority'}},"
                + "'secondaryGrouping':{'actualInstance':{'type':'BY_DURATION'}},"
                + "'filters':{'caseFilters':null,'eventFilters':null,'followerFilters':null}}", converter.fromValue(value(
                "{'valuesFrom':{'type':'CASE'},"
                + "'metrics':[{'type':'START_DATE','aggregationFunction':'MIN'},{'type':'END_DATE','aggregationFunction':'MAX'}],"
                + "'grouping':{'type':'BY_ATTRIBUTE','attribute':'priority'},'secondaryGrouping':{'type':'BY_DURATION'},"
                + "'options':{'maxAmountAttributes':10,'valueSorting':'','sortColumn':null,'sortingOrder':'ASCENDING'}}")));
        // time zones without a canonical id stay as they are
        assertEquals("EST", ((DateBinning) converter.fromValue(value("{'grouping':{'type':'BY_DAY','dateType':'START_DATE',"
                + "'timeZone':'EST'}}")).getGrouping().getActualInstance()).getTimeZone());
    }

    @Test
    void impactRequestKpiAndFactorTypes() throws Exception {
        // Seven factor types go in, one of them of unknown type, next to a baseline filter and
        // paged options.
        DiscoverImpactFactorsRequest request = context.getBean(DiscoverImpactFactorsRequestDtoConverter.class).fromValue(value("{"
                + "'kpi':{'valuesFrom':{'type':'CASE'},'metric':{'type':'ATTRIBUTE','attribute':'cost','aggregationFunction':'SUM'}},"
                + "'factorTypes':[{'type':'ATTRIBUTE','attributeName':'priority'},"
                + "{'type':'ATTRIBUTES','attributeNamesToExclude':['cost','agent']},"
                + "{'type':'FOLLOWER','fromActivity':'Triage','toActivity':'Fix','isDirect':false,'repetitionFilter':'FIRST','scalingFactor':2.5},"
                + "{'type':'FOLLOWER','fromActivity':'Open','toActivity':'Close','isDirect':null,'repetitionFilter':'','scalingFactor':null},"
                + "{'type':'ACTIVITY','activityName':'Fix','scalingFactor':0.5},"
                + "{'type':'ACTIVITY','activityName':null,'scalingFactor':null},"
                + "{'type':'NO_SUCH_FACTOR'}],"
                + "'baselineFilters':{'caseFilters':[{'type':'ACTIVITY_FILTER','activity':'Reject','inverted':true}]},"
                + "'options':{'sort':'COUNT','sortOrder':'ASCENDING','paging':{'page':1,'pageLimit':5}}}"));
        // NO_SUCH_FACTOR is dropped, leaving six; the empty repetitionFilter becomes null while
        // FIRST and the scaling factors are kept, and an ACTIVITY factor with null name and scale
        // is still emitted. analysisFilters, absent from the input, comes out as a filter set of
        // nulls.
        assertModel("{'kpi':{'valuesFrom':{'actualInstance':{'type':'CASE'}},"
                + "'metric':{'actualInstance':{'type':'ATTRIBUTE','attribute':'cost','aggregationFunction':{'actualInstance':'SUM'}}}},"
                + "'factorTypes':[{'actualInstance':{'type':'ATTRIBUTE','attributeName':'priority'}},"
                + "{'actualInstance':{'type':'ATTRIBUTES','attributeNamesToExclude':['cost','agent']}},"
                + "{'actualInstance':{'type':'FOLLOWER','fromActivity':'Triage','toActivity':'Fix','isDirect':false,"
                + "'repetitionFilter':'FIRST','scalingFactor':2.5}},"
                + "{'actualInstance':{'type':'FOLLOWER','fromActivity':'Open','toActivity':'Close','isDirect':null,"
                + "'repetitionFilter':null,'scalingFactor':null}},"
                + "{'actualInstance':{'type':'ACTIVITY','activityName':'Fix','scalingFactor':0.5}},"
                + "{'actualInstance':{'type':'ACTIVITY','activityName':null,'scalingFactor':null}}],"
                + "'baselineFilters':{'caseFilters':[{'actualInstance':{'type':'ACTIVITY_FILTER','inverted':true,'activity':'Reject'}}],"
                + "'eventFilters':null,'followerFilters':null},"
                + "'analysisFilters':{'caseFilters':null,'eventFilters':null,'followerFilters':null},"
                + "'options':{'sort':'COUNT','sortOrder':'ASCENDING','paging':{'page':1,'pageLimit':5}}}", request);
    }

    @Test
    void customFieldRequestDefaultsAndMappings() throws Exception {
        CustomFieldRequestDtoConverter converter = context.getBean(CustomFieldRequestDtoConverter.class);
        // Six mappings mix numbers, booleans and strings on both sides, three on attributes and
        // three on activities.
        CustomFieldRequest number = converter.fromValue(value("{'fieldId':'f1','fieldName':'Score','fieldType':'NUMBER','fieldDefaultValue':7,"
                + "'fieldSpecification':{'specificationType':'MAPPING','specifications':["
                + "{'existingFieldName':'cost','existingFieldValue':250,'fieldType':'ATTRIBUTE','value':true},"
                + "{'existingFieldName':'priority','existingFieldValue':'High','fieldType':'ATTRIBUTE','value':'urgent'},"
                + "{'existingFieldName':'agent','existingFieldValue':false,'fieldType':'ATTRIBUTE','value':3},"
                + "{'existingFieldName':null,'existingFieldValue':'Fix','fieldType':'ACTIVITY','value':2.5},"
                + "{'existingFieldName':null,'existingFieldValue':'Close','fieldType':'ACTIVITY','value':'done'},"
                + "{'existingFieldName':null,'existingFieldValue':'Reject','fieldType':'ACTIVITY','value':false}]}}"));
        // The whole default 7 arrives as BigDecimal 7.0; BigDecimal.equals compares scale too, so
        // the expected value is built from a double.
        assertEquals(List.of("f1", "Score", CustomFieldRequest.FieldTypeEnum.NUMBER, BigDecimal.valueOf(7.0)), List.of(number.getFieldId(),
                number.getFieldName(), number.getFieldType(), number.getFieldDefaultValue().getActualInstance()));
        // The specification type passes through as the MAPPING enum.
        assertEquals(FieldSpecification.SpecificationTypeEnum.MAPPING, number.getFieldSpecification().getSpecificationType());
        // Each mapped value is wrapped: numbers become doubles (250 to 250.0, 3 to 3.0) while
        // booleans and strings keep their type, and ACTIVITY mappings carry no existingFieldName
        // key at all rather than a null.
        assertModel("[{'fieldType':'ATTRIBUTE','existingFieldName':'cost','existingFieldValue':{'actualInstance':250.0},'value':{'actualInstance':true}},"
                + "{'fieldType':'ATTRIBUTE','existingFieldName':'priority','existingFieldValue':{'actualInstance':'High'},'value':{'actualInstance':'urgent'}},"
                + "{'fieldType':'ATTRIBUTE','existingFieldName':'agent','existingFieldValue':{'actualInstance':false},'value':{'actualInstance':3.0}},"
                + "{'fieldType':'ACTIVITY','existingFieldValue':'Fix','value':{'actualInstance':2.5}},"
                + "{'fieldType':'ACTIVITY','existingFieldValue':'Close','value':{'actualInstance':'done'}},"
                + "{'fieldType':'ACTIVITY','existingFieldValue':'Reject','value':{'actualInstance':false}}]",
                number.getFieldSpecification().getSpecification().stream().map(AbstractOpenApiSchema::getActualInstance).toList());
        // An empty mapping list, shared by the two default-value checks below.
        String noMappings = "'fieldSpecification':{'specificationType':'MAPPING','specifications':[]}";
        // BOOLEAN and STRING defaults keep the type of the script value, unlike NUMBER, which
        // becomes BigDecimal.
        assertEquals(true, converter.fromValue(value("{'fieldName':'Flag','fieldType':'BOOLEAN','fieldDefaultValue':true,"
                + noMappings + "}")).getFieldDefaultValue().getActualInstance());
        assertEquals("none", converter.fromValue(value("{'fieldName':'Label','fieldType':'STRING','fieldDefaultValue':'none',"
                + noMappings + "}")).getFieldDefaultValue().getActualInstance());
        // A mapping whose fieldType is CASE_NAME is refused with IllegalArgumentException during
        // conversion.
        assertThrows(IllegalArgumentException.class, () -> converter.fromValue(value("{'fieldName':'Bad','fieldType':'STRING',"
                + "'fieldDefaultValue':'','fieldSpecification':{'specificationType':'MAPPING','specifications':["
                + "{'existingFieldName':'cost','existingFieldValue':1,'fieldType':'CASE_NAME','value':1}]}}")));
    }

    @Test
    void logDtoWithConnectedObjects() throws Exception {
        // A log with every connected object and full statistics set through fluent setters.
        Log log = new Log().id("log-7").name("Tickets").description("Support tickets").date(1772409600000L)
                .updatedAt(1772496000000L).insertedAt(1772323200000L).timezone("Europe/Berlin").owner("ann")
                .hasTargetDurations(true)
                .connectedModel(new LogConnectedModel().id("m-1").name("Happy path").ownerId("bob"))
                .connectedDashboards(List.of(new LogConnectedDashboardsInner().id("d-1").title("Overview").owner("cid"),
                        new LogConnectedDashboardsInner().id("d-2").title("Delays").owner("dan")))
                .connectedWorkingSchedule(new LogConnectedWorkingSchedule().id("w-1").name("Office hours").owner("ann"))
                .connectedFilterSettings(List.of(new LogConnectedFilterSettingsInner().id("f-1").name("Only high").owner("bob")))
                .logStatistic(new LogStatisticsV3().avgTraceDuration(41040000.0).medianTraceDuration(28800000.0)
                        .minTraceDuration(7200000L).maxTraceDuration(108000000L).minTimeStamp(1772438400000L)
                        .maxTimeStamp(1772740800000L).numEvents(18L).numTraces(5L));
        // The DTO renames fields: insertedAt to createdAt, dashboard title to name, owner to
        // ownerId, avgTraceDuration to averageTraceDuration and the timestamp pair to minTimestamp
        // and maxTimestamp; epoch millisecond values become ISO-8601 UTC instants, and isLogWarm
        // reads true for this log.
        assertJson("{'id':'log-7','name':'Tickets','date':'2026-03-02T00:00:00Z','updatedAt':'2026-03-03T00:00:00Z',"
                + "'createdAt':'2026-03-01T00:00:00Z','description':'Support tickets','timezone':'Europe/Berlin','owner':'ann',"
                + "'hasTargetDurations':true,'isLogWarm':true,"
                + "'connectedModel':{'id':'m-1','name':'Happy path','ownerId':'bob'},"
                + "'connectedDashboards':[{'id':'d-1','name':'Overview','ownerId':'cid'},{'id':'d-2','name':'Delays','ownerId':'dan'}],"
                + "'connectedWorkingSchedule':{'id':'w-1','name':'Office hours','ownerId':'ann'},"
                + "'connectedFilterSettings':[{'id':'f-1','name':'Only high','ownerId':'bob'}],"
                + "'logStatistic':{'averageTraceDuration':4.104E7,'maxTimestamp':'2026-03-05T20:00:00Z','maxTraceDuration':108000000,"
                + "'medianTraceDuration':2.88E7,'minTimestamp':'2026-03-02T08:00:00Z','minTraceDuration':7200000,"
                + "'numEvents':18,'numTraces':5}}",
                json(context.getBean(ProcessMiningLogDtoConverterV1.class).fromObject(log).toValue()));
    }

    @Test
    void resultConvertersKeepMissingValues() throws Exception {
        // A grouping value holding a string, listed below next to a null entry.
        GroupingColumnValuesInner high = new GroupingColumnValuesInner();
        high.setActualInstance("High");
        // The null entry keeps its place as a JSON null instead of being dropped from the values
        // list.
        assertJson("{'datatype':'UTF8','values':['High',null],'name':'LABEL','colType':'VALUE'}", json(context.getBean(
                AggregatedDataResultDtoConverter.class).fromObject(new ValueColumn().type(ValueColumn.TypeEnum.VALUE).name("LABEL")
                .datatype(ValueColumn.DatatypeEnum.UTF8).values(Arrays.asList(high, null))).toValue()));
        LogStatisticsDtoConverterV1 statistics = context.getBean(LogStatisticsDtoConverterV1.class);
        // A round trip through the statistics DTO with zero events and no timestamps: the
        // timestamps come back as null, not as a zero epoch.
        LogStatisticsV3 noTimestamps = statistics.fromValue(statistics.fromObject(new LogStatisticsV3().numEvents(0L).numTraces(0L)));
        assertNull(noTimestamps.getMinTimeStamp());
        assertNull(noTimestamps.getMaxTimeStamp());
    }
}
