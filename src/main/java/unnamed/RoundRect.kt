/*
 * Mutable width, height and corner radius for a rounded rectangle, with defaults.
 */
package unnamed

data class RoundRect(var width:Int = 102, var height:Int = 169, var radius : Int = 8)
