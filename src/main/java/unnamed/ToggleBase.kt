/*
 * Abstract base that adds a mutable enabled flag, true by default, to DefaultLabelComponent.
 */
package unnamed

abstract class ToggleBase : DefaultLabelComponent() {
    var enabled : Boolean = true
}
