package unnamed

object ClickOnceGuard {
    private var clickedIds = mutableMapOf<Int, Boolean>()

    /**
     * 点击执行期间不会重复触发
     * @param id 标识
     * @param click 点击触发
     * @param complete 收尾
     */
    // The forms the zero-purchase dialogs call
    fun handle(id: Int, click: () -> Unit, complete: () -> Unit) = runOnce(id, click, complete)
    fun guardClick(id: Int, click: () -> Unit, complete: () -> Unit) = runOnce(id, click, complete)

    fun runOnce(id: Int, click: () -> Unit, complete: () -> Unit) {
        if (!clickedIds.containsKey(id)) {
            clickedIds[id] = true
        }

        if (clickedIds[id] == true) {
            click()
            clickedIds[id] = false
        }
        complete()
        clickedIds[id] = true
    }
}
