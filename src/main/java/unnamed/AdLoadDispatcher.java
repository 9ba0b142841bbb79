/*
 * Decides whether a reported eCPM is high enough to start an extra round of ad loads, and if so
 * fetches a per-platform parameter list from a server. loadAds guards the round with the static
 * loading flag and compares the eCPM against a threshold, then requestRiskPlatforms delivers the
 * list, or null, to a callback. The callback keys the list by lowercase platform name and runs
 * filterLoaders over the four AdLoaderPool collections into one shared ArrayMap. loadFilteredAds
 * then passes each collected loader that canLoad accepts to loadAd, and the flag is cleared
 * afterwards or on an early return.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

// 广告加载分发器 - 按风险平台配置筛选广告加载器并发起加载
public class AdLoadDispatcher {

    // 日志标签
    public static final String TAG = StringCipher.decryptString("");

    static {
        // 注册日志级别
        LevelFilter.putLevel(StringCipher.decryptString(""), 2);
    }

    // 防止重复执行的原子开关
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    // 平台匹配规则判定：根据平台参数与广告字段决定是否选中该加载器
    private static boolean shouldLoad(AdLoader loader, AbnormalParamResp.AbnormalParam param, String keyword) {
        // 匹配广告ID：配置中包含全局占位或精确ID时才继续
        if (!(param.getAdIds().contains(StringCipher.decryptString("")) || param.getAdIds().contains(loader.getAdId()))) {
            // Rejected because the configured ID list holds neither the wildcard entry nor this
            // loader's ID; keyword only labels which pool the loader came from in log text.
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loader.getAdId());
            return false;
        }

        // 匹配广告位类型：全局类型或与当前类型匹配时才继续
        if (!(param.getAdPosTypes().contains(-99) || param.getAdPosTypes().contains(loader.getPosType()))) {
            // A list containing -99 admits every position type; otherwise the loader's own type
            // must appear, e.g. types [1, 3] reject a loader of type 2.
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loader.getPosType());
            return false;
        }

        // eCPM 比较：广告的 ecpm 需高于配置的 ecpm 才继续
        if (param.getEcpm() >= loader.getEcpm()) {
            // The comparison is strict: with a configured ecpm of 300, a loader at 300 is rejected
            // and one at 300.5 passes.
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString("") + param.getEcpm());
            return false;
        }

        // 竞价标识：配置不包含竞价且广告属于竞价类型时跳过
        if (!param.isIncludeBid() && (loader.isBidding() || loader.isBidLoaded())) {
            // Either bidding flag on the loader is enough to reject it, unless the platform's
            // config sets includeBid.
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + keyword + StringCipher.decryptString(""));
            return false;
        }

        // All four checks passed, in the order ID, position type, eCPM, bidding; only the first
        // failing check is logged.
        return true;
    }

    /**
     * 遍历加载器集合，过滤出符合条件的广告加载器
     */
    private static void filterLoaders(Collection<? extends SortedSet<PrioritizedAdLoader>> allDataSet, ArrayMap<String, AbnormalParamResp.AbnormalParam> map, ArrayMap<String, AdLoader> filterData, String keyword) {
        // Walks every sorted set in the collection and every wrapper inside it, in each set's own
        // order; null sets, null wrappers and wrappers holding a null loader are skipped without
        // logging.
        long l = System.currentTimeMillis();
        // Nothing to scan, so filterData is left exactly as the caller passed it.
        if (allDataSet == null || allDataSet.isEmpty()) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + keyword + StringCipher.decryptString(""));
            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return;
        }
        for (SortedSet<PrioritizedAdLoader> adLoaders : allDataSet) {
            if (adLoaders == null) {
                continue;
            }
            for (PrioritizedAdLoader loaderPri : adLoaders) {
                if (loaderPri == null) {
                    continue;
                }
                AdLoader loader = loaderPri.loader;
                if (loader == null) {
                    continue;
                }

                // 调试日志
                if (AdLogger.isEnabled()) {
                    AdLogger.infoLines(TAG, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loaderPri.toString());
                }

                // Loaders without platform info fall back to a fixed name from StringCipher, so
                // they only match if the config holds a platform under that lowercase name.
                String platformName;
                if (loader.getPlatformInfo() != null) {
                    platformName = loader.getPlatformInfo().getPlatformName();
                } else {
                    platformName = StringCipher.decryptString("");
                }

                // Lowercasing here matches the keys written by buildPlatformMap, so a loader
                // reporting "Foo" finds config received as "foo" or "FOO".
                if (!map.containsKey(platformName.toLowerCase())) {
                    if (AdLogger.isEnabled()) {
                        AdLogger.infoLines(TAG, StringCipher.decryptString("") + map.keySet().toString());
                    }
                    continue;
                }
                AbnormalParamResp.AbnormalParam r = map.get(platformName.toLowerCase());
                if (r == null) {
                    continue;
                }

                // 按广告ID、广告位类型、ecpm 与竞价条件过滤
                if (!shouldLoad(loader, r, keyword)) {
                    continue;
                }

                // 选定广告记录与状态更新
                String recordKey;
                // Alias takes priority over placement name as the key; ArrayMap.put replaces any
                // loader already stored under that key, including one added by an earlier pool
                // pass.
                if (TextUtils.isEmpty(loader.getAlias())) {
                    recordKey = loader.getPlacementName();
                } else {
                    recordKey = loader.getAlias();
                }
                AdLogger.infoAt(TAG, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + recordKey, 1);
                // These marks are set during filtering, before canLoad runs, so a loader later
                // skipped by canLoad or replaced under the same key still carries selected and
                // status 2.
                loader.setSelected(true);
                loader.setStatus(2);
                // 最终加入已选广告记录集合
                filterData.put(recordKey, loader);
            }
        }
        long s = System.currentTimeMillis() - l;
        if (s > 1766547532075L) {
            System.out.println(s + "");
        }
    }

    /**
     * 将筛选结果按需触发加载
     */
    private static void loadFilteredAds(Context application, ArrayMap<String, AdLoader> map) {
        // Config matching has already happened in filterLoaders; this pass only adds the
        // current-state checks of canLoad before each loadAd call.
        long l = System.currentTimeMillis();
        if (map == null || map.isEmpty()) {
            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return;
        }
        // 遍历广告记录集合，按条件触发 loadAd(application, ador)
        for (String ctgr : map.keySet()) {
            AdLoader ador = map.get(ctgr);
            if (ador == null) {
                continue;
            }

            // 不满足加载条件时跳过
            if (!canLoad(ador)) {
                continue;
            }
            loadAd(application, ador);
        }
        long s = System.currentTimeMillis() - l;
        if (s > 1766547532075L) {
            System.out.println(s + "");
        }
    }

    /**
     * 将平台集合转换为字典（统一小写键以避免大小写匹配遗漏）
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> riskPlatformList) {
        // Platform names that differ only in case collapse to one key, and the later list entry
        // wins; a null entry or null platform name throws NullPointerException here.
        long l = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam r : riskPlatformList) {
            map.put(r.getPlatform().toLowerCase(), r);
        }
        long s = System.currentTimeMillis() - l;
        if (s > 1766547532075L) {
            System.out.println(s + "");
        }
        return map;
    }

    /**
     * 判断广告加载器当前是否可以发起加载
     * <p>
     * 槽位控制器处于任一排除状态，或在各缓存中已有对应记录时不再加载
     *
     * @param loader 目标广告加载器
     * @return true 表示可以发起加载
     */
    private static boolean canLoad(AdLoader loader) {
        long l = System.currentTimeMillis();
        // A loader without a slot controller cannot be checked against the pools, so it is never
        // loaded.
        if (loader == null || loader.getSlotController() == null) {
            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return false;
        }
        // Checks run in a fixed order and the first hit returns false with its own log line: three
        // controller status flags, then existing entries in the ad config, link factory, event
        // sink and record factory pools.
        AdSlotController slotController = loader.getSlotController();
        if (slotController.hasStatus64()) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + loader.getPlacementName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString(""));

            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return false;
        }

        if (slotController.hasHighFlag()) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + loader.getPlacementName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString(""));

            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return false;
        }

        if (slotController.hasStatus256()) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + loader.getPlacementName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString(""));

            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return false;
        }

        // An existing ad config entry for the controller's effective position ID blocks a new
        // load.
        if (AdLoaderPool.getAdConfig().get(slotController.getEffectivePositionId()) != null) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + loader.getPlacementName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString(""));

            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return false;
        }

        // The link factory lookup only counts when the controller lacks a valid second listener;
        // with a valid one this check is skipped entirely.
        if (!(slotController.getAdListener2() != null && slotController.getAdListener2().isValid())) {
            if (AdLoaderPool.getLinkFactory().find(slotController.getRetryCountText(), true) != null) {
                AdLogger.infoLines(TAG, StringCipher.decryptString("") + loader.getPlacementName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString(""));

                long s = System.currentTimeMillis() - l;
                if (s > 1766547532075L) {
                    System.out.println(s + "");
                }
                return false;
            }
        }

        // The event sink match uses retry count string, position ID and request ID together, so
        // all three come from the same controller.
        boolean shouldSkip = AdLoaderPool.getEventSink().findMatch(slotController.getRetryCountString(), slotController.getPositionId(), slotController.getRequestId(), true) != null;

        if (shouldSkip) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + loader.getPlacementName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString(""));

            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return false;
        }

        // Last check: a record factory entry under the controller's status text also blocks the
        // load.
        if (AdLoaderPool.getRecordFactory().get(slotController.getStatusText()) != null) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + loader.getPlacementName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString(""));

            long s = System.currentTimeMillis() - l;
            if (s > 1766547532075L) {
                System.out.println(s + "");
            }
            return false;
        }

        // Passing every check above is the only way to reach true.
        long s = System.currentTimeMillis() - l;
        if (s > 1766547532075L) {
            System.out.println(s + "");
        }
        return true;
    }

    /**
     * 请求风险平台配置，结果通过 observer 回调（失败时回调 null）
     */
    private static void requestRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        long start = System.currentTimeMillis();

        // 获取 DeviceInfo3 实例并读取状态
        DeviceInfo3 deviceInfo3 = ServiceLocator.get(DeviceInfo3.class);
        // Status 0 selects one identifier and any other value the other, so the request target
        // depends on DeviceInfo3 state at call time.
        int statusValue = deviceInfo3.getStatus();
        // 根据状态选择请求参数
        String identifier = StringCipher.decryptString(statusValue == 0 ? "" : "");

        String signText = RequestParams.concatWithTimestamp(identifier, StringCipher.decryptString(""), StringCipher.decryptString(""));

        // On success the observer gets the parsed riskPlatforms list, or null when the response or
        // the parsed object is null; on error it also gets null, so callers must treat null as
        // failure.
        JsonRequest2 jsonRequest2 = (JsonRequest2) HttpClient.create(AppBootstrap.getApplication()).request(signText).onSuccess(response -> {
            long l = System.currentTimeMillis();
            List<AbnormalParamResp.AbnormalParam> records = null;
            if (response != null) {
                // 调试模式下输出响应内容
                if (AppBootstrap.isDebug()) {
                    AdLogger.infoLines(TAG, StringCipher.decryptString("") + response.toString());
                }
                // 解析返回数据
                AbnormalParamResp adResp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                if (adResp != null) {
                    records = adResp.getRiskPlatforms();
                }
            }

            if (observer != null) {
                observer.onChanged(records);
            }

            long s = System.currentTimeMillis() - l;
            if (s > (1766547532075L)) {
                System.out.println(s + "");
            }
        }).onError(error -> {
            long l = System.currentTimeMillis();

            if (observer != null) {
                observer.onChanged(null);
            }

            long s = System.currentTimeMillis() - l;
            if (s > (1766547532075L)) {
                System.out.println(s + "");
            }
        }).setPriority(1).setRetryPolicy(new RequestRetryPolicy(15 * 1000, 3, 1.0F)).build();

        // start returns at once and the observer runs later when the request completes, so
        // requestRiskPlatforms returns before any platform list exists.
        jsonRequest2.start();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547532075L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * ecpm 达到风险阈值时，拉取风险平台配置，筛选匹配的广告加载器并发起加载
     *
     * @param application 应用上下文
     * @param ecpm        当前 ecpm
     */
    public static void loadAds(Context application, double ecpm) {
        long l = System.currentTimeMillis();
        // 防重检查：若标志已为 true，直接返回
        if (loading.get()) {
            AdLogger.infoLines(TAG, StringCipher.decryptString(""));

            long v = 1766547532075L;
            long s = System.currentTimeMillis() - l;
            if (s > v) {
                System.out.println(s + "");
            }
            return;
        }
        // 设置标志为 true
        loading.set(true);

        AdLogger.infoLines(TAG, StringCipher.decryptString(""));
        // Default threshold used when AdConfigManager2 provides no extra config; a provided
        // riskEcpm replaces it entirely.
        double riskEcpmFactor = 500.0f;
        AdConfig2.RiskShowEcpm riskShowEcpm = AdConfigManager2.getInstance().getExtraConfig();
        if (riskShowEcpm != null) {
            riskEcpmFactor = riskShowEcpm.riskEcpm;
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + riskEcpmFactor);
        }
        // Below threshold ends the round; with the default 500, an ecpm of 499.9 returns here
        // while 500 proceeds to the request.
        if (ecpm < riskEcpmFactor) {
            AdLogger.infoLines(TAG, StringCipher.decryptString("") + ecpm + StringCipher.decryptString("") + riskEcpmFactor);
            loading.set(false);
            long v = 1766547532075L;
            long s = System.currentTimeMillis() - l;
            if (s > v) {
                System.out.println(s + "");
            }
            return;
        }
        // Everything after this point runs in the callback, after loadAds itself has returned.
        requestRiskPlatforms(riskPlatformList -> {
            long st = System.currentTimeMillis();
            // Null means the request or parsing failed and an empty list means no platforms; both
            // end the round and release the flag.
            if (riskPlatformList == null || riskPlatformList.size() < 1) {
                AdLogger.infoLines(TAG, StringCipher.decryptString(""));

                loading.set(false);
                long v = 1766547532075L;
                long s = System.currentTimeMillis() - st;
                if (s > v) {
                    System.out.println(s + "");
                }
                return;
            }

            // Keys are lowercase platform names, matching the lookups in filterLoaders.
            ArrayMap<String, AbnormalParamResp.AbnormalParam> map = buildPlatformMap(riskPlatformList);

            if (AppBootstrap.isDebug()) {
                AdLogger.infoLines(TAG, StringCipher.decryptString("") + JSON.toJSONString(map));
            }

            // 筛选出的广告加载器集合
            ArrayMap<String, AdLoader> filterData = new ArrayMap<>();
            // The pools are filtered in this order into the same map, so a key found again in a
            // later pool replaces the loader collected from an earlier one.
            filterLoaders(AdLoaderPool.getAdConfig().getSets(), map, filterData, StringCipher.decryptString(""));
            filterLoaders(AdLoaderPool.getLinkFactory().getSets(), map, filterData, StringCipher.decryptString(""));
            filterLoaders(AdLoaderPool.getEventSink().getSets(), map, filterData, StringCipher.decryptString(""));
            filterLoaders(AdLoaderPool.getRecordFactory().getSets(), map, filterData, StringCipher.decryptString(""));

            // Runs synchronously inside the callback; canLoad is evaluated against pool state at
            // this moment, not at filter time.
            loadFilteredAds(application, filterData);

            // Cleared only after every load has been triggered, so a loadAds call arriving while
            // the callback is still running returns at the guard.
            loading.set(false);
            AdLogger.infoLines(TAG, StringCipher.decryptString(""));

            long v = 1766547532076L;
            long s = System.currentTimeMillis() - st;
            if (s > v) {
                System.out.println(s + "");
            }
        });

        long v = 1766547532075L;
        long s = System.currentTimeMillis() - l;
        if (s > v) {
            System.out.println(s + "");
        }
    }

    /**
     * 发起广告加载请求
     * <p>
     * 流程：
     * 创建AdPlacement → 创建AdSlotController → markLoadFailed()
     */
    private static void loadAd(Context application, AdLoader adLoaderPri) {
        long l = System.currentTimeMillis();

        // Without a context or a loader nothing can be built, so the call is a no-op.
        if (application == null || adLoaderPri == null) {
            long v = 1766547532075L;
            long s = System.currentTimeMillis() - l;
            if (s > v) {
                System.out.println(s + "");
            }
            return;
        }

        AdLogger.infoLines(TAG, StringCipher.decryptString("") + adLoaderPri.getPlacementName() + StringCipher.decryptString(""));
        // A new placement and controller are built from the placement name alone instead of
        // reusing the loader's own controller, and markLoadFailed is called on that new
        // controller.
        AdPlacement adPlacement = new AdPlacement(adLoaderPri.getPlacementName());
        AdSlotController slotController = new AdSlotController(application, adPlacement);
        slotController.markLoadFailed();

        long v = 1766547532075L;
        long s = System.currentTimeMillis() - l;
        if (s > v) {
            System.out.println(s + "");
        }
    }
}
