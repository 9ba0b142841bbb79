/*
 * Builds printer objects for a repo from one or two PrintStreams. The two findOrCreate methods
 * first ask TreeEntryFinder for an existing bn1 and use it when one is found; otherwise they
 * construct a new bn1.
 */
package unnamed;

import java.io.PrintStream;
import java.text.MessageFormat;

public class PrinterFactory {
    public static SimplePrinter createDualPrinter(az1 repo, PrintStream infoStream, PrintStream errorStream) {
        return new SimplePrinter(repo, infoStream, errorStream);
    }

    public static SimplePrinter createPrinter(az1 repo, PrintStream infoStream) {
        return new SimplePrinter(repo, infoStream);
    }

    public static QuietPrinter createDualQuietPrinter(az1 repo, PrintStream infoStream, PrintStream errorStream) {
        return new QuietPrinter(repo, infoStream, errorStream);
    }

    public static QuietPrinter createQuietPrinter(az1 repo, PrintStream infoStream) {
        return new QuietPrinter(repo, infoStream);
    }

    /**
     * Returns the finder's bn1 only when the finder reports support and gives back a non-null
     * value; in every other case a new bn1 is built from the same streams.
     */
    public static bn1 findOrCreateDualPrinter(az1 repo, PrintStream infoStream, PrintStream errorStream) {
        if (TreeEntryFinder.getInstance().isSupported()) {
            bn1 hook = TreeEntryFinder.getInstance().getMergeDriver(repo, infoStream, errorStream);
            if (hook != null) {
                if (hook.shouldWarn()) {
                    // A null infoStream falls back to System.out, so the warning is still printed.
                    PrintStream ps = infoStream != null ? infoStream : System.out;
                    // The repo is passed as the first MessageFormat argument, so it fills the {0}
                    // placeholder of the configured warningPattern.
                    ps.println(MessageFormat.format(SettingsHolder.get().warningPattern, repo));
                }
                return hook;
            }
        }
        return new bn1(repo, infoStream, errorStream);
    }

    public static SplitPrinter createSplitPrinter(az1 repo, PrintStream infoStream, PrintStream resultStream) {
        return new SplitPrinter(repo, infoStream, resultStream);
    }

    public static SplitPrinter createStreamPrinter(az1 repo, PrintStream outputStream) {
        return new SplitPrinter(repo, outputStream);
    }

    /**
     * Single-stream form of findOrCreateDualPrinter: it uses getDriver instead of getMergeDriver
     * and applies the same warning and fallback rules.
     */
    public static bn1 findOrCreatePrinter(az1 repo, PrintStream infoStream) {
        if (TreeEntryFinder.getInstance().isSupported()) {
            bn1 driver = TreeEntryFinder.getInstance().getDriver(repo, infoStream);
            if (driver != null) {
                if (driver.shouldWarn()) {
                    PrintStream ps = infoStream != null ? infoStream : System.out;
                    ps.println(MessageFormat.format(SettingsHolder.get().warningPattern, repo));
                }
                return driver;
            }
        }
        return new bn1(repo, infoStream);
    }
}
