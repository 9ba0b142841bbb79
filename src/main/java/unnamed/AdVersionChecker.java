/*
 * Checks the registered version of each ad source type against a required minimum. For every
 * CheckAdType value, `init` looks up an entry by the type's ad source name and records either the
 * entry's target name or a marker for a missing entry, then adds one summary int entry.
 * `checkCatch` repeats the lookup, skips types with no entry, and reports the first type whose
 * registered code is below the minimum with toasts and a delayed message task.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.talratra.guang.support.debug.check.CheckAdType;
import com.talratra.guang.support.debug.check.VersionAccessError;

import java.util.Arrays;
import java.util.List;

public class AdVersionChecker extends SettingsGroup {

    /**
     * Built once from all CheckAdType values in declaration order; `Arrays.asList` gives a
     * fixed-size list, so both `init` and `checkCatch` walk the same types in the same order.
     */
    private final List<CheckAdType> adTypes;

    public AdVersionChecker(SettingsGroup parent) {
        super(parent);
        adTypes = Arrays.asList(CheckAdType.values());
    }

    /**
     * Always ends by throwing, so `VersionAccessError` must be an unchecked type, because the
     * method declares no `throws` clause.
     */
    public static void throwVersionError(String key) {
        long startTime = System.currentTimeMillis();
        VersionAccessError versionAccessError = new VersionAccessError(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547538428L) {
            System.out.println("" + elapsed);
        }
        throw versionAccessError;
    }

    /**
     * For a type with no registry entry, calls `addPrefixed` and appends its key to a
     * comma-separated summary; otherwise stores the entry's target name under that key.
     */
    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        StringBuilder tipsShow = new StringBuilder();
        String key;
        for (CheckAdType adType : adTypes) {
            AdVersionRegistry.AdVersionInfo item = lookupEntry(adType.getAdSourceName());
            key = adType.getName() + StringCipher.decryptString("");
            if (item == null) {
                addPrefixed(key);
                tipsShow.append(StringCipher.decryptString("")).append(key).append(',');
            } else {
                addStringEntry(key, item.getTargetName());
            }
        }
        // An empty summary means every type has an entry and gives the value 100; otherwise the
        // value is -1 and the text is the summary with its trailing comma cut off, so keys "a,"
        // and "b," give "a,b".
        if (TextUtils.isEmpty(tipsShow)) {
            addIntEntry(StringCipher.decryptString(""), 100, StringCipher.decryptString(""));
        } else {
            addIntEntry(StringCipher.decryptString(""), -1, tipsShow.substring(0, tipsShow.length() - 1));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547538428L) {
            System.out.println("" + elapsed);
        }
    }

    /**
     * Returns true as soon as one registered type is too old; types with no entry never trigger
     * it.
     */
    @Override
    public boolean checkCatch(Context context) {
        long startTime = System.currentTimeMillis();
        for (CheckAdType adType : adTypes) {
            AdVersionRegistry.AdVersionInfo item = lookupEntry(adType.getAdSourceName());
            if (item == null) {
                continue;
            }
            // A code equal to the minimum passes; only a strictly lower code is reported.
            if (item.targetCode < adType.getMinVersionCode()) {
                String name = adType.getName();
                String error = StringCipher.decryptString("") + name + StringCipher.decryptString("") + adType.getVersion();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                Toast.makeText(context, error, Toast.LENGTH_LONG).show();
                // Queues the same message to run 10000 ms later, in addition to the toasts.
                TaskRunner.runDelayed(new MessageTask(error), 10000L);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547538428L) {
                    System.out.println("" + elapsed);
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547538428L) {
            System.out.println("" + elapsed);
        }
        return false;
    }

    /**
     * Always returns null.
     */
    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547538428L) {
            System.out.println("" + elapsed);
        }
        return null;
    }
}
