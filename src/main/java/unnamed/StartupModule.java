/*
 * Settings group whose init adds different entries depending on whether ServiceLocator has a
 * PluginService registered.
 */
package unnamed;

import android.content.Context;

public final class StartupModule extends SettingsGroup {
    public StartupModule(SettingsGroup parent) {
        super(parent);
    }

    @Override
    public void init(Context context) {
        long start = System.currentTimeMillis();
        PluginService pluginService = ServiceLocator.get(PluginService.class);
        // Without a PluginService only the name-prefixed entry is added, and no class lookup is
        // attempted.
        if (pluginService == null) {
            addPrefixed(getName());
            long duration = System.currentTimeMillis() - start;
            if (duration > 1766547538428L) {
                System.out.println(duration + "");
            }
            return;
        }
        // loadFromClass may return null, in which case no string entry is added, but the tag entry
        // below is still added.
        AdVersionRegistry.AdVersionInfo adVersionInfo = loadFromClass(StringCipher.decryptString(""));
        if (adVersionInfo != null) {
            addStringEntry(getName(), adVersionInfo.targetName);
        }
        addSecondaryPrefixed(getTag());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547538428L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public String getName() {
        long start = System.currentTimeMillis();
        // Name and tag are fixed strings recovered through StringCipher on each call rather than
        // cached.
        String result = StringCipher.decryptString("");
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547538428L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public String getTag() {
        long start = System.currentTimeMillis();
        String result = StringCipher.decryptString("");
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547538428L) {
            System.out.println(duration + "");
        }
        return result;
    }
}
