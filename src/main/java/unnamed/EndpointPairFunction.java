package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

/**
 * Maps a node to the ordered endpoint pair that ends at the node held by the given edge set.
 */
public class EndpointPairFunction implements Function {
    public final GraphSupport.IncidentEdges.Directed nodeSource;

    public EndpointPairFunction(GraphSupport.IncidentEdges.Directed edgeSet) {
        this.nodeSource = edgeSet;
    }

    @Override
    public Object apply(Object input) {
        // The input becomes the source and the edge set's node the target, so the pair points into
        // that node.
        return EndpointPair.ordered(input, nodeSource.node);
    }
}
