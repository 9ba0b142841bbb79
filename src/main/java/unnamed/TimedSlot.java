/*
 * Tracks one indexed position that steps along a BitmapIterator, moving by either its current
 * offset or its link offset. It reports its state to a BitIndexedSet, and instances sort by
 * position.
 */
package unnamed;

public final class TimedSlot implements Comparable<TimedSlot> {
    private boolean linked;
    public final BitmapIterator sequence;
    private boolean ended = false;
    private int position;
    private final int index;
    private boolean wrapAround;
    
    /**
     * A positive current offset wins; otherwise a positive link offset makes the slot linked, and
     * otherwise it ends at baseOffset. For example, base 100, current 0 and link 5 give a linked
     * slot at 105.
     */
    public TimedSlot(int baseOffset, BitmapIterator sequence, int index) {
        this.index = index;
        this.sequence = sequence;

        if (sequence.currentOffset() > 0) {
            position = baseOffset + (int)sequence.currentOffset();
            linked = false;
            wrapAround = sequence.isWrapAround();
        } else {
            if (sequence.linkOffset() > 0) { 
                linked = true; 
                position = baseOffset + sequence.linkOffset();
            } else {
                position = baseOffset;
                ended = true; 
            }
        }
    }

    /**
     * Subtracts whichever offset the current mode uses; position 120 with current offset 20 gives
     * 100.
     */
    public int remainingLength() {
        int result; 
        if (linked) {
            // 链接模式：返回当前指针减去基准指针
            result = position - sequence.linkOffset();
        } else {
            // 正常模式：使用组合后的位置计算
            result = (int) (position - sequence.currentOffset());
        }
        return result; 
    }

    /**
     * An unlinked slot with a nonzero link offset takes only the link step. Otherwise the iterator
     * skips its whole size, and the next step is chosen as in the constructor, leaving position
     * unchanged if the slot ends.
     */
    public void advance() {
        // 如果不是链接状态且下一个相对位置不为0，则切换到链接状态
        if (linked || sequence.linkOffset() == 0) {
            // 跳过剩余内容
            sequence.skip(sequence.size());
            if (sequence.currentOffset() > 0) {
                position += (int)sequence.currentOffset();
                linked = false;
                wrapAround = sequence.isWrapAround();
            } else {
                if (sequence.linkOffset() > 0){ 
                    linked = true; 
                    position += sequence.linkOffset();
                } else {
                    ended = true; 
                }
            }
        } else {
            linked = true; 
            position += sequence.linkOffset();
        } 
    }

    @Override
    public int compareTo(TimedSlot o) {
        return this.position - o.position;
    }

    /**
     * Linked slots add their index, and wraparound slots mark it pending. Ended slots and plain
     * unlinked slots resolve it.
     */
    public void accept(BitIndexedSet queue) {
        if (ended) {
            queue.resolvePending(index);
        } else {
            if (linked) {
                queue.add(index);
            } else {
                if (wrapAround) {
                    queue.markPending(index);
                } else {
                    queue.resolvePending(index);
                }
            } 
        } 
    }

    /**
     * Get the current position
     */
    public int getPosition() {
        return position;
    }

    public boolean isEnded() {
        return ended;
    }
}
