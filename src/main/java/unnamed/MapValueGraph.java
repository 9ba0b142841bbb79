/*
 * Read side of a valued graph, kept as a map from each node to its own connection record, which
 * answers adjacency, edge and value queries. Direction, self-loop permission and node order are
 * copied from the builder at construction. Public queries check their arguments first. They then
 * go through nodeConnectionsOf, which throws for unknown nodes, or through hasEdgeBetween and
 * valueOrDefault, which return false or the default instead.
 */
package unnamed;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.Graphs;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MapValueGraph<N, V> extends AbstractValueGraph<N, V> {
	private final boolean directed;
	private final boolean allowsSelfLoops;
	private final ElementOrder<N> nodeOrder;

	public final ElementMap<N, ValuedNodeGraph<N, V>> nodeConnections;
	public long edgeCount;

	public MapValueGraph(BaseGraphBuilder<? super N> builder) {
		// Without an expected node count, the builder's order makes a map sized for 10 nodes; a
		// new graph starts with zero edges.
		this(
				builder,
				builder.nodeOrder.createMap(builder.expectedNodeCount.or(10)),
				/* edgeCount = */ 0L);
	}

	public MapValueGraph(
			BaseGraphBuilder<? super N> builder,
			Map<N, ValuedNodeGraph<N, V>> nodeConnections,
			long edgeCount) {
		this.directed = builder.directed;
		this.allowsSelfLoops = builder.allowsSelfLoops;
		this.nodeOrder = builder.nodeOrder.cast();
		// Only a TreeMap instance selects SortedElementMap; any other Map type, such as a
		// LinkedHashMap, gets a plain ElementMap.
		this.nodeConnections =
				(nodeConnections instanceof TreeMap)
						? new SortedElementMap<>(nodeConnections)
						: new ElementMap<>(nodeConnections);
		this.edgeCount = Graphs.〇O8fmxt(edgeCount);
	}

	@Override
	public Set<N> nodes() {
		return nodeConnections.keys();
	}

	@Override
	public long edgeCount() {
		return edgeCount;
	}

	@Override
	public ElementOrder<N> nodeOrder() {
		return nodeOrder;
	}

	@Override
	public boolean allowsSelfLoops() {
		return allowsSelfLoops;
	}

	@Override
	public boolean isDirected() {
		return directed;
	}

	@Override
	public Set<N> adjacentNodes(N node) {
		return nodeConnectionsOf(node).nodes();
	}

	@Override
	public Set<N> inputNodes(N node) {
		return nodeConnectionsOf(node).inputNodes();
	}

	@Override
	public Set<N> outputNodes(N node) {
		return nodeConnectionsOf(node).outputNodes();
	}

	@Override
	public Set<EndpointPair<N>> incidentEdges(N node) {
		ValuedNodeGraph<N, V> connections = nodeConnectionsOf(node);
		// Connections are looked up once here, so an unknown node throws at call time, and every
		// iterator call reuses that record.
		return new IncidentEdgeSet<N>(this, node) {
			@Override
			public Iterator<EndpointPair<N>> iterator() {
				return connections.incidentEdges(node);
			}
		};
	}

	@Override
	public boolean hasEdgeConnecting(N nodeU, N nodeV) {
		return hasEdgeBetween(Preconditions2.checkNotNull(nodeU), Preconditions2.checkNotNull(nodeV));
	}

	@Override
	public boolean hasEdge(EndpointPair<N> endpoints) {
		Preconditions2.checkNotNull(endpoints);
		// Endpoint pairs rejected by isOrderCompatible yield false without any node lookup.
		if (!isOrderCompatible(endpoints)) {
			return false;
		}
		return hasEdgeBetween(endpoints.nodeU(), endpoints.nodeV());
	}

	@Override
	public V edgeValueOrDefault(N nodeU, N nodeV, V defaultValue) {
		return valueOrDefault(
				Preconditions2.checkNotNull(nodeU), Preconditions2.checkNotNull(nodeV), defaultValue);
	}

	@Override
	public V putEdgeValue(EndpointPair<N> endpoints, V value) {
		validateEndpoints(endpoints);
		return valueOrDefault(endpoints.nodeU(), endpoints.nodeV(), value);
	}

	public final ValuedNodeGraph<N, V> nodeConnectionsOf(N node) {
		ValuedNodeGraph<N, V> connections = nodeConnections.get(node);
		if (connections != null) {
			return connections;
		}
		// Reached only on a miss, so the null check on node runs before the unknown-node
		// IllegalArgumentException.
		Preconditions2.checkNotNull(node);
		throw new IllegalArgumentException("Node " + node + " is not an element of this graph.");
	}

	public final boolean containsNode(N node) {
		return nodeConnections.contains(node);
	}

	/**
	 * An unknown nodeU gives false rather than an exception. The edge counts only if nodeV is
	 * among nodeU's output nodes.
	 */
	public final boolean hasEdgeBetween(N nodeU, N nodeV) {
		ValuedNodeGraph<N, V> connections = nodeConnections.get(nodeU);
		return (connections != null) && connections.outputNodes().contains(nodeV);
	}

	public final V valueOrDefault(N nodeU, N nodeV, V defaultValue) {
		ValuedNodeGraph<N, V> connections = nodeConnections.get(nodeU);
		// A stored null counts as a missing edge: an unknown nodeU or an absent value gives
		// defaultValue, while a stored 5 returns 5.
		Object value = (connections == null) ? null : connections.getValue(nodeV);
		return value != null ? (V) value : defaultValue;
	}
}
