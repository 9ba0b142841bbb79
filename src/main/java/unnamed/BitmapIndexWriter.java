/*
 * Serializes a PackBitmapIndexBuilder as a bitmap index with a header, four bitmaps, one record
 * per entry, and a trailing digest. Every byte goes through one DigestOutputStream, either as raw
 * arrays or as numbers through the DataOutput wrapped around it. The trailing digest therefore
 * covers everything written before it. write drives these steps in that fixed order and flushes at
 * the end.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.internal.storage.file.PackBitmapIndexBuilder;

/** Writes a pack bitmap index to an output stream. */
public class BitmapIndexWriter {
	private final DigestOutputStream digestStream;

	private final DataOutput dataOut;

	/**
	 * Initialize writer.
	 *
	 * @param dst
	 *            output stream to write bitmap data to.
	 */
	public BitmapIndexWriter(final OutputStream dst) {
		// Reuses dst when it is already buffered instead of stacking a second buffer; otherwise
		// wraps it so the many small writes don't each reach dst.
		final OutputStream out = (dst instanceof BufferedOutputStream) ? dst
				: new BufferedOutputStream(dst);
		digestStream = new DigestOutputStream(out, DigestFactory.create());
		// Writes into digestStream, so numbers written through this are digested along with the
		// raw bytes.
		dataOut = new BigEndianDataOutput(digestStream);
	}

	private void writeChecksum() throws IOException {
		// Digesting is switched off so the digest's own bytes aren't folded into it;
		// MessageDigest.digest also resets the digest.
		digestStream.on(false);
		digestStream.write(digestStream.getMessageDigest().digest());
	}

	/**
	 * Record layout is an int narrowed from the entry's first value, then two raw byte arrays,
	 * then the entry's bitmap.
	 */
	private void writeEntry(final PackBitmapIndexBuilder.O8u3007oO8u300788fmxt entry) throws IOException {
		dataOut.writeInt((int) entry.〇O8fmxt());
		digestStream.write(entry.〇o0〇o0fmxt());
		digestStream.write(entry.〇Ooofmxt());
		writeBitmap(entry.O8〇oO8〇88fmxt());
	}

	/**
	 * Header layout is the signature, a short version, a short options field, an int entry count,
	 * and then the pack index checksum bytes.
	 */
	private void writeHeader(final int options,
			final int entryCount,
			final byte[] checksum)
			throws IOException {
		digestStream.write(BitmapIndexConstants.SIGNATURE);
		dataOut.writeShort(1);
		dataOut.writeShort(options);
		dataOut.writeInt(entryCount);
		digestStream.write(checksum);
	}

	private void writeBitmap(final EWAHCompressedBitmap bitmap)
			throws IOException {
		bitmap.serialize(dataOut);
	}

	private void writeEntries(final PackBitmapIndexBuilder bitmapIndex)
			throws IOException {
		int count = 0;
		for (PackBitmapIndexBuilder.O8u3007oO8u300788fmxt e : bitmapIndex.〇O〇fmxt()) {
			writeEntry(e);
			count++;
		}
		int expectedCount = bitmapIndex.〇〇fmxt();
		// Checked only after all entries are written, against the count already placed in the
		// header. A mismatch such as expected 5 and written 4 throws an IOException carrying both
		// numbers.
		if (expectedCount != count) {
			throw new IOException(MessageFormat.format(GitMessages.get().errorFormat, String.valueOf(expectedCount), String.valueOf(count)));
		}
	}

	/**
	 * The four bitmaps are written in this fixed order before the entry records.
	 */
	private void writeIndex(PackBitmapIndexBuilder bitmapIndex)
			throws IOException {
		writeBitmap(bitmapIndex.O〇8O08OOofmxt());
		writeBitmap(bitmapIndex.O〇oOfmxt());
		writeBitmap(bitmapIndex.O〇0O8Oofmxt());
		writeBitmap(bitmapIndex.O8fmxt());

		writeEntries(bitmapIndex);
	}

	/**
	 * Write bitmap to stream.
	 *
	 * @param bitmapIndex
	 *            existing bitmapIndex
	 * @param packIndexChecksum
	 *            checksum of the pack index
	 * @throws IOException
	 *             if the stream could not be written.
	 */
	public void write(PackBitmapIndexBuilder bitmapIndex,
			byte[] packIndexChecksum) throws IOException {
		// The pack index checksum must be exactly 20 bytes; a null checksum fails on its length
		// before anything is written.
		if (bitmapIndex == null || packIndexChecksum.length != 20) {
			throw new IllegalStateException();
		}

		writeHeader(bitmapIndex.O〇fmxt(), bitmapIndex.〇〇fmxt(), packIndexChecksum);
		writeIndex(bitmapIndex);
		writeChecksum();
		// Flushes the buffer so all bytes reach dst; dst itself is not closed here.
		digestStream.flush();
	}

}
