/*
 * Loads ad configuration from a remote requester and turns it into callbacks: a
 * product-to-position ID mapping, a preload bean, a high-eCPM pool configuration and, most
 * involved, a per-position configuration. For a position request, a preset cached configuration
 * from AdConfigManager is used if present; otherwise the remote call succeeds into
 * loadPositionConfig or fails into handleLoadError. handleLoadError may recover a persisted or
 * indexed local configuration. Both paths end in deliverConfig, which copies position fields into
 * every config item before calling the tier listener held by the PredictionResult. Successful
 * configurations are written to the persistent or memory cache in AdConfigCache depending on
 * isRemoteRequestAllowed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigManager3 {

    private final static String TAG = StringCipher.decryptString("");
    private final Context appContext;
    private final AdConfigRequester remoteSource;
    private final BottomAdConfigLoader localCache;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile AdConfigManager3 instance = null;

    private AdConfigManager3(Context context) {
        // Keeps the application context so the singleton does not hold on to a shorter-lived
        // context passed by the caller.
        this.appContext = context.getApplicationContext();
        this.remoteSource = new AdConfigRequester(appContext);
        this.localCache = new BottomAdConfigLoader();
    }

    /**
     * Load advertising PID
     */
    public void loadProdPosMapping(final ResultCallback4<List<AdProdID2PosAdIDBean>> callback) {
        remoteSource.fetchConfig(response -> {
            // Both a missing array and a request error report onFail(null), so callers cannot tell
            // the two cases apart.
            JSONArray dataArray = response.optJSONArray(StringCipher.decryptString(""));
            if (dataArray == null) {
                callback.onFail(null);
            } else {
                callback.onSuccess(JSON.parseArray(dataArray.toString(), AdProdID2PosAdIDBean.class));

            }
        }, error -> callback.onFail(null));
    }

    /**
     * Load the preload configuration
     */
    public void loadPreLoadConfig(final ResultCallback4<PreLoadBean> callback) {
        // JSON parsing happens on a background task and the callback always runs on the main
        // thread in the success path; the error path calls onFail directly with the Volley
        // message.
        remoteSource.fetchConfigWithDefaults(response -> {
            // Parse in a background task, deliver the result on the main thread
            TaskExecutor2.postTask(() -> {
                PreLoadBean bean = JSON.parseObject(response.toString(), PreLoadBean.class);
                TaskRunner.runOnMainThread(() -> {
                    if (bean != null) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(StringCipher.decryptString(""));
                    }
                });
            });
        }, error -> callback.onFail(
                error.getMessage()
        ));
    }

    /**
     * Load the high eCPM position configuration
     */
    public void loadHighEcpmConfig(final ResultCallback4<HighEcpmPositionConfigBean> callback) {

        // Parse and dispatch the configuration asynchronously.
        remoteSource.postOperationCount(
                response -> dispatchHighEcpmConfig(callback, response),
                error -> callback.onFail(error.getMessage()));
    }

    /**
     * Requests the position configuration, using a preset cached configuration when one is available
     */
    public void requestPositionConfig(PredictionResult predictionResult) {

        // Every successful configuration, whether preset or remote, goes through
        // loadPositionConfig so caching and tier delivery follow one path.
        Callbacks.SuccessCallback<PositionConfigBean> positionConfigListener = newBean -> loadPositionConfig(predictionResult, newBean);

        final Callbacks.ErrorListener errorListener = error -> handleLoadError(predictionResult, error);

        // A preset cached configuration makes the remote request unnecessary

         AdLoadResult adResult = AdConfigManager.getInstance().getAdCached(
                 predictionResult.getLabel(),
                 predictionResult.isValid()
         );

        // A failed AdLoadResult counts as no preset, so the remote request below is made.
        PositionConfigBean localAd = adResult.success ? adResult.getPositionConfig() : null;
        if (localAd != null) {
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + predictionResult.getLabel() + StringCipher.decryptString(""));
            localAd.setUseLocalStgReason(StringCipher.decryptString(""));
            // Setting usePresetCache makes isRemoteRequestAllowed return false, so a preset
            // configuration is only put into memory, never persisted again.
            localAd.setUsePresetCache(true);
            positionConfigListener.onSuccess(localAd);
            return;
        }

        // Only reached when no preset configuration exists; results arrive asynchronously on the
        // listeners built above.
        remoteSource.requestAdConfig(predictionResult, positionConfigListener, errorListener);


    }

    /**
     * Handle configuration request failure
     */
    private void handleLoadError(PredictionResult predictionResult, VolleyError error) {

        PositionConfigBean cachedConfig = null;

        // With no network connection no local fallback is tried, so the tier receives the failure
        // code from toErrorInfo.
        if (!(error instanceof NoConnectionError)) {
            // For this kind of prediction a failure is only logged and no cached configuration is
            // used.
            if (predictionResult.isKindOneWithScores()) {
                Logger6.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + error);
            } else {
                // Lookup order: the configuration stored in AdConfigCache for the label first,
                // then the first entry from AdConfigManager for the same label.
                cachedConfig = AdConfigCache.getPositionConfig(predictionResult.getLabel());
                if (cachedConfig != null) {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));
                } else {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("")
                            + error.getClass().getSimpleName());
                    cachedConfig = AdConfigManager.getInstance().
                            getAdAt(predictionResult.getLabel(), 0).getPositionConfig();
                    if (cachedConfig == null) {
                        Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") +
                                predictionResult.getLabel() +
                                StringCipher.decryptString(""));
                    }
                }
            }
        }


        // Computed for both branches: it becomes the local-strategy reason on a recovered
        // configuration, or the code and message passed to onFail.
        Pair<Integer, String> pair = toErrorInfo(error);
        if (cachedConfig != null) {
            // Marks the recovered configuration as local before delivery so items copied in
            // deliverConfig carry the reason set on the next line.
            cachedConfig.setLocalCacheConfig(true);
            cachedConfig.setUseLocalStgReason(pair.first + StringCipher.decryptString("") + pair.second);
            deliverConfig(predictionResult, predictionResult.getTier(), cachedConfig);
            // Reload the value into the memory
            AdConfigCache.putMemoryPositionConfig(predictionResult.getLabel(), cachedConfig);
        } else {
            // The tier is optional; with no tier a failure is silently dropped.
            if (predictionResult.getTier() != null) {
                predictionResult.getTier().onFail(pair.first, pair.second);
            }
        }
    }

    /**
     * Handles a successfully loaded position configuration.
     */
    private void loadPositionConfig(PredictionResult predictionResult, PositionConfigBean bean) {

        // Configuration loading succeeded
        AdConfigCache.addClosedPosition(predictionResult.getLabel());

        // Only positive position types are recorded in TimedSetStore.
        if (bean.getAdPositionType() > 0) {
            TimedSetStore.addInt(bean.getAdPositionType());
        }

        // A remote result is never treated as a local cache entry, even when it came from the
        // preset path.
        bean.setLocalCacheConfig(false);

        PositionConfigBean localConfig = null;
        // When the remote answer asks for the pre-strategy, the locally stored configuration for
        // the label replaces it; if none is stored the remote bean is still used.
        if (bean.isUsePreStg()) {
            // Use a pre-strategy
            Logger6.debugAt(StringCipher.decryptString(""), StringCipher.decryptString("")
                    + predictionResult.getLabel(), 2);

            localConfig = AdConfigCache.getPositionConfig(predictionResult.getLabel());
            if (localConfig != null) {
                if (AppBootstrap.isDebug()) {
                    Logger6.debugAt(StringCipher.decryptString(""), StringCipher.decryptString("") + JSON.toJSONString(localConfig),
                            2);
                }

                localConfig.setUseLocalStgReason(StringCipher.decryptString(""));
            }
        }

        // Example: usePreStg true and a stored config present gives the stored one; usePreStg
        // false always gives the remote bean.
        PositionConfigBean newBean = localConfig != null ? localConfig : bean;

        // Wraps the tier so that a successful delivery is cached before the real tier sees it,
        // while failures pass straight through.
        AdFailureListener task = new AdFailureListener() {
            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (predictionResult.getTier() != null) {
                    predictionResult.getTier().onFail(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(PositionConfigBean successBean) {
                if (successBean != null) {
                    // The returned flag chooses persistent caching; when false the configuration
                    // is kept only in memory.
                    boolean needCache = checkRequestAllowed(AdConfigManager3.this, predictionResult, successBean);
                    if (needCache) {
                        Logger6.debugAt(StringCipher.decryptString(""), StringCipher.decryptString("") +
                                predictionResult.getLabel() +
                                StringCipher.decryptString(""), 2);
                        AdConfigCache.cachePositionConfig(predictionResult.getLabel(), successBean);
                    } else {
                        AdConfigCache.putMemoryPositionConfig(predictionResult.getLabel(), successBean);
                    }
                }

                // The tier is notified after caching, so a tier reading AdConfigCache sees the new
                // entry.
                if (predictionResult.getTier() != null) {
                    predictionResult.getTier().onSuccess(successBean);
                }
            }
        };
        deliverConfig(predictionResult, task, newBean);
    }

    /**
     * Determine whether this configuration allows caching
     */

    public static boolean checkRequestAllowed(AdConfigManager3 manager, PredictionResult predictionResult, PositionConfigBean bean) {
        // Static entry point that only forwards to the instance check below.
        return manager.isRemoteRequestAllowed(predictionResult, bean);
    }


    /**
     * Whether the configuration may be written to the persistent cache
     */
    private boolean isRemoteRequestAllowed(PredictionResult predictionResult, PositionConfigBean newBean) {
        boolean noScores = false;
        // The score check only applies to bid strategies; for other strategies noScores stays
        // false whatever the scores are.
        if (newBean.isBidStrategy()) {
            if (predictionResult.getScores() != null) {
                noScores = predictionResult.getScores().size() == 0;
            } else {
                noScores = true;
            }
        }

        boolean usePreStg = newBean.isUsePreStg();
        boolean usePresetCache = newBean.isUsePresetCache();

        // Caching is allowed only if none of the three conditions holds, for example a bid
        // strategy with a null or empty score list yields false.
        boolean cacheAllowed = !usePreStg && !noScores && !usePresetCache;
        if (Logger6.isEnabled()) {
            if (!cacheAllowed) {
                if (usePreStg) {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + predictionResult.getLabel() + StringCipher.decryptString(""));
                } else if (noScores) {
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + predictionResult.getLabel() + StringCipher.decryptString(""));
                }

            }
        }
        return cacheAllowed;
    }

    private Pair<Integer, String> toErrorInfo(VolleyError error) {
        // Default message is the error class name joined with its message; only YGServerError and
        // ParseError keep it.
        String errMsg = error.getClass().getSimpleName() + StringCipher.decryptString("") + error.getMessage();
        int errCode;

        // Branch order decides the code: a server error keeps its own code, parse and
        // no-connection errors map to -500, timeouts to 500, anything else to -1.
        if (error instanceof YGServerError) {
            errCode = ((YGServerError) error).getErrorCode();
            errMsg = StringCipher.decryptString("") + errMsg;
        } else if (error instanceof ParseError) {
            // The full stack trace is appended to the message, one element per appended segment,
            // so parse failures carry their origin.
            errCode = -500;
            StringBuilder msgBuilder = new StringBuilder();
            msgBuilder.append(StringCipher.decryptString(""));
            StackTraceElement[] stackTrace = error.getStackTrace();
            for (StackTraceElement element : stackTrace) {
                msgBuilder.append(StringCipher.decryptString(""));
                msgBuilder.append(element.toString());
            }
            errMsg += msgBuilder.toString();
        } else if (error instanceof TimeoutError) {
            errCode = 500;
            errMsg = StringCipher.decryptString("");
        } else if (error instanceof NoConnectionError) {
            errCode = -500;
            errMsg = StringCipher.decryptString("");
        } else {
            errCode = -1;
        }

        return new Pair<>(errCode, errMsg);
    }

    /**
     * Call back advertisement configuration
     */
    private void deliverConfig(PredictionResult predictionResult, AdFailureListener tier, PositionConfigBean newBean) {

        // The algorithm strategy is recorded even when there is no tier to deliver to.
        if (newBean != null) {
            if (newBean.isAlgStrategy()) {
                // If the algorithm strategy is used
                AppInfoHolder.getInstance().recordAlgStrategy();
            }
        }

        // Without a tier nothing below runs, so items are not filled and no callback fires.
        if (tier == null) {
            return;
        }

        // A null or empty configuration is reported as failure code -1 rather than passed on.
        if (newBean == null || newBean.isEmpty()) {
            tier.onFail(-1, StringCipher.decryptString(""));
        } else {
            // Configuring information
            if (TextUtils.isEmpty(newBean.getIp())) {
                // Done before filling items so each item copies this placement name through setIp.
                String placementName = AdConfigManager2.getInstance().getPlacementName();
                newBean.setIp(placementName);
            }
            // Copy the position information into every configuration item
            fillConfigItems(predictionResult.getSummary(), predictionResult.getLabel(), newBean, newBean.getAdConfig());
            // Both the ad items and the bid items get the same summary as product ID and label as
            // position ID.
            fillConfigItems(predictionResult.getSummary(), predictionResult.getLabel(), newBean, newBean.getBidConfigs());

            // The tier receives the same bean whose item lists were just filled in place.
            tier.onSuccess(newBean);
        }
    }


    /**
     * Returns the singleton instance.
     */
    public static AdConfigManager3 getInstance(Context context) {
        // Double-checked locking: the lock is only taken while no instance exists, and the context
        // of later calls is ignored.
        if (instance == null) {
            synchronized (AdConfigManager3.class) {
                if (instance == null) {
                    instance = new AdConfigManager3(context);
                }
            }
        }
        return instance;
    }

    /**
     * Dispatch the high ecpm configuration.
     */
    private void dispatchHighEcpmConfig(
            ResultCallback4<HighEcpmPositionConfigBean> callback,
            JSONObject response) {

        // Parsing runs on a background task; parseHighEcpmConfig moves the callback back to the
        // main thread.
        TaskExecutor2.postTask(() -> parseHighEcpmConfig(response, callback));
    }

    /**
     * Parse the configuration.
     */
    private void parseHighEcpmConfig(JSONObject response, ResultCallback4<HighEcpmPositionConfigBean> callback) {
        HighEcpmPositionConfigBean bean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            // Each of the four pool lists is filled in place before the bean is handed to the
            // callback.
            fillPoolConfigs(bean.poolConfigs);
            fillPoolConfigs(bean.errorPoolConfigs);
            fillPoolConfigs(bean.bottomAdPoolConfigs);
            fillPoolConfigs(bean.errorBottomAdPoolConfigs);
        }
        // The callback runs on the main thread whether or not parsing produced a bean.
        TaskRunner.runOnMainThread(() -> callback.onSuccess(bean));
    }

    /**
     * Fill in the advertising pool configuration.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {

        // A null pool list is skipped; an empty one does nothing.
        if (poolConfigs != null) {
            for (PositionConfigBean config : poolConfigs) {
                // The pool ID and name are copied into the position fields first, because
                // fillConfigItems then reads them from the pool config into each item.
                config.setCpAdPosId(config.getAdPoolId());
                config.setVAdPosId(config.getAdPoolId());
                config.setAdPosName(config.getAdPoolName());

                ArrayList<PositionConfigBean.PositionConfigItem> configList = config.getAdConfig();
                // Pools have no product ID, so null is passed and each item's product ID becomes
                // null; the pool ID stands in as the position ID.
                fillConfigItems(null, config.getAdPoolId(), config, configList);

                ArrayList<PositionConfigBean.PositionConfigItem> configs = config.getBidConfigs();
                fillConfigItems(null, config.getAdPoolId(), config, configs);
            }
        }
    }

    /**
     * Fill in the configuration items.
     */
    private void fillConfigItems(
            String adProductID,
            String adPositionID,
            PositionConfigBean config,
            ArrayList<PositionConfigBean.PositionConfigItem> configList) {

        // A null list leaves nothing to fill; callers pass lists that may be absent from the
        // parsed configuration.
        if (configList == null) {
            return;
        }

        // Overwrites fields on every item with the parent configuration's values, so item values
        // for these fields never survive a delivery.
        for (PositionConfigBean.PositionConfigItem child : configList) {
            child.setVAdPosId(config.getVAdPosId());
            child.setVadPosName(config.getVadPosName());

            // Unlike the other fields these two come from the caller, not from the parent
            // configuration.
            child.setAdProductID(adProductID);
            child.setAdPositionID(adPositionID);

            child.setStgId(config.getStgId());
            child.setStgName(config.getStgName());
            child.setCrowdId(config.getCrowdId());
            child.setModuleId(config.getModuleId());
            child.setModuleName(config.getModuleName());
            child.setCpAdPosId(config.getCpAdPosId());
            child.setAdPosName(config.getAdPosName());
            child.setAdPositionType(config.getAdPositionType());
            child.setAdPositionTypeName(config.getAdPositionTypeName());
            // The parent's show limit is stored under the item's max show count.
            child.setMaxShowCount(config.getShowLimit());
            child.setEcpmLimit(config.getEcpmLimit());
            child.setMuted(config.getMuted());

            child.setIp(config.getIp());

            child.setAutoStrategyId(config.getAutoStrategyId());
            child.setAutoStrategyType(config.getAutoStrategyType());
            child.setBidStrategyType(config.getBidStrategyType());
            child.setUsePresetCache(config.isUsePresetCache());
            // Copies the reason last set on the parent, such as the one from handleLoadError, so
            // every item carries it.
            child.setUseLocalStgReason(config.getUseLocalStgReason());
        }
    }


}
