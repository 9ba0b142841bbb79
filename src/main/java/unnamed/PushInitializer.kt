package unnamed

import com.vivo.push.util.VivoPushException

interface PushInitializer {
    @Throws(VivoPushException::class)
    fun init()
}
