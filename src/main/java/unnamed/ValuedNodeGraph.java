/*
 * Contract for a graph whose nodes carry values, with node insertion and removal, separate input
 * and output node sets, and incident edges per node.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;
import java.util.Set;

public interface ValuedNodeGraph<N, V> {

	Set<N> nodes();

	@CanIgnoreReturnValue
	V removeNode(N node);
	
	Set<N> inputNodes();

	void addNode(N input);

	Set<N> outputNodes();

	void putValue(N node, V value);

	V getValue(N node);

	Iterator<EndpointPair<N>> incidentEdges(N node);

	@CanIgnoreReturnValue
	V setValue(N node, V value);
	
}
