/*
 * Pools fixed-size ByteSlice allocations behind Allocator2, reusing released slices before
 * creating new ones. The constructor may carve an initial count of slices out of one shared
 * backing array. allocate pops a spare from the availableAllocations stack or makes a fresh array,
 * and release pushes slices back, grows the stack when needed and wakes waiting threads. Lowering
 * the byte target through setTargetBufferSize, or through reset when trimOnReset is set, calls
 * trim, which drops spares beyond the target but never drops slices from the backing array. Each
 * method that changes state holds the pool's lock.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class AllocatorPool implements Allocator2 {

    /**
     * Spare room beyond the initial count, so early releases don't force a resize.
     */
    private static final int EXTRA_SLOTS = 100;

    private final boolean trimOnReset;
    private final int individualAllocationSize;
    /**
     * Shared by every initially created slice and null when the initial count is zero; trim
     * recognises those slices by reference to this array.
     */
    private final @Nullable byte[] backingBuffer;
    /**
     * Reused by release(ByteSlice) to call the array overload without allocating; both methods
     * hold the pool lock while using it.
     */
    private final ByteSlice[] singleSlot;

    private int targetBufferSize;
    private int allocatedCount;
    /**
     * Spares occupy indices below this count, and every entry from it onward is null.
     */
    private int availableCount;
    private ByteSlice[] availableAllocations;

    public AllocatorPool(boolean trimOnReset, int individualAllocationLength) {
        this(trimOnReset, individualAllocationLength, /* initialAllocationCount= */ 0);
    }

    public AllocatorPool(
            boolean trimOnReset, int individualAllocationLength, int initialAllocationCount) {
        Checks.checkArgument(individualAllocationLength > 0);
        Checks.checkArgument(initialAllocationCount >= 0);
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationLength;
        availableCount = initialAllocationCount;
        availableAllocations = new ByteSlice[initialAllocationCount + EXTRA_SLOTS];
        if (initialAllocationCount > 0) {
            // Example: 4 slices of 1024 bytes share one 4096-byte array, at offsets 0, 1024, 2048
            // and 3072.
            backingBuffer = new byte[initialAllocationCount * individualAllocationLength];
            for (int i = 0; i < initialAllocationCount; i++) {
                int allocationOffset = i * individualAllocationLength;
                availableAllocations[i] = new ByteSlice(backingBuffer, allocationOffset);
            }
        } else {
            backingBuffer = null;
        }
        singleSlot = new ByteSlice[1];
    }

    @Override
    public synchronized void trim() {
        // Example: a 10000-byte target with 4096-byte slices rounds up to 3 slices; with 1 handed
        // out, 2 spares may stay.
        int targetAllocationCount =
                MathUtil.ceilDivide(targetBufferSize, individualAllocationSize);
        int targetAvailableCount = Math.max(0, targetAllocationCount - allocatedCount);
        if (targetAvailableCount >= availableCount) {
            // We're already at or below the target.
            return;
        }
        if (backingBuffer != null) {
            // Allocations backed by the initial buffer are kept, so move them to the front of the
            // available allocations array.
            int lowIndex = 0;
            int highIndex = availableCount - 1;
            // Each step either passes a backing slice at lowIndex, passes a non-backing slice at
            // highIndex, or swaps the two, so the loop ends within availableCount steps.
            while (lowIndex <= highIndex) {
                ByteSlice lowAllocation = Checks.checkNotNull(availableAllocations[lowIndex]);
                if (lowAllocation.data == backingBuffer) {
                    lowIndex++;
                } else {
                    ByteSlice highAllocation = Checks.checkNotNull(availableAllocations[highIndex]);
                    if (highAllocation.data != backingBuffer) {
                        highIndex--;
                    } else {
                        availableAllocations[lowIndex] = highAllocation;
                        availableAllocations[highIndex] = lowAllocation;
                        highIndex--;
                        lowIndex++;
                    }
                }
            }
            // lowIndex is the index of the first allocation not part of the initial buffer.
            targetAvailableCount = Math.max(targetAvailableCount, lowIndex);
            if (targetAvailableCount >= availableCount) {
                // We're already at or below the target.
                return;
            }
        }
        // Clearing the dropped tail removes the pool's references to those slices and keeps the
        // null-tail rule.
        Arrays.fill(availableAllocations, targetAvailableCount, availableCount, null);
        availableCount = targetAvailableCount;
    }

    @Override
    public int getIndividualAllocationSize() {
        return individualAllocationSize;
    }

    @Override
    public synchronized void release(ByteSlice allocation) {
        singleSlot[0] = allocation;
        release(singleSlot);
    }

    public synchronized void reset() {
        if (trimOnReset) {
            setTargetBufferSize(0);
        }
    }

    @Override
    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * individualAllocationSize;
    }

    @Override
    public synchronized ByteSlice allocate() {
        ByteSlice allocation;
        // Counted for both reused and fresh slices, so getTotalBytesAllocated is this count times
        // the slice size.
        allocatedCount++;
        if (availableCount > 0) {
            // Takes the most recently released slice first, then clears its slot.
            allocation = Checks.checkNotNull(availableAllocations[--availableCount]);
            availableAllocations[availableCount] = null;
        } else {
            // A fresh slice is not part of backingBuffer, so trim may later drop it after release.
            allocation = new ByteSlice(new byte[individualAllocationSize], /* offset= */ 0);
        }
        return allocation;
    }

    @Override
    public synchronized void release(ByteSlice[] allocations) {
        // Grows to the larger of double the length or the exact need; e.g. length 100 with 98
        // spares and 3 released gives 200.
        if (availableCount + allocations.length >= availableAllocations.length) {
            availableAllocations =
                    Arrays.copyOf(
                            availableAllocations,
                            Math.max(
                                    availableAllocations.length * 2, availableCount + allocations.length));
        }
        for (ByteSlice allocation : allocations) {
            availableAllocations[availableCount++] = allocation;
        }
        allocatedCount -= allocations.length;
        // Wakes any thread waiting on this pool's monitor.
        notifyAll();
    }

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        // Only a decrease triggers trim; raising the target keeps the current spares.
        boolean targetBufferSizeReduced = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (targetBufferSizeReduced) {
            trim();
        }
    }
}
