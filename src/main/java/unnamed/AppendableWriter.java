/*
 * Adapts any Appendable to the Writer API: every write and append first passes ensureOpen, then
 * forwards the characters to the stored target. The closed flag is the only state; close sets it,
 * and after that every write, append and flush fails with an IOException. flush and close reach
 * the target only when it also implements Flushable or Closeable.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * {@link Writer} that places all output on an {@link Appendable} target. If
 * target is {@link Flushable} or {@link Closeable}, flush()es and close()s
 * methods will also be delegated to the target.
 */
@GwtIncompatible
public class AppendableWriter extends Writer{
    private final Appendable target;
    /**
     * Set once by close and never cleared; ensureOpen checks it.
     */
    private boolean closed;
    
    public AppendableWriter(Appendable target){
        this.target = NullChecks.checkNotNull(target);
    }
    
    /**
     * Throws an IOException if this writer has been closed.
     */
    private void ensureOpen() throws IOException{
        if(closed){
            throw new IOException("Cannot write to a closed writer." );
        }
    }
    @Override
    public void close() throws IOException{
        // Set before delegating, so the writer counts as closed even if the target's close throws.
        closed = true;
        if(target instanceof Closeable){
            ((Closeable)target).close();
        }
    }
    
    @Override
    public void flush() throws IOException{
        ensureOpen();
        if(target instanceof Flushable){
            ((Flushable)target).flush();
        }
    }
    
    @Override
    public void write(char[] cbuf,int off,int len) throws IOException{
        ensureOpen();
        target.append(new String(cbuf,off,len));
    }
    @Override
    public void write(int c) throws IOException{
        ensureOpen();
        // The int is narrowed to its low 16 bits, so 0x10041 is appended as 'A' (0x0041).
        target.append((char)c);
    }
    @Override
    public Writer append(char c) throws IOException{
        ensureOpen();
        target.append(c);
        return this;
    }
    @Override
    public void write(String str) throws IOException{
        ensureOpen();
        target.append(str);
    }
    @Override
    public Writer append(CharSequence charSeq) throws IOException{
        ensureOpen();
        target.append(charSeq);
        return this;
    }
    @Override
    public void write(String str,int off,int len) throws IOException{
        ensureOpen();
        // Appendable takes an end index rather than a length: off 2 with len 3 becomes append(str,
        // 2, 5).
        target.append(str,off,off + len);
    }
    @Override
    public Writer append(CharSequence charSeq,int start,int end) throws IOException{
        ensureOpen();
        target.append(charSeq,start,end);
        return this;
    }
}
