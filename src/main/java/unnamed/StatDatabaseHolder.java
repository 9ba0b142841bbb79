/*
 * Lazily builds one Room database for statistics events and names its file after the current
 * process. The constructor gets its Context from a registered DeviceInfo service, or from
 * StatCacheManager when there is none. getStatDao goes through getDatabase, so the DAO always
 * comes from the single shared database.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.StatCacheManager;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

    private static volatile StatDatabaseHolder instance;
    private final StatDatabase database;

    public static StatEventDao getStatDao() {
        return StatDatabaseHolder.getDatabase().statDao();
    }

    public static StatDatabase getDatabase() {
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (instance == null) {
                    instance = new StatDatabaseHolder();
                }
            }
        }

        return instance.database;
    }

    private StatDatabaseHolder() {
        ContextProvider provider = (DeviceInfo) ServiceLocator.get(DeviceInfo.class);
        Context application;
        // ServiceLocator may return null when no DeviceInfo is registered; the fallback supplies
        // the Context instead.
        if (provider != null) {
            application = provider.getContext();
        } else {
            application = StatCacheManager.get();
        }

        String processName = AppPackageUtils.getCurrentProcessName(application);
        // If the process name cannot be resolved, the package name is used in its place.
        if (processName == null) {
            processName = application.getPackageName();
        }

        // Two regex replacements rewrite the process name, and a prefix is then added to form the
        // database file name.
        String databaseName = processName.replaceAll(StringCipher.decryptString(""),
                StringCipher.decryptString(""))
                .replaceAll(StringCipher.decryptString(""),
                        StringCipher.decryptString(""));
        databaseName =StringCipher.decryptString("") + databaseName;
        database = Room.databaseBuilder(application, StatDatabase.class, databaseName).build();
    }
}
