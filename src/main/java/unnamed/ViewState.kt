/*
 * Holds mutable view flags and an optional ActionListener. A new instance starts visible, enabled,
 * animated and not dismissed.
 */
package unnamed

class ViewState {
    var dismissed:Boolean = false
    var listener: ActionListener? = null
    var enabled:Boolean = true
    var visible:Boolean = true
    var animated:Boolean = true
}
