/*
 * Immutable description of a byte range for an HTTP request, built only through the nested
 * RangeFactory. applyTo adds a header formatted from these values to an HttpRequest, or does
 * nothing when the instance is marked unsatisfiable.
 */
package unnamed;

import java.net.ProtocolException;

public class RangeHeader {

	/**
	 * Put in endOffset to mean the range has no end value, which picks the one-value header format
	 * in applyTo.
	 */
	public static final int NO_VALUE = -1;
	
	public final long startOffset;
	public final long contentLength;
	public final long endOffset;
	public final long suffixLength;
	
	private final boolean unsatisfiable;
	/**
	 * True only for the instance made by the no-argument constructor.
	 */
	private final boolean wholeFile;
	
	public static class RangeFactory {
		public static RangeHeader suffix(long suffixLength) {
			// A suffix range has a zero start and length and an open end, so applyTo formats it
			// from contentLength 0 alone.
			return new RangeHeader(0, 0, NO_VALUE, suffixLength);
		}
		
		public static RangeHeader fromStart(long startOffset, long contentLength, long suffixLength) {
			return new RangeHeader(startOffset, contentLength, NO_VALUE, suffixLength);
		}
		
		public static RangeHeader fromRange(long startOffset, long contentLength, long endOffset, long suffixLength) {
			return new RangeHeader(startOffset, contentLength, endOffset, suffixLength);
		}
		
		public static RangeHeader empty() {
			return new RangeHeader();
		}
		
		public static RangeHeader unsatisfiable() {
			// The only factory that sets unsatisfiable; the constructor rejects that flag together
			// with a nonzero start or end.
			return new RangeHeader(0, 0, 0, 0, true);
		}
	}
	
	/**
	 * Every value is zero here, and endOffset is 0 rather than NO_VALUE, so applyTo takes the
	 * two-value format with 0 and 0.
	 */
	private RangeHeader() {
		startOffset = 0;
		contentLength = 0;
		endOffset = 0;
		suffixLength = 0;
		
		unsatisfiable = false;
		wholeFile = true;
	}
	
	private RangeHeader (long startOffset, long contentLength, long endOffset, long suffixLength) {
		this(startOffset, contentLength, endOffset, suffixLength, false);
	}
	
	private RangeHeader (long startOffset, long contentLength, long endOffset, long suffixLength, boolean unsatisfiable) {
		// Example: a start of 10 with unsatisfiable set throws IllegalArgumentException, while all
		// zeros with the flag passes.
		if((startOffset != 0 || endOffset != 0) && unsatisfiable) {
			throw new IllegalArgumentException();
		}
		
		this.startOffset = startOffset;
		this.contentLength = contentLength;
		this.endOffset = endOffset;
		this.suffixLength = suffixLength;
		this.unsatisfiable = unsatisfiable;
		this.wholeFile = false;
	}
	
	public void applyTo(HttpRequest req) throws ProtocolException {
		// An unsatisfiable range adds no header at all.
		if(unsatisfiable) {
			return;
		}
		
		// For a whole-file range with keepAlive on, one header is removed before the range header
		// is added.
		if(wholeFile && ConfigLoader.getInstance().keepAlive) {
			req.removeHeader(StringCipher.decryptString(""));
		}
		
		String rangeHeader;
		
		// NO_VALUE selects the format with only contentLength; any other end, including 0, adds
		// endOffset as a second value.
		if(endOffset == NO_VALUE) {
			rangeHeader = FormatUtil.format(StringCipher.decryptString(""), contentLength); 
		} else {
			rangeHeader = FormatUtil.format(StringCipher.decryptString(""), contentLength, endOffset);
		}
		
		req.addHeader(StringCipher.decryptString(""), rangeHeader);
	}
	
	@Override
	public String toString() {
		return FormatUtil.format(StringCipher.decryptString(""), startOffset, endOffset, contentLength);
	}
}
