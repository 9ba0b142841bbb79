/*
 * Maps a node to the nodes it leads to, as a single-method interface that can be a lambda.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.DoNotMock;

@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@Beta
public interface SuccessorFunction<N> {

  Iterable<? extends N> successors(N node);
}
