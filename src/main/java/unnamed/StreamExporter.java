/*
 * Writes a bundle built from an AdResult to a stream. Every repository ref is added, each content
 * source is wrapped as a StoreObjectSource, and then BundleWriter writes the bundle while
 * reporting progress.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StreamExporter {
    private StreamExporter() {
    }

    public static void write(final ProgressListener3 progress,
                             final OutputStream out, AdResult result)
            throws IOException {
        BundleWriter bundleWriter = new BundleWriter(result);
        result.getRepository().getAllRefs().forEach(bundleWriter::addRefObject);
        List list = new ArrayList<>();
        for (ContentSource source : result.getObjectSource().getSources()) {
            list.add(new StoreObjectSource(source));
        }
        // All refs and included sources are registered before writeBundle is called.
        bundleWriter.addIncludeObjects(list);
        bundleWriter.writeBundle(progress, out);
    }
}
