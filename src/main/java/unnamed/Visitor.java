/*
 * Receives Node2 instances one at a time through visit.
 */
package unnamed;

public interface Visitor {
    void visit(Node2 node);
}
