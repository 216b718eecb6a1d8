/*
 * Stand-in for the process-mining client library (not available here):
 * generated one-of wrapper of what colors the graph (an attribute control or a color control).
 */
package com.torneno.processminingclient.generated.model;

public class GraphOptionsColorControl extends AbstractOpenApiSchema {
    public GraphOptionsColorControl() {
    }
}
