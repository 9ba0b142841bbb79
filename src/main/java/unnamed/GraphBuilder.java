package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.Graphs;

/**
 * Builder for graphs with configurable directedness, self-loops, expected
 * sizes and node and edge order.
 */
@Beta
public final class GraphBuilder<N, E> extends BaseGraphBuilder<N> {

  public boolean allowsSelfLoops = false;

  public ElementOrder<? super E> edgeOrder = ElementOrder.〇o0〇o0fmxt();

  public Optional<Integer> expectedNodeCount = Optional.absent();

  private GraphBuilder(boolean directed) {
    super(directed);
  }

  public static GraphBuilder<Object, Object> undirected() {
    return new GraphBuilder<>(/*directed=*/false);
  }

  public static GraphBuilder<Object, Object> directed() {
    return new GraphBuilder<>(/*directed=*/true);
  }

  /**
   * Creates a builder initialized with the settings of the given network.
   */
  public static <N, E> GraphBuilder<N, E> from(NetworkSpec<N, E> network) {
    // directedFlag() is applied after the constructor's isDirected(), so it decides the final
    // direction. Expected counts are not copied from the network.
    return new GraphBuilder<>(network.isDirected())
        .setAllowsSelfLoops(network.allowsSelfLoops())
        .setDirected(network.directedFlag())
        .setNodeOrder(network.nodeOrder())
        .setEdgeOrder(network.edgeOrder());
  }

  /**
   * Specifies whether the graph will allow self-loops (an edge that connects a
   * node to itself), with default value {@code false}.
   */
  public GraphBuilder<N, E> setAllowsSelfLoops(boolean allowsSelfLoops) {
    this.allowsSelfLoops = allowsSelfLoops;
    return this;
  }

  /**
   * Specifies the expected number of nodes in the graph.
   */
  public GraphBuilder<N, E> setExpectedNodeCount(int expectedNodeCount) {
    // Each call replaces any earlier count, and once set it stays present.
    this.expectedNodeCount =
        Optional.of(Graphs.〇Ooofmxt(expectedNodeCount));
    return this;
  }

  public GraphBuilder<N, E> setDirected(boolean directed) {
    // Overrides the direction given to the constructor.
    this.directed = directed;
    return this;
  }

  public GraphBuilder<N, E> setExpectedEdgeCount(int expectedEdgeCount) {
    this.expectedEdgeCount =
        Optional.of(Graphs.〇Ooofmxt(expectedEdgeCount));
    return this;
  }

  /**
   * Specifies the order of iteration for the nodes of the graph.
   */
  @SuppressWarnings("unchecked")
  public <N1 extends N> GraphBuilder<N1, E> setNodeOrder(
      ElementOrder<N1> nodeOrder) {
    // The cast changes only the type arguments. The same builder is mutated and returned, so
    // references typed with the old parameters see the new order too.
    GraphBuilder<N1, E> self = (GraphBuilder<N1, E>) this;
    self.nodeOrder = Checks.checkNotNull(nodeOrder);
    return self;
  }

  /**
   * Specifies the order of iteration for the edges of the graph.
   */
  @SuppressWarnings("unchecked")
  public <E1 extends E> GraphBuilder<N, E1> setEdgeOrder(
      ElementOrder<E1> edgeOrder) {
    // Same unchecked retyping as setNodeOrder; the edge order is replaced on this instance.
    GraphBuilder<N, E1> self = (GraphBuilder<N, E1>) this;
    self.edgeOrder = Checks.checkNotNull(edgeOrder);
    return self;
  }

  @SuppressWarnings("unchecked")
  public <N1 extends N, E1 extends E> GraphBuilderSupport.ImmutableBuilder<N1, E1>
  toImmutableBuilder() {
    // N1 and E1 are not checked at run time; the cast accepts whatever the caller infers.
    GraphBuilder<N1, E1> self = (GraphBuilder<N1, E1>) this;
    return new GraphBuilderSupport.ImmutableBuilder<>(self);
  }

  @SuppressWarnings("unchecked")
  public <N1 extends N, E1 extends E> Graph2<N1, E1> build() {
    GraphBuilder<N1, E1> self = (GraphBuilder<N1, E1>) this;
    return new GraphBuilderImpl<>(self);
  }

}
