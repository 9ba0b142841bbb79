package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项操作监听器
 */
public interface OnItemActionListener {
    /**
     * 当被拖动时回调
     */
    void onItemMoved(final RecyclerView.ViewHolder fromHolder, final int fromPosition,
                     final RecyclerView.ViewHolder toHolder, final int toPosition);

    /**
     * 当点击时回调
     */
    void onItemClick(final RecyclerView.ViewHolder holder, final int position);

    /**
     * 当长按时回调
     */
    void onItemLongClick(final RecyclerView.ViewHolder holder, final int position);
}
