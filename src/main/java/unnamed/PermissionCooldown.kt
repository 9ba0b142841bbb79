/*
 * Records, per scene key in MmkvCache, when recordTime last ran, and isExpired reports whether
 * more than a day has passed since then.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk

object PermissionCooldown {
    private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L

    private fun getSceneTimestamp(permissionScene: String): Long {
        return MmkvCache.getInstance2(
            GameBusinessSdk.getAddContext()
        ).getLong(permissionScene, 0)
    }

    fun isExpired(permissionScene: String): Boolean {
        val lastTimestamp = getSceneTimestamp(permissionScene)
        val now = System.currentTimeMillis()
        // A scene never recorded reads as 0, so it counts as expired at once.
        return now - lastTimestamp > ONE_DAY_MILLIS
    }

    fun recordTime(permissionScene: String) {
        MmkvCache.getInstance2(GameBusinessSdk.getAddContext())
            .putLong(permissionScene, System.currentTimeMillis())
    }
}
