package unnamed

import com.vivo.push.util.VivoPushException

interface PushInitializer {
    @Throws(VivoPushException::class)
    fun init()
}

/** The vivo initializer's name for the same interface. */
typealias IModuleInitializer = PushInitializer
