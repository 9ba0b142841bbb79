/*
 * Singleton holding a replaceable load-more view, defaulting to LoadMoreFooter; initialize does
 * nothing.
 */
package unnamed

import kotlin.jvm.JvmStatic

object ProviderHolder {
    @JvmStatic
    fun initialize() {}
    /**
     * 自定义加载更多样式
     */
    @JvmStatic
    var provider: LoadMoreView = LoadMoreFooter()
}
