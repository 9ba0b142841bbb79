/*
 * Holds global heartbeat flags and a PeriodicTimer, and starts that timer from a stored setting
 * holding two minute counts: an initial delay and a repeat period. Only startHeartbeat reads that
 * setting, and none of the flags are read or written inside this object.
 */
package unnamed

import android.util.Log
import com.obraren.game.commongamenew.data.LocalDataManager

object HeartbeatManager {
    var enabled = true
    var heartbeatRunning = false
    var paused = false
    var dialogShown = false
    var rewardEnabled = false
    val scheduler = PeriodicTimer()

    /**
     * 读取心跳配置并启动定时器
     */
    fun startHeartbeat() {
        val heartbeatStringT = LocalDataManager.getHeartbeatTime()
        // An empty setting leaves the timer unscheduled.
        if (heartbeatStringT.isNotEmpty()) {
            val heartbeatString = heartbeatStringT.split(StringDecryptor.decryptString(""))
            // The split needs at least two integer parts; fewer parts throw
            // IndexOutOfBoundsException and non-numeric text throws NumberFormatException.
            val v = heartbeatString[0].toInt()
            val p = heartbeatString[1].toInt()
            Log.i(
                StringDecryptor.decryptString(""),
                StringDecryptor.decryptString("") + v + StringDecryptor.decryptString("") + p +
                        StringDecryptor.decryptString("")
            )
            // Minutes become milliseconds: v = 2 and p = 30 give a 120000 ms delay and a 1800000
            // ms period.
            scheduler.schedule(
                delayDuration = v * 60L * 1000L,
                periodDuration = p * 60L * 1000L
            )
        }
    }
}
