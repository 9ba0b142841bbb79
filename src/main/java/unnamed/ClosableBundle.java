/*
 * Opens a stream for each pack in a list and keeps the packs and their opened resources side by
 * side, so that all of them can be released together in a try-with-resources block. The static
 * open method builds the bundle, and close releases every resource opened so far.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClosableBundle implements AutoCloseable {
    private final List<DfsPackStream> entries;

    /** Resources opened for each corresponding entry. */
    private final List<Resource> resources;

    private ClosableBundle(int cnt) {
        entries = new ArrayList<>(cnt);
        resources = new ArrayList<>(cnt);
    }

    public static ClosableBundle open(final ParseContext context,
                                            final List<DfsPackStream> packs)
            throws IOException {
        ClosableBundle bundles = new ClosableBundle(packs.size());
        // Each pack is added to entries before its stream is opened. If openStream throws, entries
        // therefore holds one more item than resources. The bundle is then closed and the error is
        // rethrown, so the caller never receives a partly opened bundle.
        try {
            for (DfsPackStream p : packs) {
                bundles.entries.add(p);
                Resource resource = p.openStream(context);
                bundles.resources.add(resource);
            }
            return bundles;
        } catch (Throwable e) {
            bundles.close();
            throw e;
        }
    }

    public List<DfsPackStream> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    @Override
    public void close() {
        // An IOException from one resource is swallowed so that the remaining resources are still
        // closed.
        for (Resource resource : resources) {
            try {
                resource.close();
            } catch (IOException e) {
                // IGNORE
            }
        }
    }

    public List<Resource> getResources() {
        return Collections.unmodifiableList(resources);
    }
}
