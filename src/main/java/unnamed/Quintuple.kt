package unnamed

/**
 * 五元组
 */
data class Quintuple<out A, out B, out C, out D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth:E,

    )
