/*
 * Stores a load-more listener and calls it from checkLoadMore when the position is at or below
 * threshold, while enabled is true and loading is false.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreHelper2(private val baseQuickAdapter: BaseQuickAdapter<*, *>) :
    LoadMoreController {

    private var listener: LoadMoreListener? = null
    var enabled = false
    var loading = false
    var threshold = 1

    override fun setOnLoadMoreListener(listener: LoadMoreListener?) {
        this.listener = listener
    }

    fun checkLoadMore(position: Int) {
        if (!enabled || loading) return
        if (position <= threshold) {
            listener?.onLoadMore()
        }
    }
}
