/*
 * Abstract tree node whose children list may be null or a list.
 */
package unnamed

abstract class Node {
    abstract fun getChildren(): List<Node>?
}
