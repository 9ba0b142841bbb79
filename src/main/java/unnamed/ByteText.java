package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.errors.BinaryBlobException;
import org.eclipse.jgit.errors.LargeObjectException;

/** Text content held as bytes and mapped to lines. */
public class ByteText extends ValueHolder {
	/** Maximum number of bytes examined for {@link #isBinary(byte[])}. */
	public static final int MAX_SCAN_BYTES = 8000;

	public static final ByteText EMPTY = new ByteText(new byte[0]);

	/** Raw file content. */
	public final byte[] content;

	/** Map of line information. */
	public final IntList lineMap;

	/**
	 * Create a new file content from an array of bytes.
	 *
	 * @param input
	 *            cached bytes for the file.
	 */
	public ByteText(byte[] input) {
		this(input, HexEncoder.buildLineMap(input, 0, input.length));
	}

	/**
	 * Create a new file content from an array of bytes.
	 *
	 * @param input
	 *            binary file contents.
	 * @param map
	 *            line map for the content.
	 */
	public ByteText(byte[] input, IntList map) {
		content = input;
		lineMap = map;
	}

	public ByteText(File file) throws IOException {
		this(StreamUtils.toByteArray(file));
	}

	public static ByteText load(ObjectContent object, int maxObjectSize) throws IOException, BinaryBlobException {
		long sz = object.getSize();
		if (sz > maxObjectSize)
			throw new BinaryBlobException();

		if (sz <= MAX_SCAN_BYTES) {
			byte[] buf = object.getCachedBytes(MAX_SCAN_BYTES);
			if (isBinary(buf))
				throw new BinaryBlobException();

			return new ByteText(buf);
		}

		byte[] tmp = new byte[MAX_SCAN_BYTES];
		try (InputStream in = object.openStream()) {
			int tmpn = MAX_SCAN_BYTES;
			int pos = 0;
			while (tmpn > 0) {
				int read = in.read(tmp, pos, tmpn);
				if (read < 0) {
					throw new EOFException();
				}
				tmpn -= read;
				while (read-- > 0) {
					if (tmp[pos] == '\0')
						throw new BinaryBlobException();
					pos++;
				}
			}

			int n = (int) sz;
			byte[] buf;
			try {
				buf = new byte[n];
			} catch (OutOfMemoryError outOfMem) {
				throw new LargeObjectException.OutOfMemory(outOfMem);
			}
			System.arraycopy(tmp, 0, buf, 0, MAX_SCAN_BYTES);
			StreamUtils.readFully(in, buf, pos, n - pos);
			return new ByteText(buf, HexEncoder.mapLines(buf, 0, n));
		}
	}

	/**
	 * Check if the beginning of the stream is binary.
	 *
	 * @param raw
	 *            input stream containing arbitrary data.
	 * @return true if there is a NUL byte near the beginning of the stream.
	 * @throws java.io.IOException
	 *             if there is a problem reading from the stream.
	 */
	public static boolean isBinaryStream(InputStream raw) throws IOException {
		byte[] buf = new byte[MAX_SCAN_BYTES];
		int ptr = 0;
		while (ptr < MAX_SCAN_BYTES) {
			int n = raw.read(buf, ptr, MAX_SCAN_BYTES - ptr);
			if (n == -1) {
				break;
			}
			ptr += n;
		}
		return isBinary(buf, ptr);
	}

	/**
	 * Check if the buffer content is binary.
	 *
	 * @param buf
	 *            content buffer to check. This method looks only at the first few
	 *            bytes, so it is up to the caller to pass a reasonable block size.
	 * @return true if there is a NUL byte near the beginning of the stream.
	 */
	public static boolean isBinary(byte[] buf) {
		return isBinary(buf, buf.length);
	}

	/**
	 * Check if the beginning of the stream is considered binary.
	 *
	 * @param buf
	 *            input stream contents.
	 * @param cnt
	 *            number of possibly valid bytes in {@code buf}.
	 * @return true if there is a NUL byte near the beginning of the stream.
	 */
	public static boolean isBinary(byte[] buf, int cnt) {
		if (cnt > MAX_SCAN_BYTES) {
			cnt = MAX_SCAN_BYTES;
		}
		for (int i = 0; i < cnt; i++) {
			if (buf[i] == '\0') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if the beginning of the stream is using CR/LF conventions.
	 * <p>
	 * At most the first {@link #MAX_SCAN_BYTES} bytes are read. Always returns
	 * {@code false} if a NUL byte is found.
	 *
	 * @param raw
	 *            input stream containing arbitrary data.
	 * @return {@code true} if a CR/LF pair occurs in the bytes read and no NUL
	 *         byte is found.
	 * @throws java.io.IOException
	 *             if there is a problem reading from the stream.
	 */
	public static boolean checkCrLfStream(InputStream raw) throws IOException {
		byte[] buf = new byte[MAX_SCAN_BYTES];
		int ptr = 0;
		while (ptr < MAX_SCAN_BYTES) {
			int n = raw.read(buf, ptr, MAX_SCAN_BYTES - ptr);
			if (n == -1) {
				break;
			}
			ptr += n;
		}
		return checkCrLf(buf, ptr);
	}

	/**
	 * Check if the content is using CR/LF conventions.
	 *
	 * @param buf
	 *            content buffer with data to check.
	 * @return true if an LF byte preceded by a CR occurs and no NUL byte is found.
	 */
	public static boolean checkCrLf(byte[] buf) {
		return checkCrLf(buf, buf.length);
	}

	/**
	 * Check if the first {@code cnt} bytes are using CR/LF conventions.
	 *
	 * @param buf
	 *            input stream contents.
	 * @param cnt
	 *            number of possibly valid bytes in {@code buf}.
	 * @return true if an LF byte preceded by a CR occurs and no NUL byte is found.
	 */
	public static boolean checkCrLf(byte[] buf, int cnt) {
		boolean abc = false;

		for (int i = 0; i < cnt - 1; i++) {
			// content with a NUL byte is never reported as CR/LF
			if (buf[i] == '\0') {
				return false;
			}
			if (buf[i] == '\r' && buf[i + 1] == '\n') {
				abc = true;
			}
		}
		return abc;
	}

	/** @return the number of lines. */
	@Override
	public int getValue() {
		return lineMap.length() - 2;
	}

	/**
	 * Get the starting position of the requested element.
	 *
	 * @param i
	 *            the element offset.
	 * @return position of the element entry.
	 */
	private int lineStart(int i) {
		return lineMap.get(i + 1);
	}

	/**
	 * Obtain the ending position of the requested element.
	 *
	 * @param i
	 *            the element offset.
	 * @return one past the last position of the element.
	 */
	private int lineEnd(int i) {
		return lineMap.get(i + 2);
	}

	/**
	 * Write a specific line to the output stream, without its trailing LF.
	 *
	 * @param out
	 *            stream to copy the line data onto.
	 * @param i
	 *            zero-based index of the line to extract.
	 * @throws java.io.IOException
	 *             the stream write failed.
	 */
	public void writeLine(OutputStream out, int i) throws IOException {
		int s = lineStart(i);
		int e = lineEnd(i);
		if (content[e - 1] == '\n')
			e--;
		out.write(content, s, e - s);
	}

	/**
	 * Determine if this content appears to be missing a trailing LF on the last
	 * line.
	 *
	 * @return true if the content is empty or the final line does not end with
	 *         an LF.
	 */
	public boolean isMissingNewlineAtEnd() {
		int end = lineMap.get(lineMap.length() - 1);
		if (end == 0)
			return true;
		return content[end - 1] != '\n';
	}

	/**
	 * Get the text of a single line, without its trailing LF.
	 *
	 * @param i
	 *            zero-based index of the line to extract.
	 * @return line {@code i}, decoded, with no trailing LF.
	 */
	public String getLine(int i) {
		return getString(i, i + 1, true);
	}

	/**
	 * Get the content for the specified line range.
	 *
	 * @param startLine
	 *            first line to obtain. The identified line will be included.
	 * @param endLine
	 *            end line to obtain. The identified line will not be included in
	 *            the final result.
	 * @param dropLF
	 *            if true, trailing LF will be removed from the string.
	 * @return the requested lines, decoded.
	 */
	public String getString(int startLine, int endLine, boolean dropLF) {
		if (startLine == endLine) {
			return ""; //$NON-NLS-1$
		}
		int start = lineStart(startLine);
		int end = lineEnd(endLine - 1);
		if (dropLF && content[end - 1] == '\n') {
			end--;
		}
		return decodeRange(start, end);
	}

	/**
	 * Obtain the raw byte array containing the text.
	 *
	 * @return the raw file content.
	 */
	public byte[] getRawContent() {
		return content;
	}

	/**
	 * Decode part of the content.
	 *
	 * @param start
	 *            position to begin decoding at.
	 * @param end
	 *            one past the last position to decode.
	 * @return the requested text.
	 */
	public String decodeRange(int start, int end) {
		return HexEncoder.decode(content, start, end);
	}

	/**
	 * Get the line delimiter
	 *
	 * @return line delimiter of the first line, or null if it has no LF
	 */
	public String getLineDelimiter() {
		if (getValue() == 0) {
			return null;
		}
		int end = lineEnd(0);
		if (content[end - 1] != '\n') {
			return null;
		}
		if (content.length > 1 && end > 1 && content[end - 2] == '\r') {
			return "\r\n"; //$NON-NLS-1$
		}
		return "\n"; //$NON-NLS-1$
	}
}
