/*
 * Turns a left or right swipe on a kind's row into opening FuChangRedBagActivity for that kind. It
 * passes the page data, the kind's type and the whole list as JSON. Dragging is off: there are no
 * drag directions and onMove refuses.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.activity.FuChangRedBagActivity
import com.torrerix.tool.adapter.FuChangRedBagTypeAdapter
import com.torrerix.tool.data.FuChangRedBagData
import unnamed.StringCipher

/** A kind swiped aside on FuChangRedBagView opens its covers, as its button does, and comes back to its place. */
class SwipeToActivityCallback(
    private val context: Context,
    private val adapter: FuChangRedBagTypeAdapter,
    private val data: BaseJsonViewData,
    private val items: List<FuChangRedBagData>,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The row's position in the adapter picks the kind whose type is sent.
        val position = viewHolder.bindingAdapterPosition
        val intent = Intent(context, FuChangRedBagActivity::class.java)
        intent.putExtra(StringCipher.decode(""), data)
        intent.putExtra(StringCipher.decode(""), adapter.getItem(position).type)
        intent.putExtra(StringCipher.decode(""), Gson().toJson(items))
        context.startActivity(intent)
        // Rebinding the swiped row brings it back into place, since the item is never removed from
        // the adapter.
        adapter.notifyItemChanged(position)
    }
}
