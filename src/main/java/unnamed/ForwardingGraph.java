/*
 * Implements a graph view whose queries are all answered by the graph that the abstract delegate()
 * returns; a subclass supplies that graph and may override single methods to change behavior. Each
 * query calls delegate() anew, so results follow whichever graph it returns at that moment, and
 * returned sets come straight from that graph.
 */
package unnamed;

import com.google.common.graph.ElementOrder;

import java.util.Set;

public abstract class ForwardingGraph<N> extends AbstractGraph<N> {

    public abstract Graph3<N> delegate();

    @Override
    public boolean hasEdgeConnecting(N nodeU, N nodeV) {
        return delegate().hasEdgeConnecting(nodeU, nodeV);
    }

    @Override
    public boolean isDirected() {
        return delegate().isDirected();
    }

    @Override
    public boolean allowsParallelEdges() {
        return delegate().allowsParallelEdges();
    }

    @Override
    public Set<N> nodes() {
        return delegate().nodes();
    }

    @Override
    public Set<EndpointPair<N>> incidentEdges(N node) {
        return delegate().incidentEdges(node);
    }

    @Override
    public boolean includesEdge(EndpointPair<N> endpoints) {
        return delegate().includesEdge(endpoints);
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        return delegate().nodeOrder();
    }

    @Override
    public ElementOrder<N> edgeOrder() {
        return delegate().edgeOrder();
    }

    @Override
    public int inDegree(N node) {
        return delegate().inDegree(node);
    }

    @Override
    public Set<N> adjacentNodes(N node) {
        return delegate().adjacentNodes(node);
    }

    @Override
    public int outDegree(N node) {
        return delegate().outDegree(node);
    }

    @Override
    public int degree(N node) {
        return delegate().degree(node);
    }

    @Override
    public Set<N> successors2(N node) {
        return delegate().successors2(node);
    }

    /**
     * Counts by taking the size of the delegate's edges() set rather than calling its edgeCount,
     * widening that int size to long.
     */
    @Override
    public long edgeCount() {
        return delegate().edges().size();
    }

    @Override
    public Set<N> successors(N node) {
        return delegate().successors(node);
    }
}
