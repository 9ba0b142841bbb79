/*
 * Combines a list of LongSeekCursor objects into one compressed bitmap on each call to next: the
 * first two cursors go through BitmapAggregation.combine, each later one is folded in with
 * combineInto, and iteration ends once any cursor reports size zero. The list is held by
 * reference, so outside edits to it change what the next call combines.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 合并bitmaps中的各个游标，外部如果调整了bitmaps参数，则可以随之调整结果。
 */
public class BitmapUnionIterator implements CloneableIterator<LongBitSource> {
    /**
     * Reused by every call to next, so a returned LongBitSource reads this same bitmap and is
     * overwritten by the following call.
     */
    public EWAHCompressedBitmap bitmap = new EWAHCompressedBitmap();

    public LinkedList<LongSeekCursor> bitmaps;

    public final int multiplier;

    public BitmapUnionIterator(LinkedList<LongSeekCursor> bitmaps, int multiplier) {
        this.bitmaps = bitmaps;
        this.multiplier = multiplier;
    }

    @Override
    public BitmapUnionIterator clone() throws CloneNotSupportedException {
        BitmapUnionIterator clone = (BitmapUnionIterator) super.clone();
        clone.bitmap = bitmap.clone();
        // LinkedList.clone copies only the list, so the clone and the original share the same
        // cursor objects.
        clone.bitmaps = (LinkedList<LongSeekCursor>) bitmaps.clone();
        return clone;
    }

    @Override
    public boolean hasNext() {
        return !bitmaps.isEmpty();
    }

    @Override
    public LongBitSource next() {
        bitmap.clear();

        // Needs at least two cursors, or get(1) throws IndexOutOfBoundsException; the second
        // argument scales multiplier by the cursor count, e.g. 3 with 4 cursors passes 12.
        BitmapAggregation.combine(bitmap, multiplier * bitmaps.size(), bitmaps.get(0), bitmaps.get(1));

        if (bitmaps.size() > 2) {
            Iterator<LongSeekCursor> iterator = bitmaps.iterator();
            iterator.next();
            iterator.next();

            EWAHCompressedBitmap container = new EWAHCompressedBitmap();
            // Stops once the running result is empty, leaving later cursors unvisited.
            while (iterator.hasNext() && bitmap.sizeInBytes() > 0) {
                // combine the current result with the next cursor and then swap the result into bitmap
                BitmapAggregation.combineInto(container, bitmap.getIteratingRLW(), iterator.next());
                bitmap.swap(container);
                container.clear();
            }
        }

        // once any cursor is exhausted, there is nothing left to iterate.
        for (LongSeekCursor seekCursor : bitmaps) {
            if (seekCursor.size() == 0) {
                bitmaps.clear();
                break;
            }
        }

        return bitmap.getEWAHIterator();
    }
}
