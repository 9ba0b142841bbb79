package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.jgit.transport.PackedObjectInfo;

/** Creates a version of the pack index file format. */
public abstract class PackIndexWriter {
	/** Magic header written before the format version number. */
	public static final byte[] TOC = { -1, 't', 'O', 'c' };

	/** List of objects to be included in this index. */
	public List<? extends PackedObjectInfo> entries;

	/** The checksum of the pack file this is based on. */
	public byte[] packChecksum;

	/** Output stream that digests everything written through it. */
	public final DigestOutputStream out;

	/** Scratch buffer used to encode integers. */
	public final byte[] tmp;

	/**
	 * Initialize this index.
	 *
	 * @param dst
	 *            output stream to write the index file to. The stream is not
	 *            closed at the end, the caller must do that.
	 **/
	public PackIndexWriter(final OutputStream dst) {
		// Every byte passes through the digest, so the footer checksum covers the whole index; dst
		// is wrapped in a buffer only when it isn't one already.
		out = new DigestOutputStream(
				dst instanceof BufferedOutputStream ? dst
						: new BufferedOutputStream(dst),
				DigestFactory.newDigest());
		// The methods here use only the first four bytes.
		tmp = new byte[24];
	}

	/**
	 * Create a writer for the oldest index format able to hold the given
	 * objects.
	 *
	 * @param dst
	 *            output stream to write the index file to.
	 * @param objects
	 *            the objects the index will describe.
	 * @return a writer for the supplied output stream.
	 */
	public static PackIndexWriter createOldestPossible(final OutputStream dst,
			final List<? extends PackedObjectInfo> objects) {
		final int version = oldestPossibleFormat(objects);
		return createVersion(dst, version);
	}

	/** Returns the oldest index format version that can hold all the supplied objects. */
	public static int oldestPossibleFormat(final List<? extends PackedObjectInfo> objs) {
		// Version 2 is chosen as soon as any object fails fitsV1; an empty list gives version 1.
		return objs.stream().anyMatch(objectInfo ->
				!PackIndexV1Writer.fitsV1(objectInfo)) ? 2 : 1;
	}

	/**
	 * @param dst
	 *            output stream to write the index file to.
	 * @param version
	 *            pack index format version
	 * @return a writer for the requested version.
	 * @throws IllegalArgumentException
	 *             if the version is not supported.
	 */
	public static PackIndexWriter createVersion(final OutputStream dst,
			final int version) {
		switch (version) {
		case 1:
			return new PackIndexV1Writer(dst);
		case 2:
			return new PackIndexV2Writer(dst);
		default:
			// Any version other than 1 or 2 is rejected here.
			throw new IllegalArgumentException(MessageFormat.format(
					Messages.get().unsupportedPackIndexVersion, version));
		}
	}

	/**
	 * Write the entire contents of the index file.
	 *
	 * @param toStore
	 *            the list of objects to store in the index. The list must be
	 *            sorted by ObjectId.
	 * @param packDataChecksum
	 *            checksum signature of the entire pack data content.
	 */
	public void write(final List<? extends PackedObjectInfo> toStore,
			final byte[] packDataChecksum) throws IOException {
		entries = toStore;
		packChecksum = packDataChecksum;

		// The subclass reads entries and packChecksum, so both must be assigned before this call.
		writeImpl();
		// Pushes buffered bytes through to dst, which stays open.
		out.flush();
	}

	/** Write all object entries to the index stream. */
	public abstract void writeImpl() throws IOException;

	/**
	 * Writes the fan-out table: entry i holds the number of objects whose
	 * first byte is at most i.
	 */
	public void writeFanoutTable() throws IOException {
		final int[] fanout = new int[256];
		// Masking with 0xff turns the signed first byte into an index from 0 to 255.
		for (final PackedObjectInfo po : entries)
			fanout[po.getFirstByte() & 0xff]++;
		// Running sum: 2 objects starting with 0x00 and 3 with 0x01 give entries 2 and 5, and
		// entry 255 equals the total object count.
		for (int i = 1; i < 256; i++)
			fanout[i] += fanout[i - 1];
		// 256 big-endian 4-byte entries, 1024 bytes in all.
		for (final int fanoutEntry : fanout) {
			BigEndianCodec.writeInt(tmp, 0, fanoutEntry);
			out.write(tmp, 0, 4);
		}
	}

	/** Writes the pack checksum followed by the digest of the index itself. */
	public void writeChecksumFooter() throws IOException {
		out.write(packChecksum);
		// Digesting stops after the pack checksum, so the digest covers everything up to and
		// including it, and writing the digest itself does not change it.
		out.on(false);
		final DigestOutputStream dig = out;
		// digest() also resets the message digest.
		dig.write(dig.getMessageDigest().digest());
	}

	/** Write index format version number. */
	public void writeIndexFormatVersion(final int formatVersion)
			throws IOException {
		// The magic bytes come first, then the 4-byte big-endian version.
		out.write(TOC);
		BigEndianCodec.writeInt(tmp, 0, formatVersion);
		out.write(tmp, 0, 4);
	}
}
