/*
 * Presents the edges touching one node of a Graph3 as a set whose membership is answered from that
 * node's neighbor sets and whose size comes from its degrees; removal is refused.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/** An abstract {@link Set} of {@link EndpointPair}s that are incident to a given node. */
public abstract class IncidentEdgeSet<N> extends AbstractSet<EndpointPair<N>> {

  public final Graph3<N> graph;
  /**
   * The node every member pair has as one endpoint.
   */
  public final N min;

  public IncidentEdgeSet(Graph3<N> graph, N min) {
    this.graph = graph;
    this.min = min;
  }

  @Override
  public boolean contains(Object obj) {
    if (!(obj instanceof EndpointPair)) {
      return false;
    }
    EndpointPair<?> endpointPair = (EndpointPair<?>) obj;
    if (graph.isDirected()) {
      // Directed graphs hold only ordered pairs; min must be the source with target a successor,
      // or the target with source a predecessor.
      if (!endpointPair.isOrdered()) {
        return false;
      }
      Object source = endpointPair.source();
      Object target = endpointPair.target();
      return (min.equals(source) && graph.successors(min).contains(target))
          || (min.equals(target) && graph.predecessors(min).contains(source));
    } else {
      // Undirected graphs hold only unordered pairs, with min at either end.
      if (endpointPair.isOrdered()) {
        return false;
      }
      Set<N> adjacent = graph.successors2(min);
      Object first = endpointPair.nodeU();
      Object second = endpointPair.nodeV();
      return (min.equals(second) && adjacent.contains(first))
          || (min.equals(first) && adjacent.contains(second));
    }
  }

  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int size() {
    if (graph.isDirected()) {
      // A self-loop counts in both degrees, so it is subtracted once: out-degree 2 and in-degree 1
      // with a loop gives 2 edges.
      return graph.outDegree(min)
          + graph.inDegree(min)
          - (graph.adjacentNodes(min).contains(min) ? 1 : 0);
    } else {
      return graph.successors2(min).size();
    }
  }
}
