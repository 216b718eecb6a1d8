/*
 * Stand-in for the process-mining engine (not available here): discovers the direct-follower graph of the
 * given cases. Each activity with its occurrences and the cases that hold it (an event has one timestamp, so
 * activity durations are 0); each direct-follower pair with its occurrences, cases and the times between the
 * two events (total, min, max, mean, median, in ms). edgeThreshold t in [0, 1] (default 1) keeps the pairs
 * whose count is at least (1 - t) x the largest pair count: 1 keeps all, 0 only the most frequent.
 * The SVG draws one node per activity (top to bottom by mean position in the cases) and one edge per kept pair;
 * activityIds maps an activity name to the id of its node, flowIds maps "pre -> succ" to the id of its edge.
 * The graph options change only the drawing: DARK mode colours, node and edge colouring on or off, an id prefix
 * (dfg-<logId>-), and the figure that colours and labels (ColorGraphControls; an AUTOMATION_RATE attribute
 * control colours the nodes by the share of their events whose attribute is true, yes or 1).
 * renderDiscoveredModel=false leaves the SVG out.
 */
package com.torneno.processminingclient.engine;

import com.torneno.processminingclient.generated.model.ActivityPerformance;
import com.torneno.processminingclient.generated.model.AggregationFunction;
import com.torneno.processminingclient.generated.model.AttributeGraphControls;
import com.torneno.processminingclient.generated.model.ColorGraphControls;
import com.torneno.processminingclient.generated.model.DirectFollowerGraph;
import com.torneno.processminingclient.generated.model.DirectFollowerPerformance;
import com.torneno.processminingclient.generated.model.DirectFollowersPerformance;
import com.torneno.processminingclient.generated.model.GraphOptions;
import com.torneno.processminingclient.generated.model.ModelDiscoveryRequest;
import com.torneno.processminingclient.generated.model.ModelDiscoveryResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ModelDiscovery {
    private static final int CENTER = 360;
    private static final int NODE_WIDTH = 220;
    private static final int NODE_HEIGHT = 44;
    private static final int ROW = 96;

    private ModelDiscovery() {
    }

    public static ModelDiscoveryResult discover(EventLog log, List<EventLog.Case> cases, ModelDiscoveryRequest request) {
        Map<String, ActivityPerformance> activities = new LinkedHashMap<>();
        Map<String, double[]> positions = new HashMap<>();
        Map<String, int[]> automated = new HashMap<>();
        GraphOptions options = request.getGraphControl() == null ? new GraphOptions() : request.getGraphControl();
        Object control = options.getColorControl() == null ? null : options.getColorControl().getActualInstance();
        String automationAttribute = control instanceof AttributeGraphControls a ? a.getAttribute() : null;
        Map<List<String>, List<Double>> pairDurations = new LinkedHashMap<>();
        Map<List<String>, Set<Integer>> pairCases = new HashMap<>();
        for (EventLog.Case c : cases) {
            Set<String> seen = new HashSet<>();
            for (int i = 0; i < c.events.size(); i++) {
                EventLog.Event event = c.events.get(i);
                ActivityPerformance activity = activities.computeIfAbsent(event.activity, k -> new ActivityPerformance()
                        .count(0L).caseCount(0L).totalDuration(0L).minDuration(0L).maxDuration(0L)
                        .meanDuration(0.0).medianDuration(0.0));
                activity.setCount(activity.getCount() + 1);
                if (seen.add(event.activity)) {
                    activity.setCaseCount(activity.getCaseCount() + 1);
                }
                double[] position = positions.computeIfAbsent(event.activity, k -> new double[2]);
                position[0] += c.events.size() == 1 ? 0 : (double) i / (c.events.size() - 1);
                position[1]++;
                if (automationAttribute != null) {
                    String value = String.valueOf(event.attributes.get(automationAttribute)).toLowerCase(Locale.ROOT);
                    int[] share = automated.computeIfAbsent(event.activity, k -> new int[2]);
                    share[0] += Set.of("true", "yes", "1").contains(value) ? 1 : 0;
                    share[1]++;
                }
                if (i > 0) {
                    List<String> pair = List.of(c.events.get(i - 1).activity, event.activity);
                    pairDurations.computeIfAbsent(pair, k -> new ArrayList<>())
                            .add((double) (event.timestamp - c.events.get(i - 1).timestamp));
                    pairCases.computeIfAbsent(pair, k -> new HashSet<>()).add(c.id);
                }
            }
        }

        double threshold = request.getEdgeThreshold() == null || request.getEdgeThreshold().isNaN()
                ? 1.0 : Math.max(0.0, Math.min(1.0, request.getEdgeThreshold()));
        int maxPairCount = pairDurations.values().stream().mapToInt(List::size).max().orElse(0);
        List<DirectFollowerPerformance> followers = new ArrayList<>();
        pairDurations.forEach((pair, durations) -> {
            if (durations.size() >= (1 - threshold) * maxPairCount) {
                followers.add(new DirectFollowerPerformance().pre(pair.get(0)).succ(pair.get(1))
                        .count(durations.size()).caseCount(pairCases.get(pair).size())
                        .totalDuration(Aggregation.aggregate(durations, AggregationFunction.SUM).longValue())
                        .minDuration(Aggregation.aggregate(durations, AggregationFunction.MIN).longValue())
                        .maxDuration(Aggregation.aggregate(durations, AggregationFunction.MAX).longValue())
                        .meanDuration(Aggregation.aggregate(durations, AggregationFunction.MEAN))
                        .medianDuration(Aggregation.aggregate(durations, AggregationFunction.MEDIAN)));
            }
        });
        followers.sort(Comparator.comparing(DirectFollowerPerformance::getCount).reversed());
        DirectFollowersPerformance performance = new DirectFollowersPerformance().directFollowers(followers)
                .maxMeanDuration(followers.stream().mapToDouble(DirectFollowerPerformance::getMeanDuration).max().orElse(0))
                .minMeanDuration(followers.stream().mapToDouble(DirectFollowerPerformance::getMeanDuration).min().orElse(0))
                .maxCount(followers.stream().mapToInt(DirectFollowerPerformance::getCount).max().orElse(0))
                .minCount(followers.stream().mapToInt(DirectFollowerPerformance::getCount).min().orElse(0));

        List<String> order = new ArrayList<>(activities.keySet());
        order.sort(Comparator.comparingDouble(a -> positions.get(a)[0] / positions.get(a)[1]));
        String prefix = Boolean.TRUE.equals(options.getAddSvgIdPrefix())
                ? "dfg-" + log.logId.replaceAll("[^A-Za-z0-9_-]", "_") + "-" : "";
        Map<String, String> activityIds = new LinkedHashMap<>();
        order.forEach(a -> activityIds.put(a, prefix + "activity-" + (activityIds.size() + 1)));
        Map<String, String> flowIds = new LinkedHashMap<>();
        followers.forEach(f -> flowIds.put(f.getPre() + " -> " + f.getSucc(), prefix + "flow-" + (flowIds.size() + 1)));

        DirectFollowerGraph graph = new DirectFollowerGraph().activityIds(activityIds).flowIds(flowIds);
        if (!Boolean.FALSE.equals(request.getRenderDiscoveredModel())) {
            ColorGraphControls figure = control instanceof ColorGraphControls c ? c : ColorGraphControls.AVERAGE_DURATION;
            Map<String, Double> nodeFigures = new HashMap<>();
            activities.forEach((name, a) -> nodeFigures.put(name, automationAttribute != null
                    ? (double) automated.get(name)[0] / automated.get(name)[1] : figure(figure, a.getCount(),
                    a.getCaseCount(), a.getMeanDuration(), a.getMedianDuration(), a.getTotalDuration())));
            ColorGraphControls edgeFigure = automationAttribute != null ? ColorGraphControls.FREQUENCY : figure;
            graph.setSvg(svg(order, activities, followers, activityIds, flowIds, nodeFigures, automationAttribute != null,
                    edgeFigure, options));
        }
        return new ModelDiscoveryResult().discoveredModel(graph).directFollowerPerformanceStatistics(performance)
                .activityPerformanceStatistics(activities);
    }

    private static double figure(ColorGraphControls figure, long count, long caseCount, double mean, double median,
            long total) {
        return switch (figure) {
            case AVERAGE_DURATION -> mean;
            case MEDIAN_DURATION -> median;
            case TOTAL_DURATION -> total;
            case CASE_COUNT -> caseCount;
            case FREQUENCY -> count;
        };
    }

    private static String label(ColorGraphControls figure, double value) {
        if (figure == ColorGraphControls.CASE_COUNT || figure == ColorGraphControls.FREQUENCY) {
            return String.valueOf((long) value);
        }
        double[] units = {86_400_000, 3_600_000, 60_000, 1000, 1};
        String[] names = {"d", "h", "min", "s", "ms"};
        for (int i = 0; i < units.length; i++) {
            if (value >= units[i] || i == units.length - 1) {
                return String.format(Locale.ROOT, "%.1f %s", value / units[i], names[i]);
            }
        }
        return "";
    }

    private static String svg(List<String> order, Map<String, ActivityPerformance> activities,
            List<DirectFollowerPerformance> followers, Map<String, String> activityIds, Map<String, String> flowIds,
            Map<String, Double> nodeFigures, boolean automation, ColorGraphControls figure, GraphOptions options) {
        boolean dark = options.getMode() == GraphOptions.ModeEnum.DARK;
        boolean colorNodes = !Boolean.TRUE.equals(options.getDisableNodeColor());
        boolean colorEdges = !Boolean.TRUE.equals(options.getDisableEdgeColor());
        String background = dark ? "#1e1e1e" : "#ffffff";
        String nodeFill = dark ? "#2d2d2d" : "#f2f2f2";
        String stroke = dark ? "#bbbbbb" : "#555555";
        String text = dark ? "#eeeeee" : "#222222";
        int[] low = dark ? new int[] {0x3a, 0x4f, 0x66} : new int[] {0xdb, 0xe9, 0xf6};
        int[] high = dark ? new int[] {0xf0, 0xa0, 0x40} : new int[] {0x08, 0x30, 0x6b};
        int width = 2 * CENTER;
        int height = 40 + Math.max(1, order.size()) * ROW;
        StringBuilder svg = new StringBuilder(String.format(Locale.ROOT,
                "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"%d\" height=\"%d\" viewBox=\"0 0 %d %d\">"
                        + "<rect width=\"100%%\" height=\"100%%\" fill=\"%s\"/>", width, height, width, height, background));

        double[] edgeRange = range(followers.stream().map(f -> figure(figure, f.getCount(), f.getCaseCount(),
                f.getMeanDuration(), f.getMedianDuration(), f.getTotalDuration())).toList());
        int maxCount = followers.stream().mapToInt(DirectFollowerPerformance::getCount).max().orElse(1);
        for (DirectFollowerPerformance f : followers) {
            int from = order.indexOf(f.getPre());
            int to = order.indexOf(f.getSucc());
            double[] p = edge(from, to);
            double value = figure(figure, f.getCount(), f.getCaseCount(), f.getMeanDuration(), f.getMedianDuration(),
                    f.getTotalDuration());
            String color = colorEdges ? color(low, high, edgeRange, value) : stroke;
            double dx = p[6] - p[4] == 0 && p[7] - p[5] == 0 ? p[6] - p[0] : p[6] - p[4];
            double dy = p[6] - p[4] == 0 && p[7] - p[5] == 0 ? p[7] - p[1] : p[7] - p[5];
            double length = Math.hypot(dx, dy) == 0 ? 1 : Math.hypot(dx, dy);
            dx /= length;
            dy /= length;
            svg.append(String.format(Locale.ROOT, "<g id=\"%s\" class=\"flow\">"
                            + "<path d=\"M %.1f %.1f C %.1f %.1f, %.1f %.1f, %.1f %.1f\" fill=\"none\" stroke=\"%s\" stroke-width=\"%.1f\"/>"
                            + "<polygon points=\"%.1f,%.1f %.1f,%.1f %.1f,%.1f\" fill=\"%s\"/>"
                            + "<text x=\"%.1f\" y=\"%.1f\" font-family=\"sans-serif\" font-size=\"11\" fill=\"%s\">%s</text></g>",
                    flowIds.get(f.getPre() + " -> " + f.getSucc()), p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], color,
                    1 + 4.0 * f.getCount() / maxCount, p[6], p[7], p[6] - 9 * dx - 5 * dy, p[7] - 9 * dy + 5 * dx,
                    p[6] - 9 * dx + 5 * dy, p[7] - 9 * dy - 5 * dx, color,
                    (p[0] + 3 * p[2] + 3 * p[4] + p[6]) / 8 + 6, (p[1] + 3 * p[3] + 3 * p[5] + p[7]) / 8 + 4, text,
                    escape(label(figure, value))));
        }

        double[] nodeRange = range(new ArrayList<>(nodeFigures.values()));
        for (int i = 0; i < order.size(); i++) {
            String name = order.get(i);
            double value = nodeFigures.get(name);
            String fill = colorNodes ? color(low, high, nodeRange, value) : nodeFill;
            boolean strong = colorNodes && nodeRange[1] > nodeRange[0] && (value - nodeRange[0]) / (nodeRange[1] - nodeRange[0]) > 0.5;
            String caption = automation ? String.format(Locale.ROOT, "%.0f%%", 100 * value) : String.valueOf(
                    figure == ColorGraphControls.CASE_COUNT ? activities.get(name).getCaseCount() : activities.get(name).getCount());
            svg.append(String.format(Locale.ROOT, "<g id=\"%s\" class=\"activity\">"
                            + "<rect x=\"%d\" y=\"%d\" width=\"%d\" height=\"%d\" rx=\"6\" fill=\"%s\" stroke=\"%s\"/>"
                            + "<text x=\"%d\" y=\"%d\" text-anchor=\"middle\" font-family=\"sans-serif\" font-size=\"13\" fill=\"%s\">%s (%s)</text></g>",
                    activityIds.get(name), CENTER - NODE_WIDTH / 2, y(i), NODE_WIDTH, NODE_HEIGHT, fill, stroke,
                    CENTER, y(i) + NODE_HEIGHT / 2 + 5, strong ? (dark ? "#111111" : "#ffffff") : text,
                    escape(name), caption));
        }
        return svg.append("</svg>").toString();
    }

    private static int y(int row) {
        return 20 + row * ROW;
    }

    /** The points of the cubic curve of an edge: start, two control points, end. */
    private static double[] edge(int from, int to) {
        double right = CENTER + NODE_WIDTH / 2.0;
        double left = CENTER - NODE_WIDTH / 2.0;
        double middle = NODE_HEIGHT / 2.0;
        if (from == to) {
            return new double[] {right, y(from) + 14, right + 50, y(from) - 10, right + 50, y(from) + 54, right, y(from) + 30};
        }
        if (to == from + 1) {
            return new double[] {CENTER, y(from) + NODE_HEIGHT, CENTER, y(from) + NODE_HEIGHT, CENTER, y(to), CENTER, y(to)};
        }
        double offset = Math.min(230, 40 + 20 * Math.abs(to - from));
        double x = to > from ? right : left;
        double bend = to > from ? x + offset : x - offset;
        return new double[] {x, y(from) + middle, bend, y(from) + middle, bend, y(to) + middle, x, y(to) + middle};
    }

    private static double[] range(List<Double> values) {
        return new double[] {values.stream().mapToDouble(v -> v).min().orElse(0),
                values.stream().mapToDouble(v -> v).max().orElse(0)};
    }

    private static String color(int[] low, int[] high, double[] range, double value) {
        double t = range[1] > range[0] ? (value - range[0]) / (range[1] - range[0]) : 0;
        return String.format("#%02x%02x%02x", Math.round(low[0] + t * (high[0] - low[0])),
                Math.round(low[1] + t * (high[1] - low[1])), Math.round(low[2] + t * (high[2] - low[2])));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
