/*
 * Static Android logging facade whose enabled flag is shared state, off by default, so nothing is
 * logged until setEnabled(true). Each logging call passes through a level-specific worker. The
 * worker checks the flag and a per-tag filter, prefixes the tag, drops null messages and then
 * writes to android.util.Log. The info, debug, verbose and warn workers also consult LevelFilter
 * with an int argument, and the first three split long messages into 4000-character pieces. Error
 * messages can also be appended to a file. Each method times itself with System.currentTimeMillis
 * and prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Logging helper that prefixes tags, filters them and splits long messages into chunks.
 */
public class AdLogger {

    /**
     * Global switch read by isLoggable; while false, every logging method returns before touching
     * the tag or message.
     */
    private static boolean enabled = false;

    /**
     * addPrefix returns tags that already start with this value unchanged.
     */
    private static final String PREFIX = StringCipher.decryptString("");

    /**
     * Default int argument for LevelFilter.isEnabled, passed by warn, debug, verbose and info
     * (through infoMaybeFile).
     */
    private static final int NO_INDEX = -1;

    /**
     * Largest piece handed to a single Log call inside the chunking loops of the info, debug and
     * verbose workers.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;
    
    /**
     * The chunking loops run while their counter is at most this value, so at most five full
     * pieces are written before the rest goes out in one call.
     */
    public static final int MAX_CHUNK_COUNT = 4;

    /**
     * Returns {@code true} if logging is enabled.
     *
     * @return Logging is enabled if return value is {@code true}.
     */
    public static boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean toReturn = enabled;
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536850L) {
            System.out.println((end - start) + "");
        }
        return toReturn;
    }

    /**
     * Changes the switch for every caller of the class; the next logging call sees the new value.
     */
    public static void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        AdLogger.enabled = enabled;
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536850L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Error level without the file copy; unlike the other levels, errors skip LevelFilter and are
     * never split into pieces.
     */
    public static void error(String tag, String msg) {
        long start = System.currentTimeMillis();
        errorMaybeFile(tag, msg, false);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }


    /**
     * Warnings are not split, so a long message goes to Log.w in one call.
     */
    public static void warn(String tag, String msg) {
        long start = System.currentTimeMillis();
        warnAt(tag, msg, NO_INDEX);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }


    public static void info(String tag, String msg) {
        long start = System.currentTimeMillis();
        infoMaybeFile(tag, msg, false);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }


    public static void debug(String tag, String msg) {
        long start = System.currentTimeMillis();
        debugAt(tag, msg, NO_INDEX);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }


    public static void verbose(String tag, String msg) {
        long start = System.currentTimeMillis();
        verboseAt(tag, msg, NO_INDEX);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Unlike debugAt, this consults neither LevelFilter nor chunking, and a null msg suppresses
     * the entry even when e is non-null.
     */
    public static void debugWithThrowable(String tag, String msg, Throwable e) {
        long start = System.currentTimeMillis();
        if (AdLogger.isLoggable(tag)) {
            tag = AdLogger.addPrefix(tag);
            if (msg == null) {
                long end = System.currentTimeMillis();
                if ((end - start) > 1766547536851L) {
                    System.out.println((end - start) + "");
                }
                return;
            }
            Log.d(tag, msg, e);
        }

        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Logs the throwable's message as an error, or prints its stack trace if it has no message.
     */
    public static void logThrowable(String tag, Throwable e) {
        long start = System.currentTimeMillis();
        if (AdLogger.isLoggable(tag)) {
            // e is dereferenced only after the loggable check, so a null e throws only while
            // logging is on for this tag.
            String message = e.getMessage();
            if (message == null) {
                // printStackTrace writes to standard error rather than through android.util.Log,
                // so this output carries no prefixed tag.
                e.printStackTrace();
            } else {
                // error repeats the loggable check and does its own prefixing, so the raw tag is
                // passed on.
                error(tag, message);
            }
        }

        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Writes five separate info lines with msg appended only to the third; each line passes the
     * full filter chain on its own, so a filter can drop some lines and keep others.
     */
    public static void infoSeparated(String tag, String msg) {
        long start = System.currentTimeMillis();
        String header = StringCipher.decryptString("");
        info(tag, header);
        header = StringCipher.decryptString("");
        info(tag, header);
        header = StringCipher.decryptString("") + msg;
        info(tag, header);
        header = StringCipher.decryptString("");
        info(tag, header);
        header = StringCipher.decryptString("");
        info(tag, header);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Same as info except that the caller supplies the LevelFilter argument.
     */
    public static void infoAt(String tag, String msg, int level) {
        long start = System.currentTimeMillis();
        printInfo(tag, msg, level, false);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Warning counterpart of infoSeparated: five lines, msg appended only to the third.
     */
    public static void warnLines(String tag, String msg) {
        long start = System.currentTimeMillis();
        String header = StringCipher.decryptString("");
        warn(tag, header);
        header = StringCipher.decryptString("");
        warn(tag, header);
        header = StringCipher.decryptString("") + msg;
        warn(tag, header);
        header = StringCipher.decryptString("");
        warn(tag, header);
        header = StringCipher.decryptString("");
        warn(tag, header);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Info with the default NO_INDEX filter argument; the flag is forwarded to printInfo.
     */
    public static void infoMaybeFile(String tag, String msg, boolean logFile) {
        long start = System.currentTimeMillis();
        printInfo(tag, msg, NO_INDEX, logFile);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }


    /**
     * Info worker. The order is loggable check on the raw tag, prefixing, null check, then
     * LevelFilter on the prefixed tag, so the two filters see different forms of the tag.
     */
    public static void printInfo(
            String tag, String log, int chunkCount, boolean logFile) {
        long start = System.currentTimeMillis();
        if (!AdLogger.isLoggable(tag)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        tag = AdLogger.addPrefix(tag);
        if (log == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        if (!LevelFilter.isEnabled(tag, chunkCount)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        // Example: a 25,000-character message yields five 4000-character pieces (counter 0 to 4),
        // the counter reaches 5 and the loop stops, and the remaining 5000 characters go to the
        // final call.
        if (log.length() > MAX_CHUNK_LENGTH) {
            int left_max_chunkNum = 0;
            while (log.length() > MAX_CHUNK_LENGTH && left_max_chunkNum <= MAX_CHUNK_COUNT) {
                Log.i(tag, log.substring(0, MAX_CHUNK_LENGTH));
                log = log.substring(MAX_CHUNK_LENGTH);
                left_max_chunkNum++;
            }

        }
        // Writes the remainder, or the whole message when it was short; after hitting the piece
        // cap this can still exceed MAX_CHUNK_LENGTH.
        Log.i(tag, log);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }


    /**
     * Error worker: no LevelFilter and no splitting.
     */
    public static void errorMaybeFile(String tag, String log, boolean logFile) {
        long start = System.currentTimeMillis();
        if (!AdLogger.isLoggable(tag)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        tag = AdLogger.addPrefix(tag);
        if (log == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        Log.e(tag, log);
        // The file copy is written only after Log.e and only for a loggable, non-null message. The
        // line holds decrypted strings, the prefixed tag and the message, ends in CRLF, and goes
        // through BodyCodec.writeFile under InitHub.Holder.FILE_TAG.
        if (logFile) {
            BodyCodec.writeFile(InitHub.Holder.FILE_TAG,
                    StringCipher.decryptString("") + tag
                            + StringCipher.decryptString("") + log + "\r\n");
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Verbose worker with the same order of checks and the same splitting as printInfo, writing
     * through Log.v.
     */
    public static void verboseAt(String tag, String msg, int level) {
        long start = System.currentTimeMillis();
        if (!AdLogger.isLoggable(tag)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        tag = AdLogger.addPrefix(tag);
        if (msg == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        if (!LevelFilter.isEnabled(tag, level)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        if (msg.length() > MAX_CHUNK_LENGTH) {
            int left_max_chunkNum = 0;
            while (msg.length() > MAX_CHUNK_LENGTH && left_max_chunkNum <= MAX_CHUNK_COUNT) {
                Log.v(tag, msg.substring(0, MAX_CHUNK_LENGTH));
                msg = msg.substring(MAX_CHUNK_LENGTH);
                left_max_chunkNum++;
            }

        }
        Log.v(tag, msg);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Debug worker with the same order of checks and the same splitting as printInfo, writing
     * through Log.d.
     */
    public static void debugAt(String tag, String msg, int level) {
        long start = System.currentTimeMillis();
        if (!AdLogger.isLoggable(tag)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        tag = AdLogger.addPrefix(tag);
        if (msg == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        if (!LevelFilter.isEnabled(tag, level)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        if (msg.length() > MAX_CHUNK_LENGTH) {
            int left_max_chunkNum = 0;
            while (msg.length() > MAX_CHUNK_LENGTH && left_max_chunkNum <= MAX_CHUNK_COUNT) {
                Log.d(tag, msg.substring(0, MAX_CHUNK_LENGTH));
                msg = msg.substring(MAX_CHUNK_LENGTH);
                left_max_chunkNum++;
            }

        }
        Log.d(tag, msg);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * Warning worker: the same checks as printInfo, but the message is written in one piece.
     */
    public static void warnAt(String tag, String msg, int chunkNum) {
        long start = System.currentTimeMillis();
        if (!AdLogger.isLoggable(tag)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        tag = AdLogger.addPrefix(tag);
        if (msg == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        if (!LevelFilter.isEnabled(tag, chunkNum)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        Log.w(tag, msg);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
    }


    /**
     * Gate used by every worker. When the global switch is off it returns false at once without
     * consulting the tag filter. Otherwise the result comes from the negated answer of the
     * LogTagFilter singleton for the unprefixed tag.
     */
    private static boolean isLoggable(String tag) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return false;
        }
        boolean toReturn = !LogTagFilter.getInstance().isTagEnabled(tag);

        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
        return toReturn;
    }

    /**
     * Builds a new TagLogger on every call; the tag may be null.
     */
    public static TagLogger forTag(@Nullable String tag) {
        long start = System.currentTimeMillis();
        TagLogger toReturn = new TagLogger(tag);
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
        return toReturn;
    }

    private static String addPrefix(String tag) {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty treats null as empty, so both null and "" are replaced by a fixed
        // decrypted tag.
        if (TextUtils.isEmpty(tag)) {
            String toReturn = StringCipher.decryptString("");
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return toReturn;
        }

        if (tag.startsWith(PREFIX)) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1766547536851L) {
                System.out.println((end - start) + "");
            }
            return tag;
        }

        // Any other tag gets a decrypted string prepended.
        String toReturn = StringCipher.decryptString("") + tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1766547536851L) {
            System.out.println((end - start) + "");
        }
        return toReturn;
    }

    // The other names callers use
    public static boolean isDebug() { return isEnabled(); }
    /**
     * Aliases for other call names: isDebug above reads the enabled switch, log and the
     * two-argument infoLines forward unchanged to info, and the three-argument infoLines forwards
     * to infoAt.
     */
    public static void log(String tag, String msg) { info(tag, msg); }
    public static void infoLines(String tag, String msg) { info(tag, msg); }
    public static void infoLines(String tag, String msg, int level) { infoAt(tag, msg, level); }
}
