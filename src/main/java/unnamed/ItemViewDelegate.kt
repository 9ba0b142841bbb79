/*
 * Contract for a single view type in a multi-type list, which creates and binds a view holder.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ItemViewDelegate<D, VH : RecyclerView.ViewHolder> {
    fun getItemLayoutId(): Int
    /**
     * Receives the raw item so the delegate can claim it before it is cast to D.
     */
    fun isForItem(item: Any): Boolean
    fun onCreateViewHolder(parent: ViewGroup): VH
    fun bindViewHolder(holder: VH, item: D, position: Int, context: Context)
}
