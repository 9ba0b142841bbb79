/*
 * Interface over node type N and edge type E returning node and edge sets and letting callers add,
 * connect, detach or remove edges; removal methods return a node that callers may ignore.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Set;

public interface Network2<N, E> {

    Set<N> nodes();

    Set<E> edges();

    @CanIgnoreReturnValue
    N detachEdge(E e);

    Set<E> outgoingEdges(N node);

    void connectEdge(E e, N n1, boolean flag);

    Set<N> isolatedNodes();

    Set<E> danglingEdges();

    Set<N> leafNodes();

    N targetNodeOf(E e);

    Set<E> selfLoopEdges();

    @CanIgnoreReturnValue
    N removeEdgeAt(E e, boolean flag);

    void addEdge(E e, N n1);
}
