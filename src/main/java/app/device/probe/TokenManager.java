/*
 * Keeps process-wide token state: a one-time init that stores the app context and registers
 * command handlers, a cache from appId or sdkId to accepted configs, and a set of token observers.
 * registerConfig comes first: it runs init if needed, serializes the config into a JSON array for
 * pgla.a, and caches the config only when that call returns true. getSession and activate then
 * need both the cached config and a non-null pgla.a result for the key. Every entry point except
 * notifyTokenLoaded is synchronized on the class, so none of those run at the same time.
 */
package app.device.probe;

import android.content.Context;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

import unnamed.DelegatingListener;
import unnamed.SdkBridge;

/**
 * 全局 Token 管理器，线程安全。
 * <p>
 * 用法: 先 {@link #registerConfig} 初始化 SDK 并注册配置，
 * 然后通过 {@link #getSession} 获取会话。
 */
public final class TokenManager {
    /**
     * Volatile so the unlocked check in registerConfig sees the write made at the end of init.
     */
    private static volatile boolean initialized;
    public static final int DEFAULT_STATUS = 0;

    // appId/sdkId → config 缓存
    private static final ConcurrentHashMap tokenCache = new ConcurrentHashMap();
    // 全局 token 观察者
    private static CopyOnWriteArraySet observers = new CopyOnWriteArraySet();

    public interface TokenRequestCallback {
        Map<String, String> request(String url, byte[] content);
        void setStatus(int status);
        String getToken();
        void setToken(String token);
        void removeToken(String key);
        void onError(String message);
        void onSuccess(String token);
    }

    /**
     * 初始化 SDK 全局环境（只执行一次）。
     */
    public static synchronized void init(Context context) {
        // Repeat calls return at once; because the flag is set last, an exception partway through
        // leaves it false and the next call reruns every step.
        if (initialized) return;

        // The application context, not the passed one, is stored and handed on; a null context
        // throws here.
        Context appContext = context.getApplicationContext();
        ContextHolder.getInstance().setAppContext(appContext);
        EnvironmentInitializer.init(appContext);

        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});

        // 按命令号注册各处理器
        HandlerRegistry.register(16777218, new Handler16777218());
        HandlerRegistry.register(16777217, new Handler16777217());
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        HandlerRegistry.register(16777219, new Handler16777219());
        HandlerRegistry.register(16777221, new Handler16777221());
        HandlerRegistry.register(16777222, new Handler16777222());
        HandlerRegistry.register(16777223, new Handler16777223());
        HandlerRegistry.register(16777224, new Handler16777224());
        HandlerRegistry.register(16777225, new Handler16777225());
        HandlerRegistry.register(16777226, new Handler16777226());
        HandlerRegistry.register(16777228, new Handler16777228());
        HandlerRegistry.register(16777232, new Handler16777232());
        HandlerRegistry.register(16777233, new Handler16777233());
        HandlerRegistry.register(16777235, new Handler16777235());
        HandlerRegistry.register(16777238, new Handler16777238());
        HandlerRegistry.register(16777239, new Handler16777239());
        HandlerRegistry.register(16777241, new Handler16777241());
        HandlerRegistry.register(16777242, new Handler16777242());
        HandlerRegistry.register(16777243, new Handler16777243());
        HandlerRegistry.register(16777244, new Handler16777244());
        HandlerRegistry.register(16777245, new Handler16777245());
        HandlerRegistry.register(16777246, new Handler16777246());
        HandlerRegistry.register(16777247, new Handler16777247());
        HandlerRegistry.register(16777248, new Handler16777248());
        // ContextInfoHandler and PrefsStringHandler read the context stored above only when they
        // execute, not at registration.
        HandlerRegistry.register(16777249, new ContextInfoHandler());
        HandlerRegistry.register(16777250, new PrefsStringHandler());
        HandlerRegistry.register(16777251, new Handler16777251());
        HandlerRegistry.register(16777240, new Handler16777240());
        HandlerRegistry.register(16777252, new Handler16777252());
        HandlerRegistry.register(16777253, new Handler16777253());
        HandlerRegistry.register(16777254, new Handler16777254());
        HandlerRegistry.register(16777255, new Handler16777255());
        HandlerRegistry.register(16777256, new Handler16777256());
        HandlerRegistry.register(16777257, new Handler16777257());
        HandlerRegistry.register(16777258, new Handler16777258());
        HandlerRegistry.register(16777259, new Handler16777259());
        HandlerRegistry.register(16777261, new Handler16777261());
        HandlerRegistry.register(16777266, new Handler16777266());
        HandlerRegistry.register(16777272, new Handler16777272());
        HandlerRegistry.register(33554435, new Handler33554435());

        // 初始化 DeviceIdManager 与 FetchTokenTask
        DeviceIdManager.initialize();
        // Runs after all handlers are registered; the app context is then passed to pgla.a with
        // command 16777219 as the last step before the flag is set.
        FetchTokenTask.initialize();

        // 将应用 Context 交给 Matrix
        com.volcengine.mobsecBiz.matrix.pgla.a(16777219, 0, 0L, null, appContext);

        initialized = true;
    }

    /**
     * 获取配置指定 appId/sdkId 的 TokenSession。
     * 未初始化、Matrix 无结果或 appId/sdkId 未注册时返回 null。
     */
    public static synchronized TokenSession getSession(String key) {
        // A null key throws even before initialization is checked.
        if (key == null) {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }
        if (!initialized) return null;

        int status = HandlerRegistry.state;

        // A null result ends the lookup before the cache is read; a non-null result must be a
        // Long, or the cast below throws.
        Object activateTime = com.volcengine.mobsecBiz.matrix.pgla.a(67108866, 0, 0L, key, null);
        if (activateTime == null) return null;

        TokenConfig config = (TokenConfig) tokenCache.get(key);
        if (config == null) return null;

        // Each call builds a new TokenSession.
        return new TokenSession(config, ContextHolder.getInstance().getAppContext(), (Long) activateTime);
    }

    /**
     * 激活 TokenSession 并加入配置中的 Token 观察者。
     */
    public static synchronized void activate(String key) {
        // Without a stored context, as before init, activation does nothing.
        if (ContextHolder.getInstance().getAppContext() == null) return;

        TokenConfig config = (TokenConfig) tokenCache.get(key);
        // getSession re-enters the class monitor that this method already holds.
        if (getSession(key) == null || config == null) return;

        // Observers from every activated config build up in the shared copy-on-write set, where an
        // observer added twice is kept once; none are removed here.
        observers.addAll(config.observers);

        // The listener that SdkBridge finds for the key, if there is one, is told of the
        // activation.
        DelegatingListener listener = SdkBridge.findPackage(key);
        if (listener != null) {
            listener.onActivated((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }
    }

    /**
     * 注册全局配置，Matrix 接受后缓存 appId/sdkId → config。
     * 首次调用时先执行 init；已注册的 key 直接返回 false。
     */
    public static synchronized boolean registerConfig(Context context, TokenConfig config) {
        // Both the context and the config are required.
        if (context == null) {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }
        if (config == null) {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }

        String key;
        // appId is used when non-empty, otherwise sdkId; e.g. a null appId with sdkId "x" gives
        // the key "x".
        if (config.appId != null && config.appId.length() > 0) {
            key = config.appId;
        } else {
            key = config.sdkId;
        }
        // A key that is still null or empty throws.
        if (key == null || key.length() <= 0) {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }

        // The class monitor is already held, so the inner block re-enters it; init also sets the
        // flag itself.
        if (!initialized) {
            synchronized (TokenManager.class) {
                if (!initialized) {
                    init(context);
                    initialized = true;
                }
            }
        }

        // A key that is already cached returns false without calling pgla.a, so a registered
        // config cannot be replaced.
        if (tokenCache.containsKey(key)) {
            return false;
        }

        // 序列化 config 为 JSON，作为 payload 传给 Matrix
        JSONArray configArray = new JSONArray();
        // Fields are positional: thirteen strings in this fixed order, then the extras array, then
        // the params array.
        configArray.put(TokenConfig.asTrimmedString(config.appId));
        configArray.put(TokenConfig.asTrimmedString(config.sdkKey));
        configArray.put(TokenConfig.asTrimmedString(config.sdkId));
        configArray.put(TokenConfig.asTrimmedString(config.license));
        configArray.put(TokenConfig.asTrimmedString(StringConstants.getValue()));
        configArray.put(TokenConfig.asTrimmedString(config.tag));
        configArray.put(TokenConfig.asTrimmedString(config.scene));
        configArray.put(TokenConfig.asTrimmedString(config.region));
        configArray.put(TokenConfig.asTrimmedString(config.channel));
        configArray.put(TokenConfig.asTrimmedString(config.eventName));
        // The last three fields are converted with String.valueOf.
        configArray.put(String.valueOf(config.flag));
        configArray.put(String.valueOf(config.timeoutMillis));
        configArray.put(String.valueOf(config.collectMode));

        // Extras are flattened into alternating key and value entries, e.g. {a=1, b=2} becomes [a,
        // 1, b, 2] in the map's iteration order; entries with empty keys are skipped.
        JSONArray extrasArray = new JSONArray();
        for (Map.Entry<String, String> entry : config.extras.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey())) {
                extrasArray.put(TokenConfig.asTrimmedString(entry.getKey()));
                extrasArray.put(TokenConfig.asTrimmedString(entry.getValue()));
            }
        }
        configArray.put(extrasArray);

        // Params use the same flattened key-value layout.
        JSONArray paramsArray = new JSONArray();
        for (Map.Entry<String, String> entry : config.params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey())) {
                if (entry.getKey().equals("") && TextUtils.equals(entry.getValue(), "")) {
                    FeatureSwitch.enabled = false;
                    FeatureSwitch.cachedId = config.errorReason;
                }
                paramsArray.put(TokenConfig.asTrimmedString(entry.getKey()));
                paramsArray.put(TokenConfig.asTrimmedString(entry.getValue()));
            }
        }
        configArray.put(paramsArray);

        String payload = configArray.toString();
        int status = HandlerRegistry.state;
        // A null result would throw when it is unboxed.
        boolean ok = (Boolean) com.volcengine.mobsecBiz.matrix.pgla.a(67108865, 0, 0L, payload, null);
        // Only accepted configs are cached, so a key that pgla.a rejected can be registered again.
        if (ok) {
            tokenCache.put(key, config);
        }
        return ok;
    }

    /**
     * 通知所有 token 观察者 token 已加载。
     */
    public static void notifyTokenLoaded(String token) {
        // Null or empty tokens are dropped.
        if (TextUtils.isEmpty(token)) return;

        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});

        // This method is not synchronized; the copy-on-write set lets it iterate a snapshot while
        // activate adds observers.
        Iterator iter = observers.iterator();
        while (iter.hasNext()) {
            ((PglITokenObserver) iter.next()).onTokenLoaded(token);
        }
    }
}
