package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

open class ItemDragAndSwipeHelper(private val adapter: BaseQuickAdapter<*, *>) : DragAndSwipeSetter {

    var touchListener: View.OnTouchListener? = null
    var longClickListener: View.OnLongClickListener? = null
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var itemTouchHelperCallback: DragAndSwipeCallback
    var dragListener: OnItemActionListener? = null
    var swipeListener: OnItemSwipeListener? = null

    /**
     * Whether the view with [toggleViewId] can start dragging
     */
    var isDragEnabled = false

    /**
     * Whether items can be swiped
     */
    var isSwipeEnabled = false

    /**
     * Id of the view inside an item that starts the drag
     */
    var toggleViewId = 0


    init {
        initHelpers()
    }

    /**
     * drag manually by long pressing
     */
    open var isLongPressDragEnabled = true
        // Set the way to drag, press and drag or long press and drag
        set(value) {
            field = value
            if (value) {
                touchListener = null
                longClickListener = View.OnLongClickListener { view ->
                    if (isDragEnabled) {
                        itemTouchHelper.startDrag(view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
                    }
                    true
                }
            } else {
                touchListener = View.OnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN && !isLongPressDragEnabled) {
                        if (isDragEnabled) {
                            itemTouchHelper.startDrag(view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
                        }
                        return@OnTouchListener true
                    }
                    false
                }
                longClickListener = null
            }
        }

    /**
     * Initialize the callback to process swipe and drag events
     */
    private fun initHelpers() {
        itemTouchHelperCallback = DragAndSwipeCallback(this)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    }

    /**
     * determine whether the current drag item position is valid with data sources
     */
    private fun isValidPosition(position: Int): Boolean {
        return position in 0 until adapter.data.size
    }

    /**
     * Set the listener to listen for the item dragging and moving processes
     */
    override fun setOnItemDragListener(onItemDragListener: OnItemActionListener?) {
        dragListener = onItemDragListener
    }

    /**
     * Set the listener to listen for the item swiping processes
     */
    override fun setOnItemSwipeListener(onItemSwipeListener: OnItemSwipeListener?) {
        swipeListener = onItemSwipeListener
    }

    /**
     * Removes the swiped item from the data and notifies the swipe listener
     */
    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val pos = toDataPosition(viewHolder)
        if (isValidPosition(pos)) {
            adapter.data.removeAt(pos)
            adapter.notifyItemRemoved(viewHolder.adapterPosition)
            if (isSwipeEnabled) {
                swipeListener?.onSwipeRemoved(viewHolder, pos)
            }
        }
    }

    open fun onSwipeDraw(
        canvas: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (!isSwipeEnabled) return
        swipeListener?.onSwipeDraw(canvas, viewHolder, dX, dY, isCurrentlyActive)
    }

    /**
     * Swipe status cancellation
     */
    open fun onSwipeClear(viewHolder: RecyclerView.ViewHolder) {
        if (!isSwipeEnabled) return
        swipeListener?.onSwipeClear(viewHolder, toDataPosition(viewHolder))
    }

    /**
     * Swipe status start
     */
    open fun onSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        if (!isSwipeEnabled) return
        swipeListener?.onSwipeStart(viewHolder, toDataPosition(viewHolder))
    }

    /**
     * Passes the holder and its data position to the drag listener
     */
    open fun onItemClick(viewHolder: RecyclerView.ViewHolder) {
        dragListener?.onItemClick(viewHolder, toDataPosition(viewHolder))
    }

    open fun onItemLongClick(viewHolder: RecyclerView.ViewHolder) {
        dragListener?.onItemLongClick(
            viewHolder,
            toDataPosition(viewHolder)
        )
    }

    fun toDataPosition(viewHolder: RecyclerView.ViewHolder): Int {
        return viewHolder.adapterPosition - adapter.headerLayoutCount
    }

    /**
     * Bind a dragging view to the item
     */
    fun bindDragHandle(holder: BaseViewHolder) {
        if (isDragEnabled && hasDragHandle()) {
            val draggableView = holder.itemView.findViewById<View>(toggleViewId)
            if (draggableView != null) {
                draggableView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder)
                if (isLongPressDragEnabled) {
                    draggableView.setOnLongClickListener(longClickListener)
                } else {
                    draggableView.setOnTouchListener(touchListener)
                }
            }
        }
    }

    open fun hasDragHandle(): Boolean {
        return toggleViewId != ZERO
    }

    /**
     * Drag and move callbacks
     * Update the status of the data source and listener
     */
    open fun onItemMoved(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = toDataPosition(source)
        val to = toDataPosition(target)
        if (isValidPosition(from) && isValidPosition(to)) {
            if (from < to) {
                var i = from
                while (i < to) {
                    Collections.swap(adapter.data, i, i + 1)
                    i++
                }
            } else {
                var i = from
                while (i > to) {
                    Collections.swap(adapter.data, i, i - 1)
                    i--
                }
            }
            adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        dragListener?.onItemMoved(source, from, target, to)
    }

    /**
     * Attach the item touch helper to the RecyclerView object
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    companion object {
        private const val ZERO = 0
    }
}
