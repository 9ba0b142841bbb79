/*
 * Tracks the load-more item at the end of a BaseQuickAdapter list and decides when to ask the
 * registered listener for the next page. onEvent stores the listener and enables the helper.
 * loadMore, checkPreload and click retries all lead to requestLoad, which sets Loading and calls
 * the listener. Callers report the outcome with loadMoreComplete, loadMoreEnd or loadMoreFail.
 * canLoadMore combines the shared status, enabled, gone and listener state.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) : CallbackListener {
    /**
     * checkLoadMore clears this, and only the delayed scroll check sets it again; checkPreload
     * requests nothing while it is false.
     */
    private var loadable = true
    private var loadMoreView: LoadMoreView = ProviderHolder.getProvider()
    private var autoLoad = false
    private var preloadEnabled = true
    /**
     * How many trailing positions trigger checkPreload; setPreloadCount ignores values of 1 or
     * less.
     */
    private var preloadCount = 1
    var enabled = false
        set(value) {
            // Compares canLoadMore before and after the change, so the item is removed or inserted
            // only when its visibility flips. On insert, status is reset to Complete first.
            val canLoadMore = canLoadMore()
            field = value
            val canLoadMore2 = canLoadMore()
            if (canLoadMore) {
                if (!canLoadMore2) {
                    adapter.notifyItemRemoved(getLoadMorePosition())
                }
            } else if (canLoadMore2) {
                status = LoadMoreStatus.Complete
                adapter.notifyItemInserted(getLoadMorePosition())
            }
        }
    private var listener: CryptoEvent? = null
    private var status = LoadMoreStatus.Complete
    /**
     * Starts true, so checkLoadMore does nothing until setPaused(false) is called.
     */
    private var paused = true
    /**
     * Set by loadMoreEnd; together with status End it makes canLoadMore false.
     */
    private var gone = false

    fun setPaused(value: Boolean) {
        paused = value
    }

    fun getPaused(): Boolean = paused

    fun getLoadMoreView(): LoadMoreView {
        return loadMoreView
    }

    fun setLoadMoreView(value: LoadMoreView) {
        loadMoreView = value
    }

    fun setAutoLoad(value: Boolean) {
        autoLoad = value
    }

    fun getAutoLoad(): Boolean = autoLoad

    fun setPreloadEnabled(value: Boolean) {
        preloadEnabled = value
    }

    fun getPreloadEnabled(): Boolean = preloadEnabled

    fun setRetryListener(viewHolder: BaseViewHolder) {
        viewHolder.itemView.setOnClickListener { view: View ->
            onLoadMoreClick(
                this,
                view
            )
        }
    }

    fun getStatus(): LoadMoreStatus {
        return status
    }

    private fun notifyListenerLoad(helper: LoadMoreHelper) {
        helper.listener?.onEvent()
    }

    @SensorsDataInstrumented
    private fun onLoadMoreClick(helper: LoadMoreHelper, view: View?) {
        if (helper.getStatus() == LoadMoreStatus.Fail) {
            helper.loadMore()
        } else if (helper.getStatus() == LoadMoreStatus.Complete) {
            helper.loadMore()
        } else if (helper.autoLoad && helper.getStatus() == LoadMoreStatus.End) {
            helper.loadMore()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun resetLoadableIfScrollable(helper: LoadMoreHelper, manager: RecyclerView.LayoutManager) {
        if (helper.isScrollable(manager as LinearLayoutManager)) {
            helper.loadable = true
        }
    }

    private fun checkStaggeredScrollable(layoutManager: RecyclerView.LayoutManager, helper: LoadMoreHelper) {
        val manager = layoutManager as StaggeredGridLayoutManager
        val positions = IntArray(manager.spanCount)
        manager.findLastCompletelyVisibleItemPositions(positions)
        // findMax gives -1 for no spans, so this is then 0. With spans at 7 and 9 and itemCount
        // 12, maxPosition 10 differs from 12, so loadable becomes true.
        val maxPosition = helper.findMax(positions) + 1
        if (maxPosition != helper.adapter.itemCount) {
            helper.loadable = true
        }
    }

    /**
     * Returns -1 while an empty view shows; otherwise 1 header, 20 items and 0 footers give 21.
     */
    fun getLoadMorePosition(): Int {
        return if (adapter.hasEmptyView()) -1 else adapter.headerLayoutCount
            .plus(adapter.data.size)
            .plus(adapter.footerLayoutCount)
    }

    fun checkLoadMore() {
        if (paused) {
            return
        }
        // Blocks preloading until the check posted 50 ms later finds the list scrollable. Without
        // OOOfmxt() or a layout manager, it stays blocked.
        loadable = false
        val recycler = adapter.OOOfmxt() ?: return
        val layoutManager = recycler.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            recycler.postDelayed({ resetLoadableIfScrollable(this, layoutManager) }, 50L)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            recycler.postDelayed({ checkStaggeredScrollable(layoutManager, this) }, 50L)
        }
    }

    private fun isScrollable(llm: LinearLayoutManager): Boolean {
        val lastCompletelyVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition() + 1
        val itemCount = adapter.itemCount
        val firstCompletelyVisibleItemPosition = llm.findFirstCompletelyVisibleItemPosition()
        // With 10 items, last fully visible index 9 (plus 1 gives 10) and first fully visible 0,
        // this returns false.
        return lastCompletelyVisibleItemPosition != itemCount || firstCompletelyVisibleItemPosition != 0
    }

    /**
     * Marks Loading, then calls the listener posted through OOOfmxt(), or at once when that
     * returns null.
     */
    private fun requestLoad() {
        status = LoadMoreStatus.Loading
        adapter.OOOfmxt()?.post {
            notifyListenerLoad(this)
        } ?: listener?.onEvent()
    }

    fun resetLoadMore() {
        if (listener != null) {
            enabled = true
            status = LoadMoreStatus.Complete
        }
    }

    /**
     * Enabling here inserts the item if canLoadMore now holds.
     */
    override fun onEvent(listener: CryptoEvent?) {
        this.listener = listener
        enabled = true
    }

    fun loadMoreComplete() {
        if (canLoadMore()) {
            status = LoadMoreStatus.Complete
            adapter.notifyItemChanged(getLoadMorePosition())
            checkLoadMore()
        }
    }

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (canLoadMore()) {
            this.gone = gone
            status = LoadMoreStatus.End
            // Removal matches canLoadMore, which reports false for End with gone set.
            if (gone) {
                adapter.notifyItemRemoved(getLoadMorePosition())
            } else {
                adapter.notifyItemChanged(getLoadMorePosition())
            }
        }
    }

    fun loadMoreFail() {
        if (canLoadMore()) {
            status = LoadMoreStatus.Fail
            adapter.notifyItemChanged(getLoadMorePosition())
        }
    }

    /**
     * Ignored while Loading, so repeated calls issue one request; the item is redrawn before the
     * listener runs.
     */
    fun loadMore() {
        if (status != LoadMoreStatus.Loading) {
            status = LoadMoreStatus.Loading
            adapter.notifyItemChanged(getLoadMorePosition())
            requestLoad()
        }
    }

    private fun findMax(lastPositions: IntArray?): Int {
        var maxPosition = -1
        lastPositions?.forEach { currentMax ->
            if (currentMax > maxPosition) {
                maxPosition = currentMax
            }
        }
        return maxPosition
    }

    fun getPreloadCount(): Int = preloadCount

    fun setPreloadCount(value: Int) {
        if (value > 1) {
            preloadCount = value
        }
    }

    val isGone: Boolean get() = gone

    fun canLoadMore(): Boolean {
        if (listener == null || !enabled) {
            return false
        }
        // A gone end view means there is no load-more item any more
        if (status == LoadMoreStatus.End && gone) {
            return false
        }
        return !adapter.data.isEmpty()
    }

    fun checkPreload(position: Int) {
        if (!preloadEnabled) {
            return
        }
        if (!canLoadMore()) {
            return
        }
        // With itemCount 21 and preloadCount 1, only positions 20 and later pass.
        if (position < adapter.itemCount - preloadCount) {
            return
        }
        // Only Complete proceeds, so Fail and End wait for loadMore.
        if (status != LoadMoreStatus.Complete) {
            return
        }
        if (status == LoadMoreStatus.Loading) {
            return
        }
        if (!loadable) return
        requestLoad()
    }

    val isLoading: Boolean get() = status == LoadMoreStatus.Loading
}
