package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** 
 * Output stream that converts every lone <code>'\n'</code> into the
 * <code>"\r\n"</code> line terminator.  Existing <code>"\r\n"</code>
 * sequences and lone occurrences of <code>'\r'</code> are left as is.
 * When detection is enabled, the first buffered block of data is checked
 * and, if it is found to be binary, all data is passed through unchanged.
 */
public class CrlfOutputStream extends OutputStream {

    /** Size of internal buffers to use for detecting nuls */
    public static final int BUFFER_SIZE = 8000;
    private final OutputStream out;
    /**
     * Last byte the translation saw. '\r' means a following '\n' is already paired and gets no
     * extra '\r'.
     */
    private int lastByte = -1;
    
    /**
     * Constructor for {@link CrlfOutputStream}.
     * @param out The underlying output stream to write to.
     */
    public CrlfOutputStream(OutputStream out) {
        this (out, true);
    } 

    /** fields used to detect if the stream is in binary format.*/
    private byte [] buffer = new byte [BUFFER_SIZE];
    private byte [] singleByte = new byte [1];
    private boolean detecting;
    /**
     * Bytes held in buffer. Any value above buffer.length means the buffer has been flushed, and
     * later writes go straight to translation.
     */
    private int bufferLength = 0;

    
    private boolean passThrough;

    /**
     * Constructor for a CrlfOutputStream.  
     * @param out The underlying output stream
     * @param doDetection Whether we should detect if the data being written 
     * is binary or not
     */
    public CrlfOutputStream (OutputStream out, boolean doDetection) {
        this.out = out;
        this.detecting = doDetection;
    }

    /* 
     * Writes the specified byte to this output stream and translates 
     * non-network line terminator sequences to the network line terminator.
     */
    @Override
    public void write (int singleByte) throws IOException {
        this.singleByte [0] = (byte) singleByte;
        write (this.singleByte, 0, 1);
    }

    /*  
     * Write a buffer to the stream.
     * @param buffer The byte array to write
     * @throws NullPointerException If the buffer is null
     */
    @Override
    public void write (byte [] buffer) throws IOException {
        // Only the tail that bufferBytes did not take is written here.
        int length = bufferBytes (buffer, 0, buffer.length);
        if (length > 0) {
            write (buffer, buffer.length - length, length);
        }
    }

    /*
     * Writes a range of bytes from the specified byte array to this output 
     * stream starting from the offset parameter.  The method converts non-network
     * line terminators to the network line terminator sequence.
     * 
     * @param buffer The byte array.
     * @param offset The offset into the byte array.
     * @param length The number of bytes to write.
     * @throws NullPointerException If <code>buffer</code> is <code>null</code>.
     * @throws IndexOutOfBoundsException If <code>offset &lt; 0</code> or 
     * length &lt; 0 or <code>offset + length &gt; buffer.length</code>
     */
    @Override
    public void write (byte [] buffer, int offset, int length) throws IOException {        
        int originalLength = length;
        length =  bufferBytes (buffer, offset, length);
        if (length < 0) {
            return;
        }
        
        // Skip the bytes copied into the buffer. For example, with 7990 bytes already buffered, a
        // 30-byte write buffers 10 and translates the remaining 20, starting 10 bytes past the
        // given offset.
        offset = (offset + originalLength) - length;
        if (length == 0) {
            return;
        }
        
        if (this.passThrough) {
            this.out.write (buffer, offset, length);
            return;
        }
        
        int index = offset;
        int startIndex = index;
        
        int limit = offset + length;
        while (index < limit) {
            byte next = buffer [index];
            
            if (next == '\n') {
                // a '\n' not preceded by '\r' gets a '\r' inserted before it;
                // the '\n' itself is written with the next chunk.
                if (this.lastByte != '\r') {

                    if (startIndex < index) {
                        this.out.write (buffer, startIndex, index - startIndex);
                    }
                    
                    this.out.write ('\r');
                    startIndex = index;
                } 
                
                this.lastByte = -1;
            }

            else if (next == '\r') {
                // remember the '\r' so that a following '\n' is not converted
                this.lastByte = '\r';
            }
            
            else {
                this.lastByte = -1;
            }
            
            ++index;
        }
        
        // write out any "outstanding" bytes
        if (startIndex < limit) {
            this.out.write (buffer,  startIndex, limit - startIndex);
        }
        index = limit;
        index--;
        
        // we have seen '\r' at the end of the buffer.
        // we have to wait so that if the buffer that comes in begins
        // with a '\n' then it will not be converted.
        
        if (buffer [index] == '\r') {
            this.lastByte = '\r';
        }
    }
    
    /**
     * Copies as much as fits into the detection buffer and returns how many bytes the caller still
     * has to write. On overflow, the buffer is flushed first so the output keeps its order.
     */
    private int bufferBytes (byte [] in, int offset, int length) throws IOException {
        if (this.bufferLength > this.buffer.length) {
            return length;
        }
        
        int bufferSpaceLeft = this.buffer.length - this.bufferLength;
        int lengthToRead = Math.min (bufferSpaceLeft, length);
        System.arraycopy (in, offset, this.buffer, this.bufferLength, lengthToRead);
        this.bufferLength += lengthToRead;
        int remainingBytes = length - lengthToRead;
        // we can flush the buffer now since we have bytes to
        // escape / translate
        if (remainingBytes > 0) {
            flushBuffer();
        }
        return remainingBytes;
    }
    
    private void flushBuffer () throws IOException {
        if (this.detecting) {
            // Detection looks at the first block only, up to BUFFER_SIZE bytes. Later data never
            // changes passThrough.
            this.passThrough = ByteText.hasNulWithin (this.buffer, this.bufferLength);
            this.detecting = false;
        }
        
        // mark the buffer as used up so that later writes bypass it
        int length = this.bufferLength;
        // This must be set before the write below, which calls bufferBytes again. Otherwise the
        // buffered bytes would be copied back into the buffer.
        this.bufferLength = this.buffer.length + 1;
        write (this.buffer, 0, length);
    }
    
    @Override
    public void close () throws IOException {
        // Flushing first drains the detection buffer. Closing out without it would drop up to
        // BUFFER_SIZE bytes.
        flush();
        this.out.close();
    }
    
    @Override
    public void flush () throws IOException {
        // A stream shorter than BUFFER_SIZE reaches out only here or on close. After this the
        // buffer is retired even if it was never full.
        if (this.bufferLength <= this.buffer.length) {
            flushBuffer();
        }
        // A '\r' written before the flush no longer pairs with a '\n' at the start of the next
        // write, so that '\n' gets its own '\r'.
        lastByte = -1;
        this.out.flush();
    }
}
