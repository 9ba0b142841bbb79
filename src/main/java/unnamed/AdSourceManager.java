/*
 * Builds and keeps one process-wide registry of ad-platform adapters, together with a set of
 * upper-cased keys for sources that loaded successfully. Creating the manager through initialize
 * runs a fixed series of built-in loads, each gated on an app id or key resolved from the SDK
 * config. It may then start the preset adapters, and it finally loads any extra items listed by
 * ItemRegistry. Each of those loads goes through loadSource and createAdapter, which yield a real
 * adapter, a wrapped item or a placeholder; only non-placeholders become active. Later,
 * loadConfigs adds sources from the ID configs, and the init methods start single adapters and
 * report back through callbacks.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告源管理类
 * 负责管理各个广告平台的适配器
 */
public class AdSourceManager {

    /**
     * Class registry that loadConfigs consults to choose the reflective path through
     * loadRegisteredAdapter. Keys are compared exactly as given, with no upper-casing.
     */
    private static final Map<String, Class<? extends AdRequest2>> adapterClasses = new HashMap<>();

    /**
     * Bindings keyed by their target descriptor. registerConfig writes them and getConfig reads
     * them, whether or not a manager instance exists.
     */
    private static final Map<String, ClassBinding> configMap = new HashMap<>();

    /**
     * Supplies the app ids and keys that gate each built-in load in initAdapters.
     */
    private AdConfig6 sdkConfig;

    /**
     * loadAdapter stores entries under the load key, while addAdapter and loadRegisteredAdapter
     * store them under the adapter's own getSourceName, so one adapter may sit under different
     * names depending on the path. Placeholder adapters are stored here as well.
     */
    private Map<String, AdRequest2> adapters;

    // 记录已成功加载的广告来源
    private Set<String> activeNames;

    /**
     * Set once by initialize and never reset, so every later initialize call returns the first
     * manager and ignores its config argument.
     */
    private static AdSourceManager instance;

    /**
     * Lets startAll walk the preset adapters only once per manager.
     */
    private boolean initialized = false;


    /**
     * Keys that startAll tries to start; each is looked up in adapters, and a key with no stored
     * adapter is skipped.
     */
    private final String[] fallbackKeys = {
       StringCipher.decryptString("")
    };

    private AdSourceManager(AdConfig6 sdkConfig) {
        this.sdkConfig = sdkConfig;
        // activeNames must exist before initAdapters runs, because every successful load adds to
        // it.
        this.activeNames = new HashSet<>();
        initAdapters();
    }

    /**
     * Reuses and clears the map if it already exists. The order matters: built-ins load first so
     * loadExternalSources finds them in activeNames and skips duplicates, and startAll runs only
     * after the presets have had a chance to load.
     */
    private void initAdapters() {
        long startTime = System.currentTimeMillis();
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }
        // Each call passes a platform key and its resolved credentials; if any credential resolves
        // to null or empty, anyEmpty makes loadSource skip that platform and nothing is stored for
        // it.
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));

        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")), sdkConfig.resolveAppKey(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")), sdkConfig.resolveAppKey(StringCipher.decryptString("")));

        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")), sdkConfig.resolveAppKey(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        // Passes a fixed fragment instead of a config lookup, so this load does not depend on
        // sdkConfig.
        loadSource(StringCipher.decryptString(""), StringCipher.decryptString(""));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));

        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")), sdkConfig.resolveAppKey(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")));
        loadSource(StringCipher.decryptString(""), sdkConfig.resolveAppId(StringCipher.decryptString("")), sdkConfig.resolveAppKey(StringCipher.decryptString("")));

        // When the environment is not ready, the presets stay uninitialized until startAll or
        // startAdapter is called later.
        if (isEnvironmentReady()) {
            startAll();
        }
        // Runs last so keys already activated above are detected and skipped with a warning.
        loadExternalSources();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    /**
     * 添加适配器（此方法实际为根据类型直接创建）
     */
    private void addAdapter(String sourceType, Class<? extends AdRequest2> adapterClass) {
        long startTime = System.currentTimeMillis();
        AdRequest2 adapter = null;
        try {
            // Reflective creation needs an accessible no-arg constructor; any failure is printed
            // and the adapter is dropped without marking its type active.
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            // Stored under the adapter's own name, while the active set receives the upper-cased
            // sourceType.
            adapters.put(adapter.getSourceName(), adapter);
            activeNames.add(sourceType.toUpperCase());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    /**
     * 根据给定的源类型键加载适配器。
     *
     * @param key          源类型的键。
     * @param keyFragments 键的可选片段，任一为空时不加载。
     * @return 如果适配器成功加载，则返回 true，否则返回 false。
     */
    private boolean loadSource(String key, String... keyFragments) {
        long startTime = System.currentTimeMillis();
        // anyEmpty returns false for an empty fragment list, so loadSource(key) with no fragments
        // always loads. loadSource(key, "id", "") loads nothing and returns false.
        if (!anyEmpty(keyFragments)) {
            boolean ok = loadAdapter(key);
            // checkVersion either returns true or throws, so a non-placeholder adapter is marked
            // active unless the debug version check throws, and that exception propagates to the
            // caller.
            if (ok && checkVersion(key)) {
                activeNames.add(key.toUpperCase());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
            // Reports only whether a real adapter was created, not the version outcome.
            return ok;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return false;
    }

    private boolean loadAdapter(String key) {
        long startTime = System.currentTimeMillis();
        AdRequest2 adapter = createAdapter(key);
        // The result is stored even when it is a TaggedHandler placeholder, so getAdapter returns
        // the placeholder rather than null for a key that was tried but not known.
        adapters.put(key, adapter);
        // A placeholder means neither AdapterRegistry nor ItemRegistry knew the key.
        boolean result = !(adapter instanceof TaggedHandler);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return result;
    }

    /**
     * 检查特定适配器的版本。
     * <p>
     * 该方法通过将已加载的版本信息与注册的最新版本信息进行比较来检查适配器版本。
     * 如果已加载的版本低于注册的最新版本并且应用程序处于调试模式，
     * 则会抛出异常。如果未启用调试模式，则版本检查无效。
     *
     * @param key 要检查的适配器的键
     * @return 如果版本检查通过或调试模式未激活，则为 true
     * @throws RuntimeException 如果已加载的适配器版本低于注册的最新版本并且应用程序处于调试模式
     */
    private boolean checkVersion(String key) {
        long startTime = System.currentTimeMillis();
        // Versions are compared only in debug mode; otherwise the check passes.
        if (AppBootstrap.isDebug()) {
            AdVersionRegistry.AdVersionInfo loadInfo = AdVersionRegistry.loadInfo(key);
            AdVersionRegistry.AdVersionInfo registryInfo = AdVersionRegistry.getVersionInfo(key);
            // Example: a loaded target code of 3 against a registry code of 5 throws, naming the
            // key and the registry target name. Equal or higher codes pass, and so does a null
            // loadInfo.
            if (loadInfo != null && loadInfo.getTargetCode() < registryInfo.getTargetCode()) {
                RuntimeException error = new RuntimeException(StringCipher.decryptString("") + key
                        + StringCipher.decryptString("") + registryInfo.getTargetName());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532145L) { System.out.println(elapsed + ""); }
                throw error;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532145L) { System.out.println(elapsed + ""); }
            return true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532145L) { System.out.println(elapsed + ""); }
        return true;
    }

    /**
     * 注册类绑定配置
     *
     * @param config 类绑定配置
     */
    public static void registerConfig(ClassBinding config) {
        long startTime = System.currentTimeMillis();
        // Null configs and empty descriptors are dropped. Registering the same descriptor again
        // replaces the earlier binding.
        if (config == null || TextUtils.isEmpty(config.targetDescriptor)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
            return;
        }
        configMap.put(config.targetDescriptor, config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    private void loadExternalSources() {
        long startTime = System.currentTimeMillis();
        List<AdItem> assets = ItemRegistry.listAll();
        for (AdItem o : assets) {
            String key = o.getSourceKey();
            if (TextUtils.isEmpty(key)) {
                Logger6.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + o.getClass().getCanonicalName() + StringCipher.decryptString(""));
                continue;
            }
            // The duplicate check is case-insensitive in effect, because activeNames holds
            // upper-cased keys.
            if (!activeNames.contains(key.toUpperCase())) {
                // Passes one fixed fragment, so item loads follow the same empty-fragment rule as
                // the built-ins.
                loadSource(key, StringCipher.decryptString(""));
            } else {
                Logger6.warn(StringCipher.decryptString(""), "");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    private boolean isEnvironmentReady() {
        long startTime = System.currentTimeMillis();
        // With no bootstrap config, startAll would have no config to hand to adapter.init.
        if (AppBootstrap.getConfig() == null) {
            long e4 = System.currentTimeMillis() - startTime;
            if (e4 > 1766547532145L) { System.out.println(e4 + ""); }
            return false;
        }
        // An enabled ConfigManager5 also holds back startAll, so the presets wait for an explicit
        // start.
        if (ConfigManager5.getInstance().isEnabled()) {
            long e3 = System.currentTimeMillis() - startTime;
            if (e3 > 1766547532145L) { System.out.println(e3 + ""); }
            return false;
        }
        long e2 = System.currentTimeMillis() - startTime;
        if (e2 > 1766547532145L) { System.out.println(e2 + ""); }
        return true;
    }

    public static AdSourceManager initialize(AdConfig6 config) {
        long startTime = System.currentTimeMillis();
        try {
            // Double-checked creation; on the first call the whole load sequence runs inside the
            // class lock.
            if (instance == null) {
                synchronized (AdSourceManager.class) {
                    if (instance == null) {
                        instance = new AdSourceManager(config);
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        }
    }

    /** Whether the sources have been set up (initialize, once the SDK's user config came). */
    public static boolean isCreated() {
        return instance != null;
    }

    public static AdSourceManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdSourceManager result = instance;
        // Throws rather than returning null, so initialize must come first.
        if (result == null) {
            RuntimeException error = new RuntimeException(StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
            throw error;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return result;
    }

    private void loadRegisteredAdapter(String key, String... keyFragments) {
        long startTime = System.currentTimeMillis();
        Class<? extends AdRequest2> clazz = adapterClasses.get(key);
        // An unregistered key is rejected with IllegalArgumentException before the fragments are
        // checked.
        if (clazz == null) {
            IllegalArgumentException ex = new IllegalArgumentException(StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
            throw ex;
        }
        // Uses the same empty rule as loadSource: any empty fragment logs a warning and nothing is
        // stored.
        if (!anyEmpty(keyFragments)) {
            AdRequest2 adapter = null;
            try {
                adapter = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.warn(null, clazz.getSimpleName() + StringCipher.decryptString(""));
                adapter = null;
            }
            if (adapter != null) {
                // Unlike loadSource, this path runs no version check before marking the key
                // active.
                adapters.put(adapter.getSourceName(), adapter);
                activeNames.add(key.toUpperCase());
                Logger6.infoAt(null, StringCipher.decryptString("") + adapter.getClass().getSimpleName(), 2);
            }
        } else {
            Logger6.warn(null, StringCipher.decryptString("") + clazz.getSimpleName() + StringCipher.decryptString(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    public AdRequest2 getAdapter(String sourceName) {
        long startTime = System.currentTimeMillis();
        // Returns null for keys never attempted and a placeholder for keys that were attempted but
        // unknown.
        AdRequest2 adapter = adapters.get(sourceName);
        final AdRequest2 result = adapter;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return result;
    }

    public void loadConfigs() {
        long startTime = System.currentTimeMillis();
        // Meant to run after initialize, since it adds only sources that are not yet active.
        AdSourceConfigManager configManager = AdSourceConfigManager.getInstance();
        Map<String, AdSourceIDConfig> configs = configManager.getConfigs();
        for (String sourceName : configs.keySet()) {
            AdSourceIDConfig iDConfig = configs.get(sourceName);
            // sourceName is compared exactly with activeNames, which holds upper-cased keys, so a
            // lower-case name passes this check even if that platform already loaded. Entries with
            // a null config are only logged.
            if (!activeNames.contains(sourceName) && iDConfig != null) {
                List<String> params = new ArrayList<>();
                // Empty credentials are left out rather than passed on, so anyEmpty never sees one
                // here. Example: appId "a", appKey "", appSecret "s" gives ["a","s"]. All three
                // empty gives [], and the load still proceeds.
                if (!TextUtils.isEmpty(iDConfig.appId)) {
                    params.add(iDConfig.appId);
                }
                if (!TextUtils.isEmpty(iDConfig.appKey)) {
                    params.add(iDConfig.appKey);
                }
                if (!TextUtils.isEmpty(iDConfig.appSecret)) {
                    params.add(iDConfig.appSecret);
                }
                String[] configKeys = params.toArray(new String[0]);
                if (AppBootstrap.isDebug()) {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + sourceName + " " + iDConfig.toString());
                    // 仅记录参数个数，避免在日志中输出密钥
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + sourceName + " " + configKeys.length);
                }
                // The check uses the map key sourceName, but the load passes iDConfig.platform,
                // which loadRegisteredAdapter looks up again and throws on if it is absent.
                if (adapterClasses.containsKey(sourceName)) {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    loadRegisteredAdapter(iDConfig.platform, configKeys);
                } else {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    // Any other platform goes through the normal createAdapter path.
                    loadSource(iDConfig.platform, configKeys);
                }
            } else {
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + sourceName + StringCipher.decryptString(""));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    private boolean anyEmpty(String... values) {
        long startTime = System.currentTimeMillis();
        boolean ret = false;
        boolean hit = false;
        // A null or empty array counts as nothing empty and yields false. The scan stops at the
        // first empty value: ("a", null, "b") stops at index 1 and returns true.
        if (values != null && values.length != 0) {
            int i = 0;
            while (i < values.length) {
                if (TextUtils.isEmpty(values[i])) {
                    hit = true;
                    break;
                }
                i++;
            }
            ret = hit;
        } else {
            ret = hit;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return ret;
    }

    public List<AdRequest2> getAdapters() {
        long startTime = System.currentTimeMillis();
        // A copy, so callers can iterate while adapters changes; the adapter objects themselves
        // are shared.
        List<AdRequest2> result = new ArrayList<>(adapters.values());
        final List<AdRequest2> value = result;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return value;
    }

    /**
     * 设置所有适配器的启用/禁用状态
     */
    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        if (adapters == null) {
            Logger6.warn(null, StringCipher.decryptString(""));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532145L) { System.out.println(elapsed + ""); }
            return;
        }
        // Applies the same flag to every stored adapter, placeholders included.
        for (AdRequest2 adapter : adapters.values()) {
            adapter.setEnabled(enabled);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532145L) { System.out.println(elapsed + ""); }
    }

    /**
     * 初始化预设的适配器（只执行一次）
     */
    public void startAll() {
        final long startTime = System.currentTimeMillis();
        // Every later call returns at once, even if some presets were missing the first time.
        if (initialized) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
            return;
        }
        for (String source : fallbackKeys) {
            AdRequest2 adapter = getAdapter(source);
            // The check outside the lock skips adapters that are already initialized; the re-check
            // under the key's lock also skips adapters that are still initializing.
            if (adapter != null && !adapter.isInitialized()) {
                synchronized (source) {
                    if (!(adapter.isInitialized() || adapter.isInitializing())) {
                        adapter.init(AppBootstrap.getApplication(), AppBootstrap.getConfig());
                    }
                }
            }
        }
        // Set even when some keys had no adapter, so presets loaded afterwards are not started by
        // startAll.
        initialized = true;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    public void startAdapter(String sourceName) {
        final long startTime = System.currentTimeMillis();
        AdRequest2 adapter = getAdapter(sourceName);
        if (adapter != null && !adapter.isInitialized()) {
            synchronized (sourceName) {
                // Unlike startAll, this re-check does not consult isInitializing.
                if (!adapter.isInitialized()) {
                    adapter.init(AppBootstrap.getApplication(), AppBootstrap.getConfig());
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    public void initAdapter(final String sourceName, final AdRequest2.InitCallback listener) {
        final long startTime = System.currentTimeMillis();
        AdRequest2 adapter = getAdapter(sourceName);
        if (adapter == null) {
            // A missing adapter is reported to the listener as a failure.
            notifyListener(listener, false, StringCipher.decryptString(""));
        } else if (!adapter.isInitialized()) {
            synchronized (sourceName) {
                if (!adapter.isInitialized()) {
                    // The outcome reaches the listener only when the adapter invokes this
                    // callback, which routes it through reportResult to notifyListener.
                    adapter.initWithCallback(AppBootstrap.getApplication(), AppBootstrap.getConfig(), new AdRequest2.InitCallback() {
                        @Override
                        public void onResult(boolean success, String message) {
                            final long callbackStart = System.currentTimeMillis();
                            reportResult(AdSourceManager.this, listener, success, message);
                            final long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1766547532144L) { System.out.println(callbackElapsed + ""); }
                        }
                    });
                } else {
                    // Another thread finished initialization while this one waited for the lock,
                    // so success is reported immediately with an empty message.
                    notifyListener(listener, true, "");
                }
            }
        } else {
            // An adapter that is already initialized reports success at once.
            notifyListener(listener, true, "");
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
    }

    private void notifyListener(AdRequest2.InitCallback listener, boolean success, String message) {
        long startTime = System.currentTimeMillis();
        // A null listener makes every notification a no-op.
        if (listener == null) {
            long elapsed3 = System.currentTimeMillis() - startTime;
            if (elapsed3 > 1766547532144L) { System.out.println(elapsed3 + ""); }
            return;
        }
        listener.onResult(success, message);
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1766547532145L) { System.out.println(elapsed2 + ""); }
    }

    public Set<String> getLoadedSources() {
        long startTime = System.currentTimeMillis();
        // A read-only view of upper-cased keys that reflects later loads.
        Set<String> result = Collections.unmodifiableSet(activeNames);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return result;
    }

    public static void reportResult(AdSourceManager manager, AdRequest2.InitCallback listener, boolean success, String message) {
        long startTime = System.currentTimeMillis();
        // Static bridge that lets the anonymous init callback reach the instance's notifyListener.
        manager.notifyListener(listener, success, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532145L) { System.out.println(elapsed + ""); }
    }

    @Nullable
    public static ClassBinding getConfig(String targetDescriptor) {
        long startTime = System.currentTimeMillis();
        // Returns null when no binding was registered for the descriptor.
        ClassBinding result = configMap.get(targetDescriptor);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return result;
    }

    public AdRequest2 createAdapter(String sourceType) {
        long startTime = System.currentTimeMillis();
        // Lookup order is AdapterRegistry first, then ItemRegistry wrapped in SourceAdapter, and
        // otherwise a TaggedHandler placeholder, so this method never returns null.
        AdRequest2 adapter = AdapterRegistry.findAdapter(sourceType);
        if (adapter != null) {
            Logger6.infoAt(StringCipher.decryptString(""), StringCipher.decryptString("") + sourceType, 2);
        } else {
            AdItem item = ItemRegistry.find(sourceType);
            if (item != null) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + sourceType);
                adapter = new SourceAdapter(item);
            } else {
                Logger6.error(StringCipher.decryptString(""), StringCipher.decryptString("") + sourceType + StringCipher.decryptString("") + sourceType + StringCipher.decryptString("") + sourceType + StringCipher.decryptString(""));
                // The placeholder keeps the map entry non-null while letting loadAdapter report
                // failure through its instanceof check.
                adapter = new TaggedHandler(sourceType);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532144L) { System.out.println(elapsed + ""); }
        return adapter;
    }
}
