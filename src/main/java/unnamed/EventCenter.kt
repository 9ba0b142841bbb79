package unnamed

import org.greenrobot.eventbus.EventBus as GreenEventBus

// Another name callers reach greenrobot's default event bus by
object EventCenter {
    @JvmStatic fun getDefault(): GreenEventBus = GreenEventBus.getDefault()
}
