package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A queue of sample data held in a linked list of allocations.
 */
public class SampleDataQueue {

  private static final int INITIAL_SCRATCH_SIZE = 32;

  private final Allocator2 allocator;
  private final int allocationLength;
  private final ParsableByteArray scratch;

  /**
   * Nodes form one forward list in position order: firstNode, then readNode, then writeNode. Each
   * node spans exactly allocationLength bytes, and totalBytesWritten stays in
   * [writeNode.startPosition, writeNode.endPosition).
   */
  private AllocationNode firstNode;
  private AllocationNode readNode;
  private AllocationNode writeNode;
  private long totalBytesWritten;

  /**
   * @param allocator An {@link Allocator2} from which allocations for sample data can be obtained.
   */
  public SampleDataQueue(Allocator2 allocator) {
    this.allocator = allocator;
    // Every node spans exactly this many bytes, and discardFrom counts nodes by dividing position
    // differences by it.
    allocationLength = allocator.getIndividualAllocationLength();
    scratch = new ParsableByteArray(INITIAL_SCRATCH_SIZE);
    // The first node has no allocation yet; getWritableLength obtains one on the first append.
    firstNode = new AllocationNode(/* startPosition= */ 0, allocationLength);
    readNode = firstNode;
    writeNode = firstNode;
  }

  /**
   * Clears all sample data.
   */
  public void reset() {
    discardFrom(firstNode);
    firstNode = new AllocationNode(0, allocationLength);
    readNode = firstNode;
    writeNode = firstNode;
    totalBytesWritten = 0;
    allocator.trim();
  }

  /**
   * Returns the current absolute write position.
   */
  public long getTotalBytesWritten() {
    return totalBytesWritten;
  }

  /**
   * Releases all allocations that end at or before {@code absolutePosition}. Does nothing if
   * {@code absolutePosition} is -1.
   *
   * @param absolutePosition The absolute position up to which data should be discarded.
   */
  public void discardTo(long absolutePosition) {
    // -1 means there is nothing to discard.
    if (absolutePosition == -1) {
      return;
    }
    // Only whole allocations that end at or before the position are released. With
    // allocationLength 100, discardTo(250) frees [0,100) and [100,200) and keeps [200,300). The
    // position must not pass getTotalBytesWritten().
    while (absolutePosition >= firstNode.endPosition) {
      allocator.release(firstNode.allocation);
      firstNode = firstNode.detachNext();
    }
    // If the read node pointed into a released allocation, move it to the new first node.
    if (readNode.startPosition < firstNode.startPosition) {
      readNode = firstNode;
    }
  }

  /**
   * Sets the absolute write position, discarding any data written beyond it.
   *
   * @param totalBytesWritten The new total bytes written.
   */
  public void setTotalBytesWritten(long totalBytesWritten) {
    // The new value must lie between firstNode.startPosition and the current total. Data past it
    // is dropped and earlier data is kept.
    this.totalBytesWritten = totalBytesWritten;
    if (totalBytesWritten != 0 && totalBytesWritten != firstNode.startPosition) {
      AllocationNode lastNode = firstNode;
      // Strict > keeps a position on a node's end boundary in that node. With length 100, a value
      // of 150 stops at [100,200) and frees from [200,300). A value of 200 also stops there, and
      // writeNode becomes the fresh node after it.
      while (totalBytesWritten > lastNode.endPosition) {
        lastNode = lastNode.next;
      }
      AllocationNode fromNode = lastNode.next;
      discardFrom(fromNode);
      // Replace the discarded nodes with a single empty node.
      lastNode.next = new AllocationNode(lastNode.endPosition, allocationLength);
      // If we arrived exactly at the end of the retained data, writeNode is the
      // node we just allocated. Else it's the node we filled.
      writeNode = totalBytesWritten == lastNode.endPosition ? lastNode.next : lastNode;
      // If readNode was equal to fromNode, its corresponding allocation has just been
      // replaced. Hence we need to update readNode too.
      if (readNode == fromNode) {
        readNode = lastNode.next;
      }
    } else {
      // Discard all allocations and reset.
      discardFrom(firstNode);
      // The new list starts at the retained position rather than 0, so absolute positions keep
      // counting from where writing stopped.
      firstNode = new AllocationNode(this.totalBytesWritten, allocationLength);
      readNode = firstNode;
      writeNode = firstNode;
    }
  }

  /**
   * Rewinds the read position to the first sample in the queue.
   */
  public void rewind() {
    readNode = firstNode;
  }

  /**
   * Reads the sample described by {@code extrasHolder} into {@code buffer} without advancing the
   * read position.
   *
   * @param buffer A {@link DecoderInputBuffer} to populate with the sample data.
   * @param extrasHolder The offset and size of the sample, updated as data is read.
   */
  public void peekToBuffer(DecoderInputBuffer buffer, SampleQueue.SampleExtrasHolder extrasHolder) {
    // Only readNode stays put; extrasHolder's offset and size are still advanced past the bytes
    // read.
    readSampleData(readNode, buffer, extrasHolder, scratch);
  }

  /**
   * Reads the sample described by {@code extrasHolder} into {@code buffer} and advances the read
   * position.
   */
  public void readToBuffer(DecoderInputBuffer buffer, SampleQueue.SampleExtrasHolder extrasHolder) {
    // readNode becomes the node holding the first byte after this sample.
    readNode = readSampleData(readNode, buffer, extrasHolder, scratch);
  }

  /**
   * Appends data to the queue.
   *
   * @param input The input to read from.
   * @param length The maximum length of the read.
   * @param allowEndOfInput True if encountering the end of the input having read no data is
   *     allowed, and should result in -1 being returned. False if it
   *     should be considered an error, causing an {@link EOFException} to be thrown.
   * @return The number of bytes appended, or -1 if the input has ended.
   * @throws IOException If an error occurs reading from the input.
   */
  public int appendFromInput(ByteReader2 input, int length, boolean allowEndOfInput)
      throws IOException {
    // One call writes at most to the end of the current allocation, so fewer than length bytes may
    // be appended while input still has data. The write position moves only after a successful
    // read.
    length = getWritableLength(length);
    AllocationNode writeAllocationNode = writeNode;
    int bytesRead = input.read(writeAllocationNode.allocation.data,
        writeAllocationNode.translateOffset(totalBytesWritten), length);
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    advanceWritePosition(bytesRead);
    return bytesRead;
  }

  /**
   * Appends data to the queue.
   *
   * @param buffer A buffer containing the data to append.
   * @param length The length of the data to append.
   */
  public void appendToBuffer(ParsableByteArray buffer, int length) {
    // Loops because each pass fills at most the rest of the current allocation.
    while (length > 0) {
      int bytesAppended = getWritableLength(length);
      AllocationNode writeAllocationNode = writeNode;
      buffer.readBytes(writeAllocationNode.allocation.data,
          writeAllocationNode.translateOffset(totalBytesWritten), bytesAppended);
      length -= bytesAppended;
      advanceWritePosition(bytesAppended);
    }
  }

  private void discardFrom(AllocationNode fromNode) {
    // An uninitialized node has no allocation and no next, so nothing from it onward holds memory.
    if (!fromNode.initialized) {
      return;
    }
    // Bulk release allocations for performance.
    int allocationCount = (writeNode.initialized ? 1 : 0)
        + ((int) (writeNode.startPosition - fromNode.startPosition) / allocationLength);
    // The count covers every node from fromNode through writeNode, and the last one only if it
    // holds an allocation. With length 100, fromNode at 100 and an allocated writeNode at 300,
    // this is 1 + 200/100 = 3.
    ByteSlice[] allocationsToRelease = new ByteSlice[allocationCount];
    AllocationNode currentNode = fromNode;
    for (int i = 0; i < allocationsToRelease.length; i++) {
      allocationsToRelease[i] = currentNode.allocation;
      currentNode = currentNode.detachNext();
    }
    allocator.releaseAll(allocationsToRelease);
  }

  private void advanceWritePosition(int bytesWritten) {
    totalBytesWritten += bytesWritten;
    // A full allocation hands writing to the next node, which may still lack an allocation.
    // Callers pass at most the space getWritableLength reported.
    if (totalBytesWritten == writeNode.endPosition) {
      writeNode = writeNode.next;
    }
  }

  private int getWritableLength(int requestedLength) {
    // Allocation is lazy: the write node gets memory and an empty successor only when data is
    // about to go into it.
    if (!writeNode.initialized) {
      writeNode.initialize(allocator.allocate(),
          new AllocationNode(writeNode.endPosition, allocationLength));
    }
    // With length 100, writeNode [200,300), 250 bytes written and 80 requested, this returns 50.
    return Math.min(requestedLength, (int) (writeNode.endPosition - totalBytesWritten));
  }

  // Internal methods.

  /**
   * Copies data starting at an absolute position into a byte array.
   *
   * @param byteSliceNode The node from which to search for the start position.
   * @param offset The absolute position of the first byte to copy.
   * @param encryptionBytes Target array into which data is copied.
   * @param length Number of bytes to copy.
   * @return The node containing the position after the last copied byte.
   */
  private static AllocationNode copyToByteArray(
      AllocationNode byteSliceNode,
      long offset,
      byte[] encryptionBytes,
      int length) {
    // The search only moves forward, so the given node must start at or before offset.
    byteSliceNode = findAllocationNode(byteSliceNode, offset);
    int remaining = length;
    while (remaining > 0) {
      // Each pass copies up to the end of the current node. From 250 in [200,300) with 80 to copy,
      // 50 bytes come from this node and 30 from the next.
      int sliceLength = Math.min(remaining, (int) (byteSliceNode.endPosition - offset));
      ByteSlice allocation = byteSliceNode.allocation;
      System.arraycopy(allocation.data, byteSliceNode.translateOffset(offset), encryptionBytes,
          length - remaining, sliceLength);
      remaining -= sliceLength;
      offset += sliceLength;
      // Stepping on exactly at the end makes the returned node hold the position after the last
      // copied byte.
      if (offset == byteSliceNode.endPosition) {
        byteSliceNode = byteSliceNode.next;
      }
    }
    return byteSliceNode;
  }

  /**
   * Copies data starting at an absolute position into a {@link ByteBuffer}.
   *
   * @param byteSliceNode The node from which to search for the start position.
   * @param offset The absolute position of the first byte to copy.
   * @param encryptionData Target {@link ByteBuffer} into which data is copied.
   * @param length Number of bytes to copy.
   * @return The node containing the position after the last copied byte.
   */
  private static AllocationNode copyToByteBuffer(
      AllocationNode byteSliceNode,
      long offset,
      ByteBuffer encryptionData,
      int length) {
    byteSliceNode = findAllocationNode(byteSliceNode, offset);
    int remaining = length;
    while (remaining > 0) {
      int sliceLength = Math.min(remaining, (int) (byteSliceNode.endPosition - offset));
      ByteSlice allocation = byteSliceNode.allocation;
      encryptionData.put(allocation.data, byteSliceNode.translateOffset(offset), sliceLength);
      remaining -= sliceLength;
      offset += sliceLength;
      if (offset == byteSliceNode.endPosition) {
        byteSliceNode = byteSliceNode.next;
      }
    }
    return byteSliceNode;
  }

  /**
   * Finds the allocation node containing an absolute position.
   *
   * @param node The node from which to search.
   * @param absolutePosition The absolute position to search for.
   * @return The allocation node containing the absolute position.
   */
  private static AllocationNode findAllocationNode(AllocationNode node,
                                                   long absolutePosition) {
    while (absolutePosition >= node.endPosition) {
      node = node.next;
    }
    return node;
  }

  /**
   * Parses the encryption header at extrasHolder.offset: a signal byte, the IV, then an optional
   * subsample count and table. Afterwards offset and size describe only the payload.
   */
  private static AllocationNode readEncryptionData(
      AllocationNode allocationNode,
      DecoderInputBuffer buffer,
      SampleQueue.SampleExtrasHolder extrasHolder,
      ParsableByteArray scratch) {
    long offset = extrasHolder.offset;

    // Read the signal byte.
    scratch.reset(1);
    allocationNode = copyToByteArray(allocationNode, offset, scratch.getData(), 1);
    offset++;
    byte signalByte = scratch.getData()[0];
    // The high bit flags a subsample table and the low seven bits give the IV length; 0x88 means
    // subsamples with an 8-byte IV.
    boolean subSampleEncryption = (signalByte & 0x80) != 0;
    int ivSize = signalByte & 0x7F;

    // Read the initialization vector.
    CryptoInfoHolder cryptoInfo = buffer.cryptoInfo;
    if (cryptoInfo.iv == null) {
      // ivSize must not exceed the IV array's length; a new array holds 16 bytes.
      cryptoInfo.iv = new byte[16];
    } else {
      // A reused IV is zeroed so that a shorter IV is padded with zeros, not with bytes left from
      // the previous sample.
      Arrays.fill(cryptoInfo.iv, (byte) 0);
    }
    allocationNode = copyToByteArray(allocationNode, offset, cryptoInfo.iv, ivSize);
    offset += ivSize;

    // Read the subsample count, if present.
    int subsampleCount;
    if (subSampleEncryption) {
      scratch.reset(2);
      allocationNode = copyToByteArray(allocationNode, offset, scratch.getData(), 2);
      offset += 2;
      subsampleCount = scratch.readUnsignedShort();
    } else {
      subsampleCount = 1;
    }

    // Write the clear and encrypted subsample sizes.
    int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
    // Existing arrays are reused when long enough, and entries past subsampleCount keep their old
    // values.
    if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
      clearDataSizes = new int[subsampleCount];
    }
    int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
    if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
      encryptedDataSizes = new int[subsampleCount];
    }
    if (subSampleEncryption) {
      // Each entry is a 2-byte clear size then a 4-byte encrypted size, so 3 subsamples take 18
      // bytes.
      int subsampleDataLength = 6 * subsampleCount;
      scratch.reset(subsampleDataLength);
      allocationNode = copyToByteArray(allocationNode, offset, scratch.getData(),
          subsampleDataLength);
      offset += subsampleDataLength;
      scratch.setPosition(0);
      for (int i = 0; i < subsampleCount; i++) {
        clearDataSizes[i] = scratch.readUnsignedShort();
        encryptedDataSizes[i] = scratch.readUnsignedIntToInt();
      }
    } else {
      clearDataSizes[0] = 0;
      // Everything after the header is encrypted: a 1000-byte sample with an 8-byte IV leaves 1000
      // - 9 = 991 bytes.
      encryptedDataSizes[0] = extrasHolder.size - (int) (offset - extrasHolder.offset);
    }

    // Populate the cryptoInfo.
    TrackOutput.CryptoData cryptoData = Util.castNonNull(extrasHolder.cryptoData);
    cryptoInfo.set(subsampleCount, clearDataSizes, encryptedDataSizes, cryptoData.encryptionKey,
        cryptoInfo.iv, cryptoData.cryptoMode, cryptoData.encryptedBlocks,
        cryptoData.clearBlocks);

    // Adjust the offset and size to take into account the bytes read.
    int bytesRead = (int) (offset - extrasHolder.offset);
    extrasHolder.offset += bytesRead;
    extrasHolder.size -= bytesRead;

    return allocationNode;
  }

  private static AllocationNode readSampleData(
      AllocationNode allocationNode,
      DecoderInputBuffer buffer,
      SampleQueue.SampleExtrasHolder extrasHolder,
      ParsableByteArray scratch) {
    // The encryption header comes first in the sample's data, so it is read before the payload and
    // shrinks extrasHolder.size.
    if (buffer.isEncrypted()) {
      allocationNode = readEncryptionData(allocationNode, buffer, extrasHolder, scratch);
    }

    if (buffer.hasSupplementalData()) {
      // Read the length of the sample data.
      scratch.reset(4);
      allocationNode = copyToByteArray(allocationNode, extrasHolder.offset,
          scratch.getData(), 4);
      // The layout is a 4-byte length L, then L bytes of sample data, then the rest as
      // supplemental data. With 500 bytes left and L = 400, 96 bytes are supplemental.
      int length = scratch.readUnsignedIntToInt();
      extrasHolder.offset += 4;
      extrasHolder.size -= 4;

      // Write the sample data into the buffer.
      buffer.ensureSpaceForWrite(length);
      allocationNode =
          copyToByteBuffer(allocationNode, extrasHolder.offset, buffer.data, length);
      extrasHolder.offset += length;
      extrasHolder.size -= length;

      // Write the remaining bytes into the supplemental data buffer.
      buffer.resetSupplementalData(extrasHolder.size);
      allocationNode =
          copyToByteBuffer(allocationNode, extrasHolder.offset, buffer.supplementalData,
                  extrasHolder.size);
    } else {
      // Write the sample data into the buffer.
      buffer.ensureSpaceForWrite(extrasHolder.size);
      allocationNode =
          copyToByteBuffer(allocationNode, extrasHolder.offset, buffer.data,
                  extrasHolder.size);
    }

    return allocationNode;
  }

  /** A node in a linked list corresponding to a {@link ByteSlice}. */
  public static final class AllocationNode {

    /** The absolute start position of the allocation. */
    public final long startPosition;
    /** The absolute position of the end of the allocation. */
    public final long endPosition;

    /** The {@link ByteSlice} for this node, or null if not yet set. */
    @Nullable
    public ByteSlice allocation;
    /** The next {@link AllocationNode} in the linked list, or null if the node is at the end. */
    @Nullable public AllocationNode next;

    /**
     * Set only by initialize. Until then allocation and next are null, and the node is the
     * unallocated tail of the list.
     */
    public boolean initialized;

    /**
     * @param startPosition The absolute start position of the allocation.
     * @param allocationLength The length of the allocation.
     */
    public AllocationNode(long startPosition, int allocationLength) {
      this.startPosition = startPosition;
      // endPosition is exclusive: a node at 200 with length 100 covers positions 200 to 299.
      this.endPosition = startPosition + allocationLength;
    }

    /**
     * Initializes the node with its allocation and the node that follows it.
     *
     * @param allocation The {@link ByteSlice} for this node.
     * @param next The next {@link AllocationNode} in the linked list.
     */
    public void initialize(ByteSlice allocation, AllocationNode next) {
      this.allocation = allocation;
      this.next = next;
      initialized = true;
    }

    /**
     * Gets the offset into the allocation's data array corresponding to an absolute position.
     *
     * @param position The absolute position.
     * @return The corresponding offset into the allocation's data array.
     */
    public int translateOffset(long position) {
      // Valid only on an initialized node for positions in [startPosition, endPosition). With
      // allocation.offset 1000 and startPosition 200, position 250 maps to 1050.
      return ((int) (position - startPosition)) + allocation.offset;
    }

    /**
     * Clears {@link #allocation} and {@link #next}, and returns the {@link AllocationNode} that
     * followed this one.
     *
     * @return The following node.
     */
    public AllocationNode detachNext() {
      // Clearing both links keeps a discarded node from referencing a released allocation or the
      // rest of the list.
      allocation = null;
      AllocationNode temp = next;
      next = null;
      return temp;
    }

  }

}
