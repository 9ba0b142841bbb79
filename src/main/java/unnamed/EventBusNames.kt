package unnamed

import org.greenrobot.eventbus.EventBus as GreenEventBus

// The names callers reach greenrobot's default event bus by: each hands on to EventBus.getDefault()
object EventBus {
    @JvmStatic fun getDefault(): GreenEventBus = GreenEventBus.getDefault()
    @JvmStatic fun getInstance(): GreenEventBus = GreenEventBus.getDefault()
    @JvmStatic fun instance(): GreenEventBus = GreenEventBus.getDefault()
}

object EventHub {
    @JvmStatic fun getDefault(): GreenEventBus = GreenEventBus.getDefault()
    @JvmStatic fun getInstance(): GreenEventBus = GreenEventBus.getDefault()
}

object MessageBus {
    @JvmStatic fun getInstance(): GreenEventBus = GreenEventBus.getDefault()
}

object BusProvider {
    @JvmStatic fun getInstance(): GreenEventBus = GreenEventBus.getDefault()
}

object EventDispatcher {
    @JvmStatic fun getInstance(): GreenEventBus = GreenEventBus.getDefault()
    // Its callers' name for a task handed to the background pool (TaskExecutor2)
    @JvmStatic fun postTask(task: Runnable) = TaskExecutor2.postTask(task)
}
