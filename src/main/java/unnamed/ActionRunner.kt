package unnamed

/** Runs an action; what it throws goes to [onError] instead of up. */
object ActionRunner {
    fun execute(action: () -> Unit, onError: (Throwable) -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            onError(e)
        }
    }
}
