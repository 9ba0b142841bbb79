/*
 * Holds a header and an ordered list of items, each of which can copy itself and compare itself
 * with another, plus flags for paging and display state: more pages, refreshing, expanded, header,
 * footer and end reached. Items arrive through the constructor, which copies the given list, and
 * through addItems, which either prepends or appends them and sets one flag. The two copy methods
 * and copyStateTo let callers build a new list and carry the flags across to it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ItemList<H extends ItemList.DiffItem<H>, T extends ItemList.DiffItem<T>> {

    //status codes
    public static final int STATUS_INVALID = -1;

    public static final int STATUS_NONE = -1;

    public static final int STATUS_FAILED = -2;

    public static final int STATUS_CANCELLED = -3;
    public static final int STATUS_ABORTED = -4;

    public static final int STATUS_MIN = -4;

    public static final int STATUS_CUSTOM_BASE = -1000;

    private boolean hasMore;

    private boolean refreshing;

    private boolean expanded;

    private boolean hasHeader;

    private boolean hasFooter;

    private boolean endReached;
    /**
     * the items themselves
     */
    private ArrayList<T> items;

    /**
     * header object
     */
    private H header;

    public ItemList(@NonNull H header, @Nullable List<T> items) {
        this(header, items, false);
    }

    public ItemList(@NonNull H header, @Nullable List<T> items, boolean hasMore) {
        this(header, items, hasMore, false, false, false);
    }

    /**
     * @param items can be null
     */
    public ItemList(@NonNull H title, @Nullable List<T> items, boolean hasMore, boolean hasHeader, boolean hasFooter, boolean endReached) {
        this.header = title;
        // The given list is copied into a new ArrayList, so later changes to the caller's list do
        // not reach this one, and null gives an empty list.
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
        this.hasMore = hasMore;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.endReached = endReached;
    }

    public static final boolean isReservedCode(int i) {
        // Only codes strictly below -4 count, so -1000 (STATUS_CUSTOM_BASE) gives true, while -4
        // and the other named status codes give false.
        return i < STATUS_ABORTED;
    }

    public ItemList<H, T> deepCopy() {
        ArrayList<T> tmpItems = new ArrayList<>();
        for(T t : items) {
            // The header and every item are copied through DiffItem.copy, so the result shares no
            // model objects with this list.
            tmpItems.add(t.copy());
        }
        ItemList<H,T> ret = new ItemList<>(header.copy(), tmpItems, hasMore, hasHeader, hasFooter, endReached);
        ret.refreshing = refreshing;
        ret.expanded = expanded;
        return ret;
    }

    public boolean isEndReached() {
        return this.endReached;
    }

    public T getItem(int position) {
        // A position out of range, including a negative one, returns null instead of throwing.
        if (position >= 0 && position < this.items.size())
            return this.items.get(position);
        else
            return null;
    }

    public boolean isRefreshing() {
        return hasHeader;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setRefreshing(boolean b) {
        this.refreshing = b;
    }

    public ItemList<H, T> shallowCopy() {
        // The constructor puts the items into a fresh ArrayList, so the copy can add or drop items
        // on its own while still sharing the header and the item objects.
        ItemList<H, T> ret = new ItemList<>(header, items, hasMore, hasHeader, hasFooter, endReached);
        ret.refreshing = refreshing;
        ret.expanded = expanded;
        return ret;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public boolean isHasFooter() {
        return this.hasFooter;
    }

    public boolean isHasHeader() {
        return refreshing;
    }

    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public boolean containsItem(T item) {
        // Membership is decided by the items' equals, not by DiffItem.isSameItem.
        return items.contains(item);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the six flags are copied; the target keeps its own header and items.
     */
    public void copyStateTo(ItemList<H, T> target) {
        target.hasFooter = hasFooter;
        target.endReached = endReached;
        target.hasMore = hasMore;
        target.hasHeader = hasHeader;
        target.refreshing = refreshing;
        target.expanded = expanded;
    }

    /**
     * @param newFailedReq          true to insert the items at the front and update hasFooter,
     *                              false to append them and update endReached
     */
    public void addItems(@Nullable List<T> newItems, boolean newFailedReq, boolean didSucceedWithResults) {
        // The flag is set even when newItems is null, so a call with null items only changes
        // state.
        if (newFailedReq) {
            if (newItems != null) {
                items.addAll(0, newItems);
            }
            this.hasFooter = didSucceedWithResults;
        } else {
            if (newItems != null) {
                items.addAll(newItems);
            }
            this.endReached = didSucceedWithResults;
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public H getHeader() {
        return header;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Header / Item model class
     */
    public interface DiffItem<T> {

        boolean isSameItem(T other);

        boolean isContentSame(T other);

        /**
         * deepCopy calls this on the header and on every item.
         */
        T copy();
    }
}
