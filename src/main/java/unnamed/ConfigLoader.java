/*
 * Builds a single process-wide set of network and cache settings from a properties asset opened
 * through the application context, falling back to fixed defaults for any key that is missing. The
 * only instance is created lazily by the nested holder class when getInstance is first called, so
 * the context in AppContextHolder must already be set by then. The constructor reads eight raw
 * strings, checks the on/off ones against two accepted values, parses and bounds the numeric ones,
 * and stores everything in final public fields.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigLoader {
    /**
     * Property names are decrypted once during class initialization; the constructor looks up the
     * first eight of them.
     */
    private static final String settingKeyOne =
            StringCipher.decryptString("");

    private static final String settingKeyTwo =
            StringCipher.decryptString("");

    private static final String settingKeyThree =
            StringCipher.decryptString("");

    private static final String settingKeyFour =
            StringCipher.decryptString("");

    private static final String settingKeyFive =
            StringCipher.decryptString("");

    private static final String settingKeySix =
            StringCipher.decryptString("");

    private static final String settingKeySeven =
            StringCipher.decryptString("");

    private static final String settingKeyEight =
            StringCipher.decryptString("");

    private static final String settingKeyNine =
            StringCipher.decryptString("");

    private static final String settingKeyTen =
            StringCipher.decryptString("");

    /**
     * The first call loads InstanceHolder, whose static initializer runs the constructor; an
     * exception thrown there surfaces as ExceptionInInitializerError.
     */
    public static ConfigLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    private ConfigLoader() {
        // Opening the asset needs a context, so the constructor refuses to run without one.
        if (AppContextHolder.getContext() == null) {
            throw new IllegalStateException(StringCipher.decryptString(""));
        }

        // Used only for the elapsed time in the final info log.
        long startTime = System.currentTimeMillis();
        Properties properties = new Properties();

        // A null here means the key was absent or the asset could not be read; each one falls
        // through to its default below.
        String compression = null;
        String cache = null;
        String cacheLimit = null;
        String timeoutStr = null;
        String retriesStr = null;
        String redirectsStr = null;
        String sslStr = null;
        String keepAliveStr = null;

        InputStream inputStream = null;

        try {
            inputStream = AppContextHolder.getContext().getAssets()
                    .open(StringCipher.decryptString(""));

            if (inputStream != null) {
                properties.load(inputStream);

                compression = properties.getProperty(settingKeyOne);
                cache = properties.getProperty(settingKeyTwo);
                cacheLimit = properties.getProperty(settingKeyThree);
                timeoutStr = properties.getProperty(settingKeyFour);
                retriesStr = properties.getProperty(settingKeyFive);
                redirectsStr = properties.getProperty(settingKeySix);
                sslStr = properties.getProperty(settingKeySeven);
                keepAliveStr = properties.getProperty(settingKeyEight);
            }

        } catch (IOException e) {
            // A missing asset is expected and only logged at debug level; every setting then takes
            // its default.
            if (e instanceof FileNotFoundException) {
                if (Logger3.enabled) {
                    Logger3.debug(ConfigLoader.class,
                            StringCipher.decryptString(""));
                }
            } else {
                // Other read failures are printed but not rethrown, so the defaults are used here
                // as well.
                e.printStackTrace();
            }
        } finally {
            // Closed in finally so the stream is released even when load throws partway through.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // An on/off value must match one of exactly two accepted strings, or construction fails
        // with IllegalStateException; the field is true only for one of them.
        if (compression != null) {
            if (!compression.equals(StringCipher.decryptString(""))
                    && !compression.equals(StringCipher.decryptString(""))) {
                throw new IllegalStateException(
                        MessageFormatter.format(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""), StringCipher.decryptString(""),
                                StringCipher.decryptString(""))
                );
            }
            this.useCompression = compression.equals(StringCipher.decryptString(""));
        } else {
            // Compression, cache, redirects and keep-alive default to false when their key is
            // absent.
            this.useCompression = false;
        }

        if (cache != null) {
            if (!cache.equals(StringCipher.decryptString(""))
                    && !cache.equals(StringCipher.decryptString(""))) {
                throw new IllegalStateException(
                        MessageFormatter.format(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""), StringCipher.decryptString(""),
                                StringCipher.decryptString(""))
                );
            }
            this.useCache = cache.equals(StringCipher.decryptString(""));
        } else {
            this.useCache = false;
        }

        if (cacheLimit != null) {
            // Negative limits are raised to zero, so "-5" gives 0; non-numeric text throws
            // NumberFormatException out of the constructor.
            this.maxEntries = Math.max(0, Integer.valueOf(cacheLimit));
        } else {
            // The default holds 65536 entries when no limit is configured.
            this.maxEntries = 65536;
        }

        if (timeoutStr != null) {
            // Parsed as long and floored at zero, so "-100" gives 0; the default is 2000 ms.
            this.timeoutMillis = Math.max(0L, Long.valueOf(timeoutStr));
        } else {
            this.timeoutMillis = 2000L;
        }

        if (retriesStr != null) {
            // Unlike the other numbers, retries are bounded on both sides by clampRetries.
            this.retryCount = clampRetries(Integer.valueOf(retriesStr));
        } else {
            this.retryCount = 3;
        }

        if (redirectsStr != null) {
            if (!redirectsStr.equals(StringCipher.decryptString(""))
                    && !redirectsStr.equals(StringCipher.decryptString(""))) {
                throw new IllegalStateException(
                        MessageFormatter.format(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""), StringCipher.decryptString(""),
                                StringCipher.decryptString(""))
                );
            }
            this.allowRedirects = redirectsStr.equals(StringCipher.decryptString(""));
        } else {
            this.allowRedirects = false;
        }

        if (sslStr != null) {
            if (!sslStr.equals(StringCipher.decryptString(""))
                    && !sslStr.equals(StringCipher.decryptString(""))) {
                throw new IllegalStateException(
                        MessageFormatter.format(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""), StringCipher.decryptString(""),
                                StringCipher.decryptString(""))
                );
            }
            this.verifySsl = sslStr.equals(StringCipher.decryptString(""));
        } else {
            // SSL verification is the only on/off setting that defaults to true.
            this.verifySsl = true;
        }

        if (keepAliveStr != null) {
            if (!keepAliveStr.equals(StringCipher.decryptString(""))
                    && !keepAliveStr.equals(StringCipher.decryptString(""))) {
                throw new IllegalStateException(
                        MessageFormatter.format(
                                StringCipher.decryptString(""),
                                StringCipher.decryptString(""), StringCipher.decryptString(""),
                                StringCipher.decryptString(""))
                );
            }
            this.keepAlive = keepAliveStr.equals(StringCipher.decryptString(""));
        } else {
            this.keepAlive = false;
        }

        // Logs the elapsed milliseconds and every final value as label/value pairs, only when
        // logging is enabled.
        if (Logger3.enabled) {
            Logger3.info(ConfigLoader.class,
                    StringCipher.decryptString(""),
                    System.currentTimeMillis() - startTime,
                    StringCipher.decryptString(""), useCompression,
                    StringCipher.decryptString(""), useCache,
                    StringCipher.decryptString(""), maxEntries,
                    StringCipher.decryptString(""), timeoutMillis,
                    StringCipher.decryptString(""), retryCount,
                    StringCipher.decryptString(""), allowRedirects,
                    StringCipher.decryptString(""), verifySsl,
                    StringCipher.decryptString(""), keepAlive
            );
        }
    }

    /**
     * Each field is assigned exactly once on every constructor path, so all are set before
     * getInstance returns.
     */
    public final boolean useCompression;
    public final boolean useCache;
    public final int maxEntries;
    public final long timeoutMillis;
    public final int retryCount;
    public final boolean allowRedirects;
    public final boolean verifySsl;
    public final boolean keepAlive;

    /**
     * Clamps to the range 1 through 12 and logs a warning whenever it changes the value: 20 gives
     * 12, 0 gives 1, 5 stays 5.
     */
    public static int clampRetries(int retries) {
        final Integer max = 12;
        final Integer min = 1;

        if (retries > max) {
            Logger3.warn(ConfigLoader.class,
                    StringCipher.decryptString(""),
                    retries, max, max
            );
            return max;
        } else if (retries < min) {
            Logger3.warn(ConfigLoader.class,
                    StringCipher.decryptString(""),
                    retries, min, min
            );
            return min;
        }
        return retries;
    }

    /**
     * Holder idiom: the JVM runs this class's static initializer once, on the first getInstance
     * call, which gives lazy and thread-safe construction without explicit locking.
     */
    public static class InstanceHolder {
        private static final ConfigLoader instance = new ConfigLoader();

        public static ConfigLoader getInstance() {
            return instance;
        }
    }
}
