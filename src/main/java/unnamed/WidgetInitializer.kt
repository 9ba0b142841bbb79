/*
 * Declares a single init call that takes a map of string keys to string values.
 */
package unnamed

interface WidgetInitializer {
    fun init(widgetMap: Map<String, String>)
}
