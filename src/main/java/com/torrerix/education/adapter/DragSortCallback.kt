/*
 * Lets the user reorder WrongNotesSubjectAdapter rows by long-press drag, but only while allowDrag
 * is true, and keeps row 0 fixed in place. As the dragged row passes others, onMove moves it
 * inside the adapter. When the drag ends, onSelectedChanged reads the adapter's current list,
 * drops row 0, renumbers the remaining rows and passes them to onOrderChanged. The owner can
 * switch allowDrag at runtime through the getter and setter, which also controls long-press.
 */
package com.torrerix.education.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.data.SubjectWithNoteCount

class DragSortCallback(
    private val adapter: WrongNotesSubjectAdapter,
    private var allowDrag: Boolean = false,
    private val onOrderChanged: (List<SubjectWithNoteCount>) -> Unit
) :
    ItemTouchHelper.Callback() {

    fun getAllowDrag(): Boolean {
        return allowDrag
    }

    fun setAllowDrag(allow: Boolean) {
        allowDrag = allow
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!allowDrag) {
            // 禁用整个 item 的拖动
            return makeMovementFlags(0, 0)
        }
        // Row 0 gets no flags, so it can never be picked up. Swipe flags are 0 in every case.
        return if (viewHolder.absoluteAdapterPosition == 0) {
            // 禁止拖动第一个 item
            makeMovementFlags(0, 0)
        } else {
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        }
    }

    override fun isLongPressDragEnabled(): Boolean {
        return allowDrag
    }


    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // 禁止拖动第一个 item
        if (target.absoluteAdapterPosition == 0) {
            return false
        }
        adapter.moveItem(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
        // No swipe action
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Idle is reached when a drag is released, so onOrderChanged fires once per finished drag.
        // This includes a row picked up and dropped where it was.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // 跳过第一个 item 更新排序值
            val currentList = adapter.getCurrentList().drop(1)
            // Positions count down so the top row gets the highest value. For example, three rows
            // after row 0 get positions 2, 1 and 0.
            val updatedList = currentList.mapIndexed { index, item ->
                item.copy(
                    subject = item.subject.copy(
                        position = currentList.size - 1 - index // 将顺序翻转
                    )
                )
            }
            // 调用传入的回调函数
            onOrderChanged(updatedList)
        }
    }

}
