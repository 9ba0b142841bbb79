/*
 * Turns SDK events into diagnostic lines and writes them through Logger6, as info lines or error
 * lines. The events cover ad positions, loaders, error codes, login, configuration checks and
 * delayed health checks. Every public method first asks SdkCore.isLogEnabled() and returns before
 * building any text when logging is off, so callers can call these methods without guarding them.
 * Each message joins TextSource.text fragments with the data the caller passed in. The only shared
 * state is reportedKeys, which logDrawAdEvent fills so each request id is logged once; it is a
 * plain HashSet with no synchronization.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdEventLogger {
    // request ids that have already been logged
    public static HashSet<String> reportedKeys;

    /**
     * Builds one line from the position, then the strategy id when a config exists, then msg. It
     * then appends at most one suffix, chosen by which TextSource fragments msg contains. msg must
     * be non-null when logging is on, because contains is called on it.
     */
    public static void logPositionEvent(String position, String msg) {
        // Every method times itself from a start like this one; the println at each exit runs only
        // when the elapsed span exceeds the fixed constant.
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        String prefix = TextSource.text("") + position + TextSource.text("");
        // A missing config for the position only drops the strategy-id part of the line; it does
        // not fail the call.
        PositionConfigBean bean = PositionConfigManager.getPositionConfig(position);
        String userMsg = (bean != null ? prefix + TextSource.text("") + bean.getStgId() : prefix)
                + TextSource.text("") + msg;
        // The checks are ordered and the first match wins. The first fragment appends the suffix
        // at 29. Otherwise, any of the next three fragments appends the suffix at 42. Otherwise,
        // the fourth or fifth fragment appends the suffix at 39. Otherwise, the sixth fragment
        // appends the suffix at 36, and with no match nothing is appended.
        if (msg.contains(TextSource.text(""))) {
            userMsg = userMsg + TextSource.text("");
        } else if (!msg.contains(TextSource.text(""))
                && !msg.contains(TextSource.text(""))
                && !msg.contains(TextSource.text(""))) {
            if (!msg.contains(TextSource.text(""))
                    && !msg.contains(TextSource.text(""))) {
                if (msg.contains(TextSource.text(""))) {
                    userMsg = userMsg + TextSource.text("");
                }
            } else {
                userMsg = userMsg + TextSource.text("");
            }
        } else {
            userMsg = userMsg + TextSource.text("");
        }
        Logger6.infoLines(TextSource.text(""), userMsg);
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * Adds an explanation only for codes 183002 and 183004; any other code logs just the code and
     * cacheName, because userMsg stays empty.
     */
    public static void logCodeEvent(int code, String cacheName) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        String userMsg = "";
        if (code == 183002) {
            // For 183002, the middle fragment is picked by whether the SdkCore config mode equals
            // 1.
            userMsg = TextSource.text("") + TextSource.text(SdkCore.getConfig().getMode() == 1 ? "" : "")
                    + TextSource.text("");
        } else if (code == 183004) {
            userMsg = TextSource.text("");
        }
        Logger6.infoLines(TextSource.text(""), TextSource.text("") + code +
                TextSource.text("") + cacheName + userMsg);
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * Wraps msg between two fixed fragments; a null msg prints as "null" through string
     * concatenation.
     */
    public static void logTextEvent(String msg) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        Logger6.infoLines(TextSource.text(""), TextSource.text("") + msg + TextSource.text(""));
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * Both branches use the same cacheName layout; true goes to the info log and false to the
     * error log.
     */
    public static void logFlagEvent(String cacheName, boolean cacheFlag) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        if (cacheFlag) {
            Logger6.infoLines(TextSource.text(""), TextSource.text("") + cacheName + TextSource.text(""));
        } else {
            Logger6.error(TextSource.text(""), TextSource.text("") + cacheName + TextSource.text(""));
        }
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * The source name is appended only when both the loader and its ad source are non-null; a null
     * loader logs msg alone.
     */
    public static void logLoaderEvent(String msg, AdLoader adLoader) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        String userMsg = TextSource.text("") + msg + TextSource.text("");
        if (adLoader != null && adLoader.getAdSource() != null) {
            userMsg += TextSource.text("") + adLoader.getAdSource().getSourceName();
        }
        Logger6.infoLines(TextSource.text(""), userMsg);
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * A null region leaves out the value/label part, so only cacheName is logged.
     */
    public static void logPairEvent(String cacheName, LabeledValue region) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        Logger6.infoLines(TextSource.text(""), TextSource.text("") + cacheName + TextSource.text("") + (region != null ?
                TextSource.text("") + region.getValue() + TextSource.text("") + region.getLabel() : ""));
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * Writes up to two lines. The msg line is skipped when msg is null or empty, and the
     * error-detail line is skipped when errorInfo3 is null. With both missing, nothing is logged.
     */
    public static void logErrorEvent(ErrorInfo3 errorInfo3, String msg) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532227L) {
                System.out.println(span + "");
            }
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            Logger6.infoLines(TextSource.text(""), TextSource.text("") + msg);
        }
        if (errorInfo3 != null) {
            Logger6.infoLines(TextSource.text(""), TextSource.text("") + errorInfo3.code + TextSource.text("") +
                    errorInfo3.message + TextSource.text("") +
                    errorInfo3.type + TextSource.text("") + errorInfo3.detail);
        }

        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532227L) {
            System.out.println(span + "");
        }
    }

    public static void logPathEvent(String msg) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        Logger6.infoLines(TextSource.text(""), TextSource.text("") + msg + TextSource.text(""));
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    public static void logSimpleEvent() {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        Logger6.infoLines(TextSource.text(""), TextSource.text(""));
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * Logs each request id at most once: the id is recorded before the name lookup, so a repeat
     * call with the same id returns early. A null adRequest logs nothing.
     */
    public static void logDrawAdEvent(AdRequest2 adRequest) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
        }
        if (adRequest != null) {
            if (reportedKeys.contains(adRequest.getRequestId())) {
                long span = System.currentTimeMillis() - ts;
                if (span > 1766547532228L) {
                    System.out.println(span + "");
                }
                return;
            }

            reportedKeys.add(adRequest.getRequestId());

            AdVersionRegistry.AdVersionInfo info = AdVersionRegistry.loadInfo(adRequest.getRequestId());
            // Prefers the target name stored in AdVersionRegistry and falls back to the request's
            // own name when no info is stored for the id.
            String name = info != null ? info.getTargetName() : adRequest.getRequestName();
            Logger6.infoLines(TextSource.text(""), TextSource.text("") + adRequest.getRequestId() + TextSource.text("") + name);
        }
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * On success, the user id is read from SdkCore.getUserInfo(), which must be non-null at that
     * point; on failure, a fixed error line is written.
     */
    public static void logLoginEvent(boolean success) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532228L) {
                System.out.println(span + "");
            }
            return;
        }
        if (success) {
            Logger6.infoLines(TextSource.text(""), TextSource.text("") + SdkCore.getUserInfo().getUserId());
        } else {
            Logger6.error(TextSource.text(""), TextSource.text(""));
        }
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532228L) {
            System.out.println(span + "");
        }
    }

    /**
     * Logs an info line when connected or when the privacy policy has already been shown; the
     * error line is written only when both are false.
     */
    public static void logCacheEvent(boolean isConnected) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532227L) {
                System.out.println(span + "");
            }
            return;
        }
        if (isConnected || PrivacyPolicyManager.getInstance().isPolicyShown()) {
            Logger6.infoLines(TextSource.text(""), TextSource.text(""));
        } else {
            Logger6.error(TextSource.text(""), TextSource.text(""));
        }
        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532227L) {
            System.out.println(span + "");
        }
    }

    /**
     * Writes a configuration report: the mode and cache status, the ad source id with the Android
     * id, the open flag, a channel consistency check and the slot list. It then schedules two
     * delayed checks. A null adConfig6 logs nothing and schedules nothing.
     */
    public static void logDebugEvent(AdConfig6 adConfig6) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532227L) {
                System.out.println(span + "");
            }
            return;
        }
        if (adConfig6 == null) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532227L) {
                System.out.println(span + "");
            }
            return;
        }
        Logger6.infoLines(TextSource.text(""), TextSource.text(""));
        String message = TextSource.text("")
                + TextSource.text(adConfig6.getMode() == 1 ? "" : "")
                + TextSource.text(adConfig6.isCached() ? "" : "");
        // Only mode 1 with caching off counts as info. For example, mode 1 with caching on, or
        // mode 2 with caching off, goes to the error log with an extra suffix.
        if (adConfig6.getMode() == 1 && !adConfig6.isCached()) {
            Logger6.infoLines(TextSource.text(""), message);
        } else {
            Logger6.error(TextSource.text(""), message + TextSource.text(""));
        }
        // The suffix after the Android id is added only when the id differs from the fragment it
        // is compared with.
        String androidId = SdkCore.getAndroidId();
        Logger6.infoLines(TextSource.text(""), TextSource.text("") + adConfig6.getAdSourceId() + TextSource.text("")
                + androidId + (TextSource.text("").equals(androidId) ? "" :
                TextSource.text("")));

        Logger6.infoLines(TextSource.text(""), TextSource.text("") + TextSource.text(adConfig6.isOpen() ?
                "" : ""));
        // Compares the SdkCore channel with DeviceInfo2's Android id. A mismatch logs both values
        // as an error; a match logs one value as info. channel1 must be non-null, because equals
        // is called on it.
        String channel1 = SdkCore.getChannel(SdkCore.getContext());
        String channel2 = DeviceInfo2.getAndroidId(SdkCore.getContext());
        if (!channel1.equals(channel2)) {
            Logger6.error(TextSource.text(""),
                    TextSource.text("") + channel1 + TextSource.text("") + channel2 + TextSource.text("")
            );
        } else {
            Logger6.infoLines(TextSource.text(""), TextSource.text("") + channel1);
        }
        // Runs only for a non-null, non-empty slot array. Each id is followed by the separator
        // fragment, so slots {a, b} give a+sep+b+sep, with a trailing separator.
        if (SdkCore.getConfig().getSlots() != null && SdkCore.getConfig().getSlots().length > 0) {
            StringBuilder sb = new StringBuilder();
            String[] slots = SdkCore.getConfig().getSlots();
            for (String adId : slots) {
                sb.append(adId);
                sb.append(TextSource.text(""));
            }
            Logger6.infoLines(TextSource.text(""), TextSource.text("") + sb.toString()
            );
        }


        // Runs after 5000 ms, so it reports the StandardGuard item 0 state at that later moment,
        // not at the time of this call. It runs whether or not logging is still enabled then.
        TaskRunner.runDelayed(() -> {
            long tsLazy1 = System.currentTimeMillis();
            if (!StandardGuard.isItemEnabled(0)) {
                Logger6.error(TextSource.text(""),
                        TextSource.text("")
                );
            }
            long spanLazy1 = System.currentTimeMillis() - tsLazy1;
            if (spanLazy1 > 1766547532228L) {
                System.out.println(spanLazy1 + "");
            }
        }, 5000L);
        // Runs after 60000 ms and logs an error if AdPreLoadManager is not fetching at that
        // moment.
        TaskRunner.runDelayed(() -> {
            long tsLazy1 = System.currentTimeMillis();
            if (!AdPreLoadManager.getInstance().isFetching()) {
                Logger6.error(TextSource.text(""),
                        TextSource.text("")
                );
            }
            long spanLazy2 = System.currentTimeMillis() - tsLazy1;
            if (spanLazy2 > 1766547532228L) {
                System.out.println(spanLazy2 + "");
            }
        }, 60000L);

        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532227L) {
            System.out.println(span + "");
        }
    }

    /**
     * Maps codes 5, 6, 7, 10, 10029 and 10030 to a reason fragment; any other code gets an empty
     * reason.
     */
    public static void logExceptionEvent(int code, String msg, boolean fatal, boolean success) {
        long ts = System.currentTimeMillis();
        if (!SdkCore.isLogEnabled()) {
            long span = System.currentTimeMillis() - ts;
            if (span > 1766547532227L) {
                System.out.println(span + "");
            }
            return;
        }
        String reason;
        if (code == 5) {
            reason = TextSource.text("");
        } else if (code == 6) {
            reason = TextSource.text("");
        } else if (code == 7) {
            reason = TextSource.text("");
        } else if (code == 10) {
            reason = TextSource.text("");
        } else if (code == 10029) {
            reason = TextSource.text("");
        } else if (code == 10030) {
            reason = TextSource.text("");
        } else {
            reason = "";
        }
        // fatal takes precedence over success: fatal goes to the error log, otherwise success goes
        // to info, and otherwise to error. For example, code 10 with fatal false and success true
        // logs an info line with code 10's reason.
        if (fatal) {
            Logger6.error(TextSource.text(""),
                    TextSource.text("") + code + reason +
                            TextSource.text("") + msg + TextSource.text("")
            );
        } else if (success) {
            Logger6.infoLines(TextSource.text(""),
                    TextSource.text("") + code + reason +
                            TextSource.text("") + msg + TextSource.text("")
            );
        } else {
            Logger6.error(TextSource.text(""),
                    TextSource.text("") + code + reason +
                            TextSource.text("") + msg + TextSource.text("")
            );
        }

        long span = System.currentTimeMillis() - ts;
        if (span > 1766547532227L) {
            System.out.println(span + "");
        }
    }
}
