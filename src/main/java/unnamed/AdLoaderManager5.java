/*
 * Contract for a store of AdLoader instances kept under string keys. It covers adding, fetching,
 * removing and checking loaders, with mode flags on some lookups, and it also inherits the
 * callbacks of AdCallback3.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager5 extends AdCallback3 {

    /**
     * Interface fields are implicitly static and final, so this value is shared by every
     * implementer.
     */
    public static final String KEY = StringCipher.decryptString("");

    void addLoader(String key, AdLoader adLoader);

    void putLoader(String key, AdLoader loader);

    AdLoader[] getLoaderArray(String key, @Nullable AdLoader adLoader, boolean readOnlyWhenNull);

    AdLoader getOrCreateLoader(String key, @Nullable AdLoader o, boolean readOnlyMode);

    AdLoader getLoader(String key);

    AdLoader takeLoader(String key);

    void releaseLoader(String key);

    boolean hasLoader(String key, boolean readOnlyMode);

    int getIntValue(String key, boolean initial);

}
