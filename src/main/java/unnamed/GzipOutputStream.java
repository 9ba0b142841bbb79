/*
 * Wraps another stream and either passes bytes through or rewrites line endings. The choice is
 * made once, from ByteText checks on the first buffered block. fillBuffer collects up to
 * BUFFER_SIZE bytes, and flushBuffer makes the decision. The buffered bytes then go back through
 * write, where pendingCr carries a held CR from one call to the next. If the stream is built with
 * firstBlock false, passThrough stays false and line endings are always rewritten.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// Buffers the first block to decide whether data passes through unchanged;
// otherwise CR LF pairs are written as a single LF.
public class GzipOutputStream extends OutputStream {
  public static final int BUFFER_SIZE= 8000;
  private final OutputStream out;
  private int pendingCr= -1;
  private byte[] buffer= new byte[ BUFFER_SIZE ];

  private boolean passThrough;
  private boolean firstBlock;

  private byte[] singleByte= new byte[ 1 ];
  

  public GzipOutputStream( final OutputStream out ) {
    this( out, true );
  }

  public GzipOutputStream( final OutputStream out, final boolean firstBlock ) {
    this.out= out;
    this.firstBlock= firstBlock;
  }

  private int count=0;
  
  private int fillBuffer( final byte[] barr, final int off, final int len )
  throws IOException {
    // A count above buffer.length means the block was already flushed, so every byte goes straight
    // to the caller's path.
    if( count>buffer.length )
      return len;
    // With count 7990 and len 20, 10 bytes are copied, the full buffer is flushed, and 10 are
    // returned for direct writing.
    int cnt= Math.min( buffer.length-count, len );
    System.arraycopy( barr, off, buffer, count, cnt );
    count+= cnt;
    int restlen= len-cnt;
    if( restlen>0 ) {
      flushBuffer();
    }
    return restlen;
  }
  
  private void flushBuffer()
  throws IOException {
    if( firstBlock ) {
      if(!(passThrough= ByteText.hasNulWithin( buffer, count )    ))
        passThrough= ByteText.containsCrLf( buffer, count  );
      firstBlock= false;      
    }
    final int len= count;
    // mark the buffer as used up so that later writes bypass it
    count=buffer.length+1;
    // These bytes re-enter write, which now skips the buffer, so they get the same pass-through or
    // CR handling as later bytes.
    write( buffer, 0, len );
  }

  @Override
  public void close()
  throws IOException {
    flush();
    // A CR held at the end of the last write has no next byte, so it is written unchanged.
    if( pendingCr==13 ) {
      out.write( pendingCr );
      pendingCr= -1;
    }
    out.close();
  }

  @Override
  public void flush()
  throws IOException {
    // Flushing before the buffer fills makes the pass-through decision on a partial block.
    if( count<=buffer.length )
      flushBuffer();
    out.flush();
  }

  @Override
  public void write( final int b )
  throws IOException {
    singleByte[ 0 ]= (byte)b;
    write( singleByte, 0, 1 );
  }

  @Override
  public void write( final byte[] barr )
  throws IOException {
    final int len= barr.length;
    int cnt= fillBuffer( barr, 0, len );
    if( cnt>0 )
      write( barr, len-cnt, cnt );
  }

  @Override
  public void write( final byte[] barr, final int off, final int len )
  throws IOException {
    final int cnt= fillBuffer( barr, off, len );
    if( cnt<=0 )
      return;

    // off2 is where the bytes that fillBuffer did not take begin.
    final int off2= off+len-cnt;
    if( passThrough ) {
      out.write( barr, off2, cnt );
      return;
    }

    // last marks the first byte not yet written. For a CR LF b, the CR writes a, the LF writes LF,
    // and the loop end writes b.
    int ofs=off2, last= off2;
    final int max= off2+cnt;
    while( ofs<max ) {
      switch( barr[ ofs ] ) {
        case 10:
          if (pendingCr == 13) {
            out.write( 10 );
            last= ofs+1;
            pendingCr= -1;
          }
          else {
            final int amount= (ofs+1) - last;
            if( amount>0 )
              out.write( barr, last, amount );
            last= ofs+1;
          }
        break;

        // The CR is held back because the next byte, possibly in a later call, decides whether it
        // is dropped.
        case 13:
          final int amount= ofs - last;
          if( amount>0 )
            out.write( barr, last, amount );
          last= ofs+1;
          pendingCr= 13;
        break;

        default:
          // A held CR not followed by LF is written first, and last moves back so the current byte
          // goes out with the next run.
          if( pendingCr==13 ) {
            out.write( 13 );
            last= ofs;
          }
          pendingCr= -1;
        break;
      }
      ofs++;
    }
    if( last<max )
      out.write( barr, last, max-last );
  }

}
