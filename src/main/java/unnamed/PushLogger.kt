package unnamed

/** Another name the push initializers use for the push module's debug log: hands on to DebugLog. */
object PushLogger {
    fun log(message: String) = DebugLog.logDebug(message)
}
