/*
 * Merges several compressed bitmaps in position order, writing the combined result into builder
 * through the shared state. Each source gets an iterator slot, stored in state.items and queued in
 * a SlotQueue ordered by TimedSlot.compareTo. The queue is heapified once, and from then on its
 * top gives the next position. For each position, state.visit gets the range from the previous
 * position, and every slot at that position advances, leaving the queue once it ends.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Comparator;

public class BitmapOrAggregator implements BitmapAggregator {

    @Override
    public void aggregate(BitIndexedSet state, BitVectorBuilder builder, EWAHCompressedBitmap... source) {
        builder.clear();
        final SlotQueue<TimedSlot> slotQueue = new SlotQueue<>(source.length, new Comparator<TimedSlot>() {
            @Override
            public int compare(TimedSlot o1, TimedSlot o2) {
                return o1.compareTo(o2);
            }
        });
        state.resize(source.length);
        // Queue iterators
        for (int i = 0; i < source.length; i++) {
            TimedSlot slot = new TimedSlot(0, new BitmapIterator(source[i]), i);
            if (!slot.isEnded()) {
                state.items[i] = slot;
                slot.applyTo(state);
                slotQueue.add(slot);
            }
        }
        // Order the queue
        slotQueue.heapify();
        // With no slot queued, builder is left just cleared.
        if (slotQueue.isEmpty())
            return;
        // Next iterations
        int cursor = 0;
        while (true) {
            int nextBucket = slotQueue.peek().getPosition();
            state.visit(builder, cursor, nextBucket);
            // Advance every iterator at this position
            while (slotQueue.peek().getPosition() == nextBucket) {
                TimedSlot slot = slotQueue.peek();
                slot.advance();
                slot.applyTo(state);
                if (slot.isEnded()) {
                    slotQueue.removeTop();
                    if (slotQueue.isEmpty())
                        return;
                } else {
                    slotQueue.updateTop();
                }
            }
            cursor = nextBucket;
        }
    }

}
