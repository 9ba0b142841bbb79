/*
 * Supplies the load-more footer for a list adapter. createView inflates one footer layout, and
 * each state getter (loading, complete, end, fail) looks up that state's child view through the
 * holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadMoreFooter : LoadMoreView() {
    override fun createView(parent: ViewGroup): View {
        // The getters below look up their ids inside this inflated layout, so it must contain all
        // four state views.
        return LayoutInflaterHelper.inflate(parent, R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadCompleteView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View  {
        return holder.getView(R.id.load_more_loading_view)
    }
}
