/*
 * Wraps a DirectFollowerGraph into its DTO by copying only its SVG text; the graph argument must
 * not be null.
 */
package com.torneno.processmining.dtoconverters.v2.discovermodel;

import com.torneno.processmining.dtoconverters.ProcessMiningFromObjectDtoConverter;
import com.torneno.processminingclient.generated.model.DirectFollowerGraph;
import com.torneno.type.cdt.value.DirectFollowerGraphDto;

public class DirectFollowerGraphDtoConverter
        implements
            ProcessMiningFromObjectDtoConverter<DirectFollowerGraph, DirectFollowerGraphDto> {

    @Override
    public DirectFollowerGraphDto fromObject(DirectFollowerGraph directFollowerGraph) {
        DirectFollowerGraphDto directFollowerGraphDto = new DirectFollowerGraphDto();
        // The SVG text is passed through unchanged, with no parsing or escaping.
        directFollowerGraphDto.setSvg(directFollowerGraph.getSvg());
        return directFollowerGraphDto;
    }
}
