/*
 * Wraps an OutputStream to write git pack data, counting every byte and feeding it to a
 * MessageDigest so the running count is the current pack offset. writePackHeader writes the
 * 12-byte header and reads PackWriter's delta-reuse flag. writeObjectHeader then encodes each
 * object header as an offset delta, a reference delta with a 20-byte base id, or a plain typed
 * header. Bulk writes go out in chunks of at most 128 KiB and check the monitor for cancellation
 * each time a step is crossed. computeDigest completes the hash.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;

public final class PackOutputStream extends OutputStream {
	/**
	 * 131072 bytes, used both as the chunk size and as the distance between cancellation checks.
	 */
	private static final int PROGRESS_STEP = 128 * 1024;

	private final ProgressListener3 progressMonitor;
	private final OutputStream out;
	private final PackWriter packWriter;
	/**
	 * 32 bytes fits the longest header: at most 10 type/size bytes for a 64-bit size plus a
	 * 20-byte id, or an offset of at most 10 bytes.
	 */
	private final byte[] headerBuffer;
	private final byte[] copyBuffer;
	private final MessageDigest digest;

	private long nextProgressReport;
	/**
	 * Also serves as the position of the next byte, which gives the offset-delta distance.
	 */
	private long bytesWritten;
	/**
	 * Stays false until writePackHeader runs, so earlier headers never use offset deltas.
	 */
	private boolean reuseDelta;

	public PackOutputStream(ProgressListener3 monitor, OutputStream out,
			PackWriter writer) {
		this.digest = DigestFactory.createDigest();
		this.headerBuffer = new byte[32];
		this.copyBuffer = new byte[65536];
		this.progressMonitor = monitor;
		this.out = out;
		this.packWriter = writer;

		this.nextProgressReport = PROGRESS_STEP;
	}

	/**
	 * The first byte holds the type in bits 4–6 and the low 4 size bits, and each later byte holds
	 * 7 more bits. All bytes except the last carry 0x80. For size 100 and type 3 this writes 0xB4,
	 * 0x06 and returns 2.
	 */
	private static final int encodeHeader(long size, int type, byte[] buf) {
		byte current = (byte) (((type << 4) | (size & 0xF)));
		long rest = size >>> 4;
		int index = 0;
		while (rest != 0L) {
			buf[index++] = (byte) (current | 0x80);
			current = (byte) (rest & 0x7F);
			rest >>>= 7;
		}
		buf[index] = current;
		return index + 1;
	}

	/**
	 * Writes from the end backwards, subtracting 1 from each higher group. For offset 200 it
	 * writes 0x80 then 0x48, because (0+1)<<7 | 72 = 200.
	 */
	private static final int encodeOffset(long offset, byte[] buf, int start) {
		int end = start + offsetLength(offset);
		int pos = end - 1;
		buf[pos] = (byte) (offset & 0x7F);
		while (true) {
			long next = offset >>> 7;
			if (next == 0L) {
				return end;
			}
			pos--;
			offset = next - 1;
			buf[pos] = (byte) (0x80 | offset & 0x7F);
		}
	}

	public void incrementProgress() {
		this.progressMonitor.update(1);
	}

	public final void writeObjectHeader(ObjectToPack pack, long size) throws IOException {
		ObjectToPack deltaBase = pack.getDeltaBase();
		// Type 6 is used only once the base is already in the stream. The distance runs from this
		// header back to the base, so a header at 5000 with its base at 4800 encodes 200.
		if (deltaBase != null && deltaBase.isWritten() & reuseDelta) {
			int headerLength = encodeHeader(size, 6, headerBuffer);
			int length = encodeOffset(bytesWritten - deltaBase.getOffset(), headerBuffer, headerLength);
			write(headerBuffer, 0, length);
		} else if (pack.isDeltaRepresentation()) {
			int headerLength = encodeHeader(size, 7, headerBuffer);
			// Type 7 carries the base object's 20-byte raw id right after the size header.
			pack.getDeltaBaseId().copyRawTo(headerBuffer, headerLength);
			write(headerBuffer, 0, headerLength + 20);
		} else {
			int headerLength = encodeHeader(size, pack.getType(), headerBuffer);
			write(headerBuffer, 0, headerLength);
		}
	}

	public final void writeObject(ObjectToPack pack) throws IOException {
		packWriter.〇00〇fmxt(this, pack);
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	public final void writePackHeader(int n, long count) throws IOException {
		// The 4 signature bytes are followed by n and count as big-endian 32-bit ints, with count
		// cast down to int.
		System.arraycopy(DigestFactory.PACK_SIGNATURE, 0, headerBuffer, 0, 4);
		BigEndianCodec.writeInt(headerBuffer, 4, n);
		BigEndianCodec.writeInt(headerBuffer, 8, (int) count);

		write(headerBuffer, 0, 12);
		this.reuseDelta = packWriter.O8o0OO〇fmxt();
	}

	@Override
	public final void write(int b) throws IOException {
		// Single-byte writes are counted and hashed but never trigger a cancellation check.
		this.bytesWritten++;
		out.write(b);
		this.digest.update((byte) b);
	}

	public final byte[] getCopyBuffer() {
		return copyBuffer;
	}

	/**
	 * MessageDigest.digest() also resets the digest.
	 */
	public final byte[] computeDigest() {
		return this.digest.digest();
	}

	public final long getBytesWritten() {
		return this.bytesWritten;
	}

	@Override
	public final void write(byte[] bytes, int offset, int length) throws IOException {
		while (length > 0) {
			int chunkSize = Math.min(length, PROGRESS_STEP);
			// For a 300000-byte write, chunks of 131072, 131072 and 37856 bring the total to
			// 131072 and then 262144, and each of these totals triggers a check. The final total
			// of 300000 stays below 393216, so no check is made.
			long total = (this.bytesWritten += chunkSize);
			if (this.nextProgressReport <= total) {
				if (progressMonitor.isCancelled()) {
					throw new IOException(SettingsHolder.getInstance().cancelMessage);
				}
				this.nextProgressReport = this.bytesWritten + PROGRESS_STEP;
			}

			out.write(bytes, offset, chunkSize);
			this.digest.update(bytes, offset, chunkSize);
			offset += chunkSize;
			length -= chunkSize;
		}
	}

	/**
	 * Counts the bytes encodeOffset will emit: 127 gives 1, and both 128 and 200 give 2.
	 */
	private static final int offsetLength(long offset) {
		int length = 1;
		while (true) {
			long next = offset >>> 7;
			if (next == 0L) {
				return length;
			}
			offset = next - 1;
			length++;
		}
	}
}
