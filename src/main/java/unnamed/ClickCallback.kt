package unnamed

/** Handed to a click that guards itself (setSafeClickListener): it turns the view's clicks off and on again. */
interface ClickCallback {
    fun disable()
    fun complete()
}
