package unnamed;

import com.google.common.graph.ElementOrder;

import java.util.Set;

/**
 * An interface for <a href="http://en.wikipedia.org/wiki/Graph_(mathematics)">graph</a>s, which
 * has a set of <i>node</i>s and a set of <i>edge</i>s, each edge connecting a pair of nodes.
 */

public interface Graph3<N> extends BaseGraph<N>, SuccessorFunction<N> {
    Set<N> adjacentNodes(N node);

    @Override
    Set<N> successors(N node);

    @Override
    Set<N> predecessors(N node);

    boolean hasEdgeConnecting(N u, N v);

    /**
     * Takes both endpoints as one pair, whereas hasEdgeConnecting takes them as two separate
     * nodes.
     */
    boolean hasEdge(NodePair<N> endpoints);

    Set<N> nodes();

    Set<NodePair<N>> edges();

    Set<NodePair<N>> incidentEdges(N node);

    boolean isDirected();

    boolean allowsSelfLoops();

    /**
     * Uses Guava's ElementOrder type, so that class's rules describe how nodes and incident edges
     * are ordered.
     */
    ElementOrder<N> nodeOrder();

    ElementOrder<N> incidentEdgeOrder();

    int degree(N node);

    int inDegree(N node);

    int outDegree(N node);
}
