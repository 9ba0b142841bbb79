/*
 * Holds one process-wide debug switch that stays true until setDebugMode changes it; isDebug,
 * isDebugMode and isDebugEnabled all read that same field.
 */
package unnamed

object DebugConfig {
    private var debugMode: Boolean = true

    val isDebug: Boolean
        get() = this.isDebugMode

    val isDebugMode: Boolean
        get() = debugMode

    fun setDebugMode(isDebug: Boolean) {
        this.debugMode = isDebug
    }

    val isDebugEnabled: Boolean
        get() = this.isDebugMode
}
