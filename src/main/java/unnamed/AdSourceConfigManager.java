/*
 * Keeps the ad-source id configs, loaded from `AdConfigCache`, in a map keyed by source name
 * behind a static instance. `init` must run before `getInstance`, which throws
 * `IllegalStateException` until then. `reset` clears the current map and loads it again, and
 * `getConfig` looks up one source, returning null when nothing matches.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {

    /**
     * Returns a new empty map when no configs are loaded, so callers never receive null; changes
     * made to that map are not kept.
     */
    public Map<String, AdSourceIDConfig> getConfigs() {
		long _start = System.currentTimeMillis();
		if (this.configs == null) {
			Map<String, AdSourceIDConfig> _r = new HashMap<>();
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
			return _r;
		}
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
		return this.configs;
	}

    private static AdSourceConfigManager instance;
    private Map<String, AdSourceIDConfig> configs;
    public static final String logTag = StringDecoder.decryptString("");

    private AdSourceConfigManager() {
        configs = new HashMap<>();
    }

    /**
     * Equivalent to `init(null)`; the context argument plays no part in loading.
     */
    public static void init() {
		long _start = System.currentTimeMillis();
		init(null);
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
	}

    @Deprecated
    public static void init(Context context) {
		long _start = System.currentTimeMillis();
		// Creates the instance only once, but every call replaces its map with a fresh read from
		// `AdConfigCache`.
		if (instance == null) {
			instance = new AdSourceConfigManager();
		}
		instance.configs = AdConfigCache.getSourceIdConfigs();
		if (AdLogger.isEnabled()) {
			AdLogger.debugAt(logTag, StringDecoder.decryptString("") + instance.configs.toString(), 2);
		}
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
	}

    /**
     * Clears the map held now, then runs `init` to load the configs again; if `init` was never
     * called, this simply performs the first `init`.
     */
    public static void reset() {
		long _start = System.currentTimeMillis();
		if (instance != null) {
			instance.configs.clear();
		}
		init();
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
	}

    /**
     * Fails fast with `IllegalStateException` when `init` has not been called, instead of
     * returning null.
     */
    public static AdSourceConfigManager getInstance() {
		long _start = System.currentTimeMillis();
		if (instance == null) {
			IllegalStateException e = new IllegalStateException(StringDecoder.decryptString(""));
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
			throw e;
		}
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
		return instance;
	}

    /**
     * Returns null both when no map is loaded and when the source key is absent; a key mapped to
     * null also yields null.
     */
    public AdSourceIDConfig getConfig(String source) {
		long _start = System.currentTimeMillis();
		if (configs == null) {
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
			return null;
		}
		if (!configs.containsKey(source)) {
			long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
			return null;
		}
		AdSourceIDConfig config = configs.get(source);
		long _elapsed = System.currentTimeMillis() - _start;if (_elapsed > 1766547531986L){System.out.println(_elapsed + "");}
		return config;
	}
}
