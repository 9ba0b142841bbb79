/*
 * One schedule entry: an id, an integer time, a name and an OpenState.
 */
package unnamed

data class ScheduleItem(val id: Int,val time: Int, val name: String, val isOpen: OpenState)
