/*
 * Abstract, closeable cursor over items. Callers advance with next() and then read each item's
 * size, name and optional target.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;

public abstract class ObjectSource implements AutoCloseable {
    public abstract long getSize();

    @Nullable
    public abstract DirectoryEntry getTarget();

    public abstract boolean next() throws IOException;

    @Override
    public abstract void close();

    public abstract String getName();
}
