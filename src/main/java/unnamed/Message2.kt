package unnamed

/**
 * msg
 *
 */
data class Message2(
    val what: Int,
    val data: Any? = null,
)
