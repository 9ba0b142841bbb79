/*
 * Gives implementers a default that wraps any quick adapter in a new LoadMoreHelper2 on every
 * call.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreProvider {
    fun getLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper2 {
        return LoadMoreHelper2(baseQuickAdapter)
    }
}
