package unnamed;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Each next() ORs the first two slices, then ANDs every later slice into that result. mergedBitmap
 * is reused across calls.
 */
public class BitmapMergeIterator implements CloneableIterator<BitmapWordIterator> {
    public EWAHCompressedBitmap32 mergedBitmap = new EWAHCompressedBitmap32();

    public LinkedList<BitmapSlice> bitmaps;
    public final int stepSize;

    public BitmapMergeIterator(LinkedList<BitmapSlice> bitmaps, int step) {
        this.bitmaps = bitmaps;
        this.stepSize = step;
    }

    @Override
    public BitmapMergeIterator clone() throws CloneNotSupportedException {
        BitmapMergeIterator bi = (BitmapMergeIterator) super.clone();
        // The merged bitmap and the list are copied so that a clone's next() cannot clear or swap
        // the original's state. The slices themselves stay shared, because LinkedList.clone is
        // shallow.
        bi.mergedBitmap = this.mergedBitmap.clone();
        bi.bitmaps = (LinkedList<BitmapSlice>) this.bitmaps.clone();
        return bi;
    }

    @Override
    public boolean hasNext() {
        return !this.bitmaps.isEmpty();
    }

    @Override
    public BitmapWordIterator next() {
        // The previous result lives in this same bitmap, so it is cleared first. At least two
        // slices are needed, since get(1) is read.
        this.mergedBitmap.clear();
        // OR the first two slices together over the split step size times the slice count

        BitmapOperations.or(this.mergedBitmap, this.stepSize * this.bitmaps.size(), bitmaps.get(0), bitmaps.get(1));

        // now we can & these together
        // -- in sequence, stopping once the merged result is empty
        if (this.bitmaps.size() > 2) {
            Iterator<BitmapSlice> elem = this.bitmaps.iterator();
            elem.next();
            elem.next(); // first 2 were consumed in the first OR pass

            // used as a buffer for the AND result
            EWAHCompressedBitmap32 tmp = new EWAHCompressedBitmap32();

            while (elem.hasNext() && this.mergedBitmap.sizeInBytes() > 0) {
                BitmapOperations.and(tmp, this.mergedBitmap.getIteratingRLW(), elem.next());
                // swap gives the AND result to mergedBitmap and the old contents to tmp, which is
                // then cleared for the next slice.
                this.mergedBitmap.swap(tmp);
                tmp.clear();
            }
        }

        // check whether any are empty
        for (BitmapSlice elem : this.bitmaps) {
            // The list is never shortened anywhere else, so one empty slice is what ends
            // iteration: after this result, hasNext() returns false.
            if (elem.size() == 0) {
                this.bitmaps.clear();
                break;
            }
        }

        return this.mergedBitmap.getEWAHIterator();
    }
}
