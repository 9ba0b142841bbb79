package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;

public abstract class RefCursor implements AutoCloseable {

    /**
     * @return {@code true} 如果 {@link #getRef()} 的存储类型为 NEW 且其值为空
     */
    public boolean isNewRef() {
        Ref r = getRef();
        return r.getStorage() == Ref.Storage.NEW && r.O8〇oO8〇88fmxt() == null;
    }

    public abstract boolean needsUpdate() throws IOException;

    /**
     * Get current ref
     *
     * @return current ref
     */
    public abstract Ref getRef();

    @Override
    public abstract void close();
}
