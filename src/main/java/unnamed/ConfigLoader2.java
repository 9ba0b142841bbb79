/*
 * Reads an include path from the repository's core configuration and parses that file into a new
 * AttributeBundle, returning null when no path is set or the parse yields no entries.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.lib.CoreConfig;

public class ConfigLoader2 extends AttributeBundle {

    /** Repository whose configuration is read. */
    public final Repository source;

    /**
     * @param r the repository this configuration reads from.
     */
    public ConfigLoader2(final Repository r) {
        source = r;
    }

    public AttributeBundle loadConfig()
            throws IOException {
        final AttributeBundle cfg = new AttributeBundle();
        final FS fs = source.getFs();
        final String include = source.getConfigReader().read(CoreConfig.O8〇oO8〇88fmxt).O8〇oO8〇88fmxt();
        if (include != null) {
            // A leading ~/ is stripped and the rest resolved against fs.getRoot(); any other path
            // is resolved with a null base.
            final File path = include.startsWith("~/")
                    ? fs.resolve(fs.getRoot(), include.substring(2))
                    : fs.resolve(null, include);
            ConfigFileParser.INSTANCE.parse(cfg, path);
        }
        return cfg.getEntries().isEmpty() ? null : cfg;
    }
}
