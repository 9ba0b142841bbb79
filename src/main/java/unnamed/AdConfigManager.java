/*
 * Serves ad-position lookups from an ad configuration that is loaded in the background. initSdk
 * installs an empty AdConfig3 at once, then replaces it on a TaskRunner task with the result of
 * PresetStrategyCache.loadPresetStrategy; the field is volatile so that readers on other threads
 * see the replacement. Ad unit ids map to a position type first through AdConfigCache and then
 * through the loaded positions, with 0 meaning no match. getAdAt and getAdCached turn a matching
 * AdConfig3.AdPosition into an AdLoadResult via toRequest(true), or else return a result with
 * success false. Position type 5 is further gated by a stored MMKV boolean that recordImpression
 * sets and isFlagAllowed reads.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告配置管理器
 */
public class AdConfigManager implements AdLoader3 {


    /**
     * Key of the boolean that recordImpression writes and isFlagAllowed reads; it does not depend
     * on the ad unit id, so one write affects every unit.
     */
    private static final String FLAG_KEY = StringCipher.decryptString("");
    public static final String TAG = StringCipher.decryptString("");
    public static final boolean DEBUG_MODE = false;

    private final PresetStrategyCache configLoader = new PresetStrategyCache();
    /**
     * Replaced as a whole rather than mutated, so a reader sees either the empty config from
     * initSdk or the loaded one.
     */
    private  volatile AdConfig3 config;

    private static AdLoader3 instance;

    /**
     * Creates the instance lazily on first call and returns the same object afterwards.
     */
    public static AdLoader3 getInstance() {
        // Every method here wraps its work in the same elapsed-time measurement; it prints only
        // past a fixed threshold and never changes the returned value.
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdConfigManager();
        }
        AdLoader3 result = instance;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    @Override
    public boolean isAdReady(String adUnitId) {
        long startTime = System.currentTimeMillis();
        int positionType = getPositionType(adUnitId);
        boolean isPositionReady = isPositionReady(positionType);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return isPositionReady;
    }

    @Override
    public void initSdk(Context context) {
        long startTime = System.currentTimeMillis();
        long requestSentTime = System.currentTimeMillis();
        // Until the background load finishes, lookups see this fresh AdConfig3 rather than null.
        config = new AdConfig3();
        // The load runs off the calling thread, so initSdk returns before the config is replaced.
        TaskRunner.execute(() -> loadConfig(context, requestSentTime));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
    }

    private void loadConfig(Context context, long elapsedRealTime) {
        long startTime = System.currentTimeMillis();
        // A single volatile write publishes the fully built config to other threads.
        config = configLoader.loadPresetStrategy(context);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
    }

    @NonNull
    @Override
    public AdLoadResult getAdCached(String adUnitId, boolean onlyCached) {
        long startTime = System.currentTimeMillis();
        AdLoadResult response = new AdLoadResult();
        response.success = false;

        // When onlyCached is false, nothing is looked up: a message is logged and the failed
        // response is returned.
        if (!onlyCached) {
            Logger6.debugAt(StringCipher.decryptString(""),
                    StringCipher.decryptString("") + adUnitId
                    + StringCipher.decryptString(""), 2);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1766547531825L) {
                System.out.println(costTime + "");
            }
            return response;
        }
        int positionType = getPositionType(adUnitId);
        boolean hasIntensely = (positionType == 5);
        boolean isOnlyOneTime = isFlagAllowed(adUnitId);
        boolean isPositionReady = isPositionReady(positionType);
        // 对于 5 号位，如果条件满足，就调用 findPosition
        boolean shouldReturnAd = hasIntensely && isOnlyOneTime && isPositionReady;
        if (shouldReturnAd) {
            // isPositionReady has confirmed a position of this type exists, so findPosition
            // returns that entry rather than its default fallback.
            AdConfig3.AdPosition position = findPosition(positionType);
            response = position.toRequest(true);
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return response;
    }

    @NonNull
    @Override
    public AdLoadResult getAdAt(String adUnitId, int positionType) {
        long startTime = System.currentTimeMillis();
        // 1. 查找位置
        if (positionType == 0) {
            positionType = getPositionType(adUnitId);
        }
        // hasPosition also returns false while both KeyChecker.isValidCharCode and ConfigManager5
        // report true, regardless of the loaded positions.
        boolean hasPosition = hasPosition(positionType);

        // 2. 统一的 Ad 对象
        if (hasPosition) {
            AdConfig3.AdPosition position = findPosition(positionType);
            AdLoadResult result = position.toRequest(true);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1766547531825L) {
                System.out.println(costTime + "");
            }
            return result;
        }

        // Reached when no position matches, the config is not preloaded, or the KeyChecker gate
        // applies.
        AdLoadResult result = new AdLoadResult();
        result.success = false;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    @Override
    public void recordImpression(String adUnitId, int positionType) {
        long startTime1 = System.currentTimeMillis();
        // Only impressions of position type 5 are recorded; after this write isFlagAllowed returns
        // false for every unit.
        if (positionType == 5) {
            MMKV mmkv = KeyValueStore.getStore(StringCipher.decryptString(""));
            mmkv.putBoolean(FLAG_KEY, true);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime1;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns the first position whose type matches; if the config is missing, not preloaded or
     * has no match, a new default AdPosition is returned, so callers never receive null.
     */
    private AdConfig3.AdPosition findPosition(int positionType) {
        long startTime = System.currentTimeMillis();
        AdConfig3.AdPosition position = null;
        if (config != null && config.preload) {
            for (AdConfig3.AdPosition p : config.positions) {
                if (positionType == p.positionType) {
                    position = p;
                    break;
                }
            }
        }

        if (position == null) {
            position = new AdConfig3.AdPosition();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return position;
    }

    private boolean hasPosition(int positionType) {
        long startTime = System.currentTimeMillis();
        // Checked before the config, so this gate wins even when a matching position exists.
        if (KeyChecker.isValidCharCode() &&
                ConfigManager5.getInstance().isEnabled()) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1766547531825L) {
                System.out.println(costTime + "");
            }
            return false;
        }

        if (config == null || !config.preload) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1766547531825L) {
                System.out.println(costTime + "");
            }
            return false;
        }

        // Matches on position type only; the unit ids of the position are not consulted.
        for (AdConfig3.AdPosition p : config.positions) {
            if (positionType == p.positionType) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1766547531825L) {
                    System.out.println(costTime + "");
                }
                return true;
            }
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return false;
    }

    private boolean isPositionReady(int positionType) {
        long startTime1 = System.currentTimeMillis();
        // The config and preload checks short-circuit before hasPosition, so an unloaded config
        // returns false without calling KeyChecker.
        boolean isReady = config != null &&
                config.preload &&
                hasPosition(positionType);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime1;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return isReady;
    }

    private int getPositionType(String adUnitId) {
        long startTime1 = System.currentTimeMillis();
        // 1. 优先查询已保存的配置
        PositionConfigBean savedConfig = AdConfigCache.getPositionConfig(adUnitId);
        if (savedConfig != null) {
            int positionType = savedConfig.getAdPositionType();
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime1;
            if (costTime > 1766547531825L) {
                System.out.println(costTime + "");
            }
            return positionType;
        }

        // 2. 从本地配置查询
        if (config != null && config.preload) {
            for (AdConfig3.AdPosition position : config.positions) {
                // Positions without a unit id array are skipped; a null adUnitId never matches
                // here because equals is called on the stored id.
                if (position.adUnitIds != null) {
                    for (String id : position.adUnitIds) {
                        if (id.equals(adUnitId)) {
                            int positionType = position.positionType;
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime1;
                            if (costTime > 1766547531825L) {
                                System.out.println(costTime + "");
                            }
                            return positionType;
                        }
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime1;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        // 0 signals no match; getAdAt treats a 0 argument as a request to resolve the type from
        // the unit id.
        return 0;
    }


    private boolean isFlagAllowed(String adUnitId) {
        long startTime = System.currentTimeMillis();
        MMKV preference = KeyValueStore.getStore(StringCipher.decryptString(""));
        boolean value = preference.getBoolean(FLAG_KEY, false);
        // True only on first run while the stored flag is still unset; the default false means a
        // never-written flag allows it.
        boolean result = DateStoreUtils.firstRun && !value;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1766547531825L) {
            System.out.println(costTime + "");
        }
        return result;
    }
}
