/*
 * Decides whether an ad loader should be backed by a new loader that a server response picks, and
 * files that new loader into the shared caches. runLoadPipeline runs a fixed chain of checks on
 * the origin loader and its config item, ending early through emitReport with codes 21 to 28. It
 * then either runs tryClaimLoader off the calling path (code 29) or sends a request built by
 * buildReportJson, whose success handler creates and starts a new loader, scans up to five caches
 * with gatherCandidates and commits via commitPendingLoaders. Every outcome ends in emitReport,
 * which logs, reports timings and calls ResultCallback. One StringBuilder per run collects each
 * passed step's code and duration in call order, across the asynchronous callbacks too.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;

import org.json.JSONObject;

/**
 * 广告加载控制器
 * 负责处理广告位的加载、缓存复用、请求分发等核心加载逻辑
 */
public class AdLoadController {

    /**
     * 调试模式下写入广告信息的调试标签
     */
    public static String debugTag = null;


    /**
     * Hands the name to traceElapsed; the response handler calls this with the callback code
     * before reporting a null or incomplete response.
     */
    public static void traceCall(String methodName) {
        long start = System.currentTimeMillis();
        traceElapsed(methodName);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns true when a different loader for the same position is already preloaded in one of
     * the caches, and then marks the given loader as used. If the given loader is in a cache, its
     * cache entry's loader is marked; otherwise the loader itself is. A null loader, or no ready
     * competitor, returns false and marks nothing.
     */
    private static boolean tryClaimLoader(AdLoader loader, String requestId) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Sources are scanned in this order: the loader's slot adapter sets (only when it has a
        // slot), then the four factory-wide caches. Each pair pairs a decoded label with its
        // groups of sorted sets.
        List<Pair<String, Collection<? extends SortedSet<AdFilter>>>> sources = new ArrayList<>();
        if (loader.getSlot() != null) {
            sources.add(new Pair<>(StringDecoder.decryptString(""), loader.getSlot().getAdapter().getSets()));
        }
        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getAdConfig().getSets()));
        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getLinkFactory().getSets()));
        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getEventSink().getSets()));
        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getRecordFactory().getSets()));
        // matched holds the cache entry whose loader equals the given one; hasOtherReady records
        // that some other preloaded loader shares the position id.
        AdFilter matched = null;
        String positionId = loader.getPositionId();
        boolean hasOtherReady = false;
        // The label lets the inner loops end the whole scan. The stop test is repeated at each
        // level, so scanning ends at the first element after both facts are known.
        sources:
        for (Pair<String, Collection<? extends SortedSet<AdFilter>>> source : sources) {
            if (source == null) continue;
            Collection<? extends SortedSet<AdFilter>> entries = source.second;
            if (entries == null) continue;
            if (hasOtherReady && matched != null) break;
            for (SortedSet<AdFilter> group : entries) {
                if (group == null) continue;
                if (hasOtherReady && matched != null) break sources;
                for (AdFilter filter : group) {
                    if (filter == null) continue;
                    if (hasOtherReady && matched != null) break sources;
                    AdLoader other = filter.loader;
                    // Skipping the equal loader keeps it from counting as its own competitor.
                    // Example: entries A (the given loader) and B (same position, preloaded) give
                    // matched = A's entry and hasOtherReady = true, whatever their order.
                    if (loader.equals(other)) {
                        matched = filter;
                        continue;
                    }
                    // Only loaders with the same position id that report preloaded count; a
                    // same-position loader that isn't preloaded is ignored.
                    if (!positionId.equals(other.getPositionId())) continue;
                    if (!other.isPreloaded()) continue;
                    hasOtherReady = true;

                }
            }
        }
        // Both branches set used and state flag 16. runLoadPipeline and its response handler test
        // hasFlag(16) before going on, so a claimed loader stops that flow.
        if (hasOtherReady) {
            if (matched != null) {
                matched.loader.setUsed(true);
                matched.loader.setStateFlags(16);
            } else {
                // Reached when the loader wasn't found in any cache; the loader object itself
                // carries the mark.
                loader.setUsed(true);
                loader.setStateFlags(16);
            }
            if (SdkRuntime.isDebug()) {
                LogHelper.infoLines(StringDecoder.decryptString(""), requestId + StringDecoder.decryptString("") + String.valueOf(matched));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * 空实现
     *
     * @param context 上下文
     * @param unused 未使用参数
     * @param loader 广告加载器
     * @param item 广告位配置
     */
    public static void onPositionReady(Context context, String unused, AdLoader loader, PositionConfigBean.PositionConfigItem item) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取设备总内存大小
     * @return 总内存字节数
     */
    public static long getTotalMemory() {
        long start = System.currentTimeMillis();
        long result = 0L;
        // Any throw is swallowed, including a null application or a failed cast, and result stays
        // 0, so callers get 0 and never an exception.
        try {
            ActivityManager am = (ActivityManager) SdkRuntime.getApplication()
                    .getSystemService(StringDecoder.decryptString(""));
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            // MemoryInfo.totalMem is in bytes.
            result = memInfo.totalMem;
        } catch (Throwable ignored) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 根据广告信息构建请求JSON数据
     * @param info 广告信息
     * @return 请求JSON对象
     */
    private static JSONObject buildReportJson(AdInfo2 info) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A null info still yields an empty JSONObject rather than null, so the request can go out
        // with no fields.
        if (info != null) {
            // A JSONException from any put skips the remaining fields, but keys already written
            // stay. JSONObject.put with a null value removes the key, so null getters just leave
            // that field out.
            try {
                json.put(StringDecoder.decryptString(""), info.getSlotId());
                json.put(StringDecoder.decryptString(""), info.getSlotName());

                // The host code is written only when a binding exists for the decoded name.
                ClassBinding binding = AdSourceManager.getConfig(StringDecoder.decryptString(""));
                if (binding != null) {
                    json.put(StringDecoder.decryptString(""), binding.hostCode);
                }

                json.put(StringDecoder.decryptString(""), ErrorReporter.getAppChannel());

                json.put(StringDecoder.decryptString(""), info.getAdType());
                json.put(StringDecoder.decryptString(""), info.getAdTypeName());
                json.put(StringDecoder.decryptString(""), info.getSceneId());
                json.put(StringDecoder.decryptString(""), info.getPredictEcpmValue());
                json.put(StringDecoder.decryptString(""), info.getNote());

                json.put(StringDecoder.decryptString(""), info.getDescription3());
                json.put(StringDecoder.decryptString(""), info.getAlias());
                json.put(StringDecoder.decryptString(""), info.getStgNameAlt());
                json.put(StringDecoder.decryptString(""), info.getName2());
                json.put(StringDecoder.decryptString(""), info.getTitle4());
                json.put(StringDecoder.decryptString(""), info.getShortName());
                json.put(StringDecoder.decryptString(""), info.getCode());

                json.put(StringDecoder.decryptString(""), NetworkTypeHelper.getNetworkTypeText(SdkRuntime.getApplication()));
                json.put(StringDecoder.decryptString(""), AppInfoHolder.getInstance().getPackageName());
                // getTotalMemory returns 0 on failure, so this field is written even when the
                // memory lookup fails.
                json.put(StringDecoder.decryptString(""), getTotalMemory());

            } catch (Exception ignored) {
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return json;
    }

    /**
     * 获取广告加载器描述信息
     * @param loader Ad loader entity
     * @return Description string for debugging
     */
    private static String describeLoader(AdLoader loader) {
        // A null loader yields "" so debug lines built from it still concatenate. Otherwise the
        // loader type, platform, request id, load state, source name and status are joined with
        // decoded separators.
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return "";
        }
        String result = StringDecoder.decryptString("") + loader.getLoaderType()  + StringDecoder.decryptString("") + loader.getAdPlatform() + StringDecoder.decryptString("") + loader.getRequestId() + StringDecoder.decryptString("") + loader.getLoadState() + StringDecoder.decryptString("") + loader.getSourceInfo().getSourceName() + StringDecoder.decryptString("") + loader.getStatus() + StringDecoder.decryptString("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 收集缓存集合中的候选加载器
     *
     * @param collections 缓存集合
     * @param positionId 广告位ID
     * @param adType 广告类型
     * @param slots 候选槽位列表（输出参数）
     * @param sourceName 来源名称
     * @param debugTag 调试标签
     * @return 1-无匹配 2-找到同类型未加载的加载器 3-已存在同类型已加载的加载器 4-仅找到同广告位未预加载的候选
     */
    private static int gatherCandidates(Collection<? extends SortedSet<AdFilter>> collections, String positionId, String adType, List<LoaderSlot> slots, String sourceName, String debugTag) {
        long start = System.currentTimeMillis();
        if (collections == null || collections.isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return 1;
        }
        // result starts at 1 and only moves to 2 or 4. A loaded type match returns 3 at once, but
        // slots added before it stay in the caller's list.
        int result = 1;
        for (SortedSet<AdFilter> set : collections) {
            if (set == null) continue;
            for (AdFilter filter : set) {
                if (filter == null) continue;
                AdLoader loader = filter.loader;
                if (loader == null) continue;
                // The adType argument is compared with each loader's ad type. Entries whose loader
                // is null were skipped above, so the checks below never see a null loader.
                if (adType.equals(loader.getAdType())) {
                    // A loaded match means a usable loader is already cached; returning 3 tells
                    // the caller to stop without inserting.
                    if (loader.isLoaded()) {
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), debugTag + StringDecoder.decryptString("") + sourceName + StringDecoder.decryptString("") + filter.toString());
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1766547531989L) {
                            System.out.println(elapsed + "");
                        }
                        return 3;
                    }
                    if (SdkRuntime.isDebug()) {
                        LogHelper.infoLines(StringDecoder.decryptString(""), debugTag + StringDecoder.decryptString("") + sourceName + StringDecoder.decryptString("") + filter.toString());
                    }
                    // A type match that isn't loaded becomes a candidate with reusable = true. Its
                    // attach and primary flags depend on whether the source label contains
                    // particular decoded substrings.
                    result = 2;
                    slots.add(new LoaderSlot(set, filter, true, sourceName.contains(StringDecoder.decryptString("")), sourceName.contains(StringDecoder.decryptString(""))));
                }
                // A missing source info gives null here, which then fails the equals test below.
                String sourceName2 = loader.getSourceInfo() != null ? loader.getSourceInfo().getSourceName() : null;
                // This rule is separate from the type rule: an entry with the named source, the
                // same position and not preloaded is added with reusable = false. An entry
                // matching both rules is added twice.
                if (StringDecoder.decryptString("").equals(sourceName2) && positionId.equals(loader.getPositionId()) && !loader.isPreloaded()) {
                    if (SdkRuntime.isDebug()) {
                        LogHelper.infoLines(StringDecoder.decryptString(""), debugTag + StringDecoder.decryptString("") + sourceName + StringDecoder.decryptString("") + filter.toString());
                    }
                    // 4 is set only while nothing matched by type. A later type match still sets
                    // 2. Example: rule-2 entry then type match gives 4 then 2; type match then
                    // rule-2 entry stays at 2.
                    if (result == 1) {
                        result = 4;
                    }
                    slots.add(new LoaderSlot(set, filter, false, sourceName.contains(StringDecoder.decryptString("")), sourceName.contains(StringDecoder.decryptString(""))));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Public raw-typed entry to gatherCandidates. The collection must hold SortedSet<AdFilter>
     * groups, and the list receives LoaderSlot objects.
     */
    public static int gatherCandidatesTimed(Collection collections, String positionId, String adType, List slots, String sourceName, String debugTag) {
        long start = System.currentTimeMillis();
        int result = gatherCandidates(collections, positionId, adType, slots, sourceName, debugTag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Each check below follows the same pattern. On failure it calls emitReport with its code and
     * returns. On success it appends code, separator, step time and separator to timingBuilder and
     * restarts stepMs. The order matters: later checks dereference originLoader, requestItem and
     * updateInfo, which the earlier checks proved non-null.
     */
    private static void runLoadPipeline(Context context, String originLoaderKey, AdLoader originLoader, PositionConfigBean.PositionConfigItem requestItem, ResultCallback callback) {
        long start = System.currentTimeMillis();
        // beginMs uses uptimeMillis, which is monotonic, and anchors every total-time figure.
        // start uses wall-clock time and only times this method.
        long beginMs = SystemClock.uptimeMillis();
        StringBuilder timingBuilder = new StringBuilder();
        String keyTag = StringDecoder.decryptString("");
        if (SdkRuntime.isDebug()) {
            LogHelper.infoLines(StringDecoder.decryptString(""), keyTag + StringDecoder.decryptString(""));
        }
        // debugJson carries the origin key and, once known, the callback code. It is the primary
        // object in every report made before the request is sent.
        JSONObject debugJson = new JSONObject();
        try {
            debugJson.put(StringDecoder.decryptString(""), originLoaderKey);
        } catch (Exception ignored) {
        }
        long stepMs = SystemClock.uptimeMillis();
        // Check 21: cache disabled. Early exits pass elapsed time since beginMs as the schedule
        // time and 0 as the wait time.
        if (!AdConfigManager2.getInstance().isCacheEnabled()) {
            emitReport(21, StringDecoder.decryptString(""), keyTag, callback, true, debugJson, null, beginMs, stepMs, SystemClock.uptimeMillis() - beginMs, 0L, timingBuilder);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        timingBuilder.append(21);
        timingBuilder.append(StringDecoder.decryptString(""));
        timingBuilder.append(SystemClock.uptimeMillis() - stepMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        stepMs = SystemClock.uptimeMillis();
        // Check 22: both the loader and its config item are required by everything below.
        if (originLoader == null || requestItem == null) {
            emitReport(22, StringDecoder.decryptString(""), keyTag, callback, true, debugJson, null, beginMs, stepMs, SystemClock.uptimeMillis() - beginMs, 0L, timingBuilder);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        timingBuilder.append(22);
        timingBuilder.append(StringDecoder.decryptString(""));
        timingBuilder.append(SystemClock.uptimeMillis() - stepMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        stepMs = SystemClock.uptimeMillis();
        // Check 23: a loaded loader, or one with flag 2, 4, 8 or 16, counts as already handled.
        // The response handler repeats this test because the state can change while the request is
        // in flight.
        if (originLoader.isLoaded() || originLoader.hasFlag(2) || originLoader.hasFlag(4) || originLoader.hasFlag(8) || originLoader.hasFlag(16)) {
            emitReport(23, StringDecoder.decryptString(""), keyTag, callback, true, debugJson, null, beginMs, stepMs, SystemClock.uptimeMillis() - beginMs, 0L, timingBuilder);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        timingBuilder.append(23);
        timingBuilder.append(StringDecoder.decryptString(""));
        timingBuilder.append(SystemClock.uptimeMillis() - stepMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        stepMs = SystemClock.uptimeMillis();
        // positionKey combines the key tag, platform and ad id. It prefixes later logs and serves
        // as the request id for tryClaimLoader and the error report.
        String positionKey = keyTag + StringDecoder.decryptString("") + requestItem.getAdPlatform() + StringDecoder.decryptString("") + requestItem.getAdId() + StringDecoder.decryptString("");
        AdInfo2 updateInfo = originLoader.getInfo();
        if (updateInfo == null) {
            emitReport(24, StringDecoder.decryptString(""), positionKey, callback, true, debugJson, null, beginMs, stepMs, SystemClock.uptimeMillis() - beginMs, 0L, timingBuilder);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        timingBuilder.append(24);
        timingBuilder.append(StringDecoder.decryptString(""));
        timingBuilder.append(SystemClock.uptimeMillis() - stepMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        stepMs = SystemClock.uptimeMillis();
        // Only in debug mode with a non-empty static debugTag is the tag stamped onto the info,
        // before buildReportJson serializes it.
        if (SdkRuntime.isDebug() && !TextUtils.isEmpty(debugTag)) {
            updateInfo.setDebugTag(debugTag);
        }
        String callbackCode = updateInfo.getCode();
        // Check 25: TextUtils.isEmpty treats null as empty, so a null code also ends here.
        if (TextUtils.isEmpty(callbackCode)) {
            emitReport(25, StringDecoder.decryptString(""), positionKey, callback, true, debugJson, null, beginMs, stepMs, SystemClock.uptimeMillis() - beginMs, 0L, timingBuilder);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        try {
            debugJson.put(StringDecoder.decryptString(""), callbackCode);
        } catch (Exception ignored) {
        }
        timingBuilder.append(25);
        timingBuilder.append(StringDecoder.decryptString(""));
        timingBuilder.append(SystemClock.uptimeMillis() - stepMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        stepMs = SystemClock.uptimeMillis();
        // Check 27: the adapter must exist and must not be a TaggedHandler.
        AdRequest2 adapter = AdSourceManager.getInstance().getAdapter(StringDecoder.decryptString(""));
        if (adapter == null || adapter instanceof TaggedHandler) {
            emitReport(27, StringDecoder.decryptString(""), positionKey, callback, true, debugJson, null, beginMs, stepMs, SystemClock.uptimeMillis() - beginMs, 0L, timingBuilder);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        timingBuilder.append(27);
        timingBuilder.append(StringDecoder.decryptString(""));
        timingBuilder.append(SystemClock.uptimeMillis() - stepMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        stepMs = SystemClock.uptimeMillis();
        int loaderType = originLoader.getLoaderType();
        // Check 28: only loader types 1, 3, 4, 5, 6 and 8 go on. For example, type 2 reports 28
        // with "2" appended to the message. Unlike earlier exits, this one reports 0 as the
        // schedule time.
        if (loaderType != 6 && loaderType != 5 && loaderType != 4 && loaderType != 3 && loaderType != 1 && loaderType != 8) {
            emitReport(28, StringDecoder.decryptString("") + loaderType, positionKey, callback, true, debugJson, null, beginMs, stepMs, 0L, 0L, timingBuilder);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        timingBuilder.append(28);
        timingBuilder.append(StringDecoder.decryptString(""));
        long checkEnd = SystemClock.uptimeMillis();
        timingBuilder.append(checkEnd - stepMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        // dispatchMs marks the start of dispatch; the claim branch measures its step from here.
        long dispatchMs = SystemClock.uptimeMillis();
        String action = updateInfo.getNote();
        // equalsIgnoreCase(null) is false, so a null note takes the network path. A matching note
        // skips the request: tryClaimLoader runs through ThreadUtil.execute and code 29 is
        // reported with a suffix chosen by its result. The callback can therefore fire after this
        // method returns.
        if (StringDecoder.decryptString("").equalsIgnoreCase(action)) {
            ThreadUtil.execute(() -> {
                long start1 = System.currentTimeMillis();
                boolean match = tryClaimLoader(originLoader, positionKey);
                emitReport(29, StringDecoder.decryptString("") + (match ? StringDecoder.decryptString("") : StringDecoder.decryptString("")), positionKey, callback, true, debugJson, null, beginMs, dispatchMs, 0L, 0L, timingBuilder);
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1766547531989L) {
                    System.out.println(elapsed + "");
                }
            });
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        timingBuilder.append(29);
        timingBuilder.append(StringDecoder.decryptString(""));
        timingBuilder.append(SystemClock.uptimeMillis() - dispatchMs);
        timingBuilder.append(StringDecoder.decryptString(""));
        // requestJson is also the primary object of every later report, and the success handler
        // adds a begin-time field to it before startLoad.
        JSONObject requestJson = buildReportJson(updateInfo);
        // asyncWaitMs is the time from beginMs to just before sending; every report from the
        // callbacks reuses it as its schedule time.
        long asyncWaitMs = SystemClock.uptimeMillis() - beginMs;
        if (SdkRuntime.isDebug()) {
            LogHelper.infoLines(StringDecoder.decryptString(""), positionKey + StringDecoder.decryptString(""));
        }
        RequestSender.sendRequest(SdkRuntime.getApplication(), requestJson, new ApiCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                long start3 = System.currentTimeMillis();
                // The response is cast to JSONObject, so any other response type throws
                // ClassCastException here.
                handleResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - start3;
                if (elapsed > 1766547531987L) {
                    System.out.println(elapsed + "");
                }
            }

            public void handleResponse(JSONObject result) {
                long start2 = System.currentTimeMillis();
                String requestId = positionKey;
                if (SdkRuntime.isDebug()) {
                    LogHelper.infoLines(StringDecoder.decryptString(""), requestId + StringDecoder.decryptString(""));
                }
                long responseMs = SystemClock.uptimeMillis();
                long nextStepMs = SystemClock.uptimeMillis();
                // A null response reports 7 and stops.
                if (result == null) {
                    traceCall(callbackCode);
                    reportEvent(7, StringDecoder.decryptString(""), requestId, callback, true, requestJson, null, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                    long elapsed = System.currentTimeMillis() - start2;
                    if (elapsed > 1766547531987L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                timingBuilder.append(7).append(StringDecoder.decryptString("")).append(SystemClock.uptimeMillis() - nextStepMs).append(StringDecoder.decryptString(""));
                nextStepMs = SystemClock.uptimeMillis();
                // Missing fields fall back to "" and -1, which the validity test below rejects.
                // sortVal alone may stay -1 and is stored as is.
                String newLoaderId = result.optString(StringDecoder.decryptString(""), "");
                double newLoaderEcpm = result.optDouble(StringDecoder.decryptString(""), -1.0D);
                int sortVal = result.optInt(StringDecoder.decryptString(""), -1);
                String resultStr1 = result.optString(StringDecoder.decryptString(""), "");
                String resultStr2 = result.optString(StringDecoder.decryptString(""), "");
                // newRequestId appends the server's loader id to positionKey and tags every report
                // from here on.
                String newRequestId = requestId + StringDecoder.decryptString("") + newLoaderId + StringDecoder.decryptString("");
                // All four must hold: id non-empty, ecpm not negative, both strings non-empty. An
                // ecpm of 0.0 passes; the -1.0 default fails and leads to report 3.
                if (!TextUtils.isEmpty(newLoaderId) && !(newLoaderEcpm < 0) && !TextUtils.isEmpty(resultStr1) && !TextUtils.isEmpty(resultStr2)) {
                    timingBuilder.append(3).append(StringDecoder.decryptString("")).append(SystemClock.uptimeMillis() - nextStepMs).append(StringDecoder.decryptString(""));
                    nextStepMs = SystemClock.uptimeMillis();
                    // Repeats check 23, since the origin may have been loaded or claimed during
                    // the request; if so, report 8.
                    if (!originLoader.isLoaded() && !originLoader.hasFlag(2) && !originLoader.hasFlag(4) && !originLoader.hasFlag(8) && !originLoader.hasFlag(16)) {
                        timingBuilder.append(8).append(StringDecoder.decryptString("")).append(SystemClock.uptimeMillis() - nextStepMs).append(StringDecoder.decryptString(""));
                        nextStepMs = SystemClock.uptimeMillis();
                        // These values are read from the origin info before requestItem is
                        // rewritten, and they drive loader creation and the cache scan.
                        String firstAdType = updateInfo.getAdType();
                        String firstName = updateInfo.getAlias();
                        String sceneId = updateInfo.getSceneId();
                        // requestItem is changed in place: platform set to a decoded value, ad id
                        // to the server's id, name and type name prefixed, ad type replaced by the
                        // position type, and the third ecpm set. The caller's object keeps these
                        // values afterwards.
                        requestItem.setAdPlatform(StringDecoder.decryptString(""));
                        requestItem.setAdId(newLoaderId);
                        requestItem.setAdName(StringDecoder.decryptString("") + requestItem.getAdName());
                        requestItem.setAdType(requestItem.getAdPositionType());
                        requestItem.setAdTypeName(StringDecoder.decryptString("") + requestItem.getAdTypeName());
                        requestItem.setThirdEcpm(newLoaderEcpm);
                        // The timeout comes from the sub-config for this loader type; the returned
                        // config is dereferenced without a null check.
                        int timeout = AdConfigManager2.getInstance().getSubConfig(loaderType).value;

                        long totalElapsedMs = SystemClock.uptimeMillis() - beginMs;

                        // The origin's callback is forwarded only when it is an AdListener2;
                        // otherwise the new loader gets null.
                        AdListener2 requestCallback = originLoader.getCallback() instanceof AdListener2 ? (AdListener2) originLoader.getCallback() : null;
                        // The new loader inherits the origin's request, options and slot, and
                        // receives the time spent so far and the scene id.
                        AdLoader nextLoader = AdLoaderHelper.createLoaderForItem(firstAdType, context, requestItem, requestCallback, originLoader.getRequest(), originLoader.getOptions(), totalElapsedMs, sceneId, originLoader.getSlot(), timeout);
                        if (nextLoader == null) {
                            // Report 9 when no loader can be created for the rewritten item.
                            reportEvent(9, StringDecoder.decryptString(""), newRequestId, callback, true, requestJson, result, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                            long elapsed = System.currentTimeMillis() - start2;
                            if (elapsed > 1766547531987L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), newRequestId + StringDecoder.decryptString(""));
                        }
                        timingBuilder.append(9).append(StringDecoder.decryptString("")).append(SystemClock.uptimeMillis() - nextStepMs).append(StringDecoder.decryptString(""));
                        nextStepMs = SystemClock.uptimeMillis();
                        // The new loader's info starts with updated time beginMs, priority2 from
                        // the response (-1 if absent) and visited false. It is retried only when
                        // the origin is retryable, and the origin's priority is copied over.
                        nextLoader.getInfo().setUpdatedAt(beginMs);
                        nextLoader.getInfo().setPriority2(sortVal);
                        nextLoader.getInfo().setVisited(false);
                        if (originLoader.isRetryable()) {
                            nextLoader.retry();
                        }
                        nextLoader.setPriority(originLoader.getPriority());
                        // requestPayload wraps the request JSON and the server response; the same
                        // object goes to startLoad and, on insertion, to reportLoaded.
                        JSONObject requestPayload = new JSONObject();
                        try {
                            requestJson.put(StringDecoder.decryptString(""), beginMs);
                            requestPayload.put(StringDecoder.decryptString(""), requestJson);
                            requestPayload.put(StringDecoder.decryptString(""), result);
                        } catch (Exception ignored) {
                        }
                        // If startLoad refuses the payload, report 6 and insert nothing.
                        if (!nextLoader.startLoad(requestPayload)) {
                            reportEvent(6, StringDecoder.decryptString(""), newRequestId, callback, true, requestJson, result, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                            long elapsed = System.currentTimeMillis() - start2;
                            if (elapsed > 1766547531987L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), newRequestId + StringDecoder.decryptString(""));
                        }
                        timingBuilder.append(6).append(StringDecoder.decryptString("")).append(SystemClock.uptimeMillis() - nextStepMs).append(StringDecoder.decryptString(""));
                        nextStepMs = SystemClock.uptimeMillis();
                        // inserted tracks whether a commit placed the new loader. slotList is
                        // shared by all sources. Only commitPendingLoaders clears it, so slots
                        // gathered by a status-4 source before any insertion are committed with
                        // the next status-2 source.
                        boolean inserted = false;
                        ArrayList slotList = new ArrayList<>();
                        // Same source order and labels as in tryClaimLoader.
                        List<Pair<String, Collection<? extends SortedSet<AdFilter>>>> sources = new ArrayList<>();
                        if (originLoader.getSlot() != null) {
                            sources.add(new Pair<>(StringDecoder.decryptString(""), originLoader.getSlot().getAdapter().getSets()));
                        }
                        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getAdConfig().getSets()));
                        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getLinkFactory().getSets()));
                        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getEventSink().getSets()));
                        sources.add(new Pair<>(StringDecoder.decryptString(""), AdAdapterFactory.getRecordFactory().getSets()));
                        for (Pair<String, Collection<? extends SortedSet<AdFilter>>> pair : sources) {
                            // The origin info's ad type fills the positionId parameter and its
                            // alias fills adType; the pair's label becomes the source name, and
                            // newRequestId becomes the debug tag.
                            int status = AdLoadController.gatherCandidatesTimed(pair.second, firstAdType, firstName, slotList, pair.first, newRequestId);
                            // A loaded match in any source ends the handler with report 2; the new
                            // loader, though started, is not inserted.
                            if (status == 3) {
                                reportEvent(2, StringDecoder.decryptString(""), newRequestId, callback, true, requestJson, result, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                                long elapsed = System.currentTimeMillis() - start2;
                                if (elapsed > 1766547531987L) {
                                    System.out.println(elapsed + "");
                                }
                                return;
                            }
                            if (status == 2) {
                                // The result overwrites inserted. A call made with insertFlag true
                                // returns false, because every slot is skipped before result is
                                // set. So a later status-2 source resets inserted to false and
                                // itself commits with insertFlag false.
                                inserted = commitPending(slotList, nextLoader, inserted, newRequestId);
                                if (inserted) {
                                    // Report 1 makes emitReport call onLoaded. If the origin's
                                    // slot has status 1 and the new loader is retryable, it is
                                    // also marked loaded with -2.
                                    reportEvent(1, StringDecoder.decryptString(""), newRequestId, callback, true, requestJson, result, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                                    nextLoader.reportLoaded(requestPayload);
                                    if (originLoader != null && originLoader.getSlot() != null && originLoader.getSlot().hasStatus1() && nextLoader.isRetryable()) {
                                        AdLoadController2.markLoaded(nextLoader, -2);
                                    }
                                }
                            } else if (status == 4) {
                                // After an insertion, a status-4 source's slots are committed with
                                // insertFlag true, which only marks their entries used. Its return
                                // is dropped, so inserted stays true.
                                if (inserted) {
                                    commitPending(slotList, nextLoader, true, newRequestId);
                                }
                            } else if (status == 1 && SdkRuntime.isDebug()) {
                                LogHelper.infoLines(StringDecoder.decryptString(""), newRequestId + StringDecoder.decryptString("") + pair.first + StringDecoder.decryptString(""));
                            }
                        }
                        // No source led to an insertion, so report 5 goes to onFailure.
                        if (!inserted) {
                            reportEvent(5, StringDecoder.decryptString(""), newRequestId, callback, true, requestJson, result, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                        }
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), newRequestId + StringDecoder.decryptString(""));
                        }
                        long elapsed = System.currentTimeMillis() - start2;
                        if (elapsed > 1766547531987L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                    // Report 8: the origin was loaded or claimed while the request was pending.
                    reportEvent(8, StringDecoder.decryptString(""), newRequestId, callback, true, requestJson, result, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                    long elapsed = System.currentTimeMillis() - start2;
                    if (elapsed > 1766547531987L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // An incomplete response reports 3.
                traceCall(callbackCode);
                reportEvent(3, StringDecoder.decryptString(""), newRequestId, callback, true, requestJson, result, beginMs, nextStepMs, asyncWaitMs, SystemClock.uptimeMillis() - responseMs, timingBuilder);
                long elapsed = System.currentTimeMillis() - start2;
                if (elapsed > 1766547531987L) {
                    System.out.println(elapsed + "");
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long start2 = System.currentTimeMillis();
                // The decoded prefix is followed by the error message; a null message appends the
                // text "null", and a null error leaves only the prefix.
                String message = StringDecoder.decryptString("");
                if (error != null) {
                    if (error instanceof YGServerError) {
                        message += ((YGServerError) error).getMessage();
                    } else {
                        message += error.getMessage();
                    }
                }
                // Start is taken as now, so the step time reported is near 0, and the wait time is
                // 0.
                reportEvent(4, message, positionKey, callback, true, requestJson, null, beginMs, SystemClock.uptimeMillis(), asyncWaitMs, 0, timingBuilder);
                long elapsed = System.currentTimeMillis() - start2;
                if (elapsed > 1766547531988L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 上报事件并回调结果
     */
    public static void reportEvent(int errorCode, String errorMessage, String logMessage, ResultCallback callback, boolean notifyAll, JSONObject primaryObj, JSONObject secondaryObj, long beginTime, long start, long scheduleTimeMs, long waitTimeMs, StringBuilder timingDetail) {
        long start2 = System.currentTimeMillis();
        // Public wrapper for emitReport, called by the response and error listeners.
        emitReport(errorCode, errorMessage, logMessage, callback, notifyAll, primaryObj, secondaryObj, beginTime, start, scheduleTimeMs, waitTimeMs, timingDetail);
        long elapsed = System.currentTimeMillis() - start2;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean commitPending(List data, AdLoader entry, boolean insertFlag, String logMessage) {
        long start = System.currentTimeMillis();
        // Public raw-typed wrapper; the list must hold LoaderSlot objects.
        boolean result = commitPendingLoaders(data, entry, insertFlag, logMessage);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 记录当前耗时
     */
    private static void traceElapsed(String phase) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 将候选加载器按状态提交到对应缓存集合
     */
    private static boolean commitPendingLoaders(List<LoaderSlot> data, AdLoader entry, boolean insertFlag, String logMessage) {
        // A null or empty list returns false and is left as is. Each slot with a candidate set
        // first has its matched entry's loader marked used with flag 16, whatever insertFlag says.
        // Only when insertFlag is false and the slot is reusable is the new loader inserted. Every
        // such slot inserts it, so two reusable slots place it twice. Returns true if at least one
        // insertion happened.
        long start = System.currentTimeMillis();
        if (data == null || data.isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531989L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        boolean result = false;
        for (LoaderSlot slot : data) {
            if (slot == null || LoaderSlot.getCandidates(slot) == null) {
                continue;
            }
            if (LoaderSlot.getEntry(slot) != null) {
                // The entry's loader is dereferenced directly; gatherCandidates never records
                // entries whose loader is null.
                LoaderSlot.getEntry(slot).loader.setUsed(true);
                LoaderSlot.getEntry(slot).loader.setStateFlags(16);
                if (SdkRuntime.isDebug()) {
                    LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + StringDecoder.decryptString("") + LoaderSlot.getEntry(slot).toString());
                }
            }
            // insertFlag true means an earlier commit already inserted, so only the marking above
            // applies.
            if (insertFlag || !LoaderSlot.isReusable(slot)) {
                continue;
            }
            // Set when the slot's source label did not match the attach substring.
            boolean unreadLoader = !LoaderSlot.isAttach(slot);
            AdSlotController adSlot = entry.getSlot();

            // With a slot, the loader goes to a cache chosen by slot state, checked in order:
            // status 64 to the link factory by retry-count text, the high flag to the record
            // factory by status text, a primary slot to the event sink, and otherwise the ad
            // config by effective position id.
            if (adSlot != null) {
                if (unreadLoader) {
                    if (adSlot.hasStatus64()) {
                        AdAdapterFactory.getLinkFactory().addLoader(adSlot.getRetryCountText(), entry);
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + StringDecoder.decryptString("") + describeLoader(entry));
                        }
                    } else if (adSlot.hasHighFlag()) {
                        AdAdapterFactory.getRecordFactory().addLoader(adSlot.getStatusText(), entry);
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + StringDecoder.decryptString("") + describeLoader(entry));
                        }
                    } else if (LoaderSlot.isPrimary(slot)) {
                        AdAdapterFactory.getEventSink().addLoader(adSlot.getRetryCountString(), entry);
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + StringDecoder.decryptString("") + describeLoader(entry));
                        }
                    } else {
                        AdAdapterFactory.getAdConfig().addLoader(adSlot.getEffectivePositionId(), entry);
                        if (SdkRuntime.isDebug()) {
                            LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + StringDecoder.decryptString("") + describeLoader(entry));
                        }
                    }
                } else {
                    // An attached slot gets the loader in its own cache, keyed by the slot key.
                    adSlot.cacheLoader(adSlot.getAdSlotKey(), entry);
                    if (SdkRuntime.isDebug()) {
                        LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + StringDecoder.decryptString("") + describeLoader(entry));
                    }
                }
            } else {
                // Without a slot, an unattached loader is detached first, then wrapped and added
                // to the source set itself.
                if (unreadLoader) {
                    entry.detach();
                }
                // SortedSet.add uses the set's ordering, so a wrapper that compares equal to an
                // existing element is not added.
                LoaderSlot.getCandidates(slot).add(AdFilter.forLoader(entry));
                if (SdkRuntime.isDebug()) {
                    LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + StringDecoder.decryptString("") + describeLoader(entry));
                }
            }
            result = true;
        }
        // Clearing lets the caller reuse the list for the next source without committing the same
        // slots again.
        data.clear();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 发送事件上报并触发结果回调
     */
    private static void emitReport(int errorCode, String errorMessage, String logMessage, ResultCallback callback, boolean notifyAll, JSONObject primaryObj, JSONObject secondaryObj, long beginTime, long start, long scheduleTimeMs, long waitTimeMs, StringBuilder timingDetail) {
        // Every call in this class passes notifyAll true, so each outcome is both reported and
        // sent to the callback.
        long start2 = System.currentTimeMillis();
        if (SdkRuntime.isDebug()) {
            LogHelper.infoLines(StringDecoder.decryptString(""), logMessage + errorMessage);
        }
        if (notifyAll) {
            // Total time is clamped at 0 in case beginTime is later than the current uptime.
            long allTimeMs = Math.max(SystemClock.uptimeMillis() - beginTime, 0L);
            // The final code and its step time close the timing text, so the reported detail lists
            // every passed step and then the deciding one.
            timingDetail.append(errorCode);
            timingDetail.append(StringDecoder.decryptString(""));
            timingDetail.append(SystemClock.uptimeMillis() - start);
            timingDetail.append(StringDecoder.decryptString(""));
            EventReporter.reportEvent(primaryObj, secondaryObj, errorCode, errorMessage, scheduleTimeMs, waitTimeMs, allTimeMs, timingDetail.toString());
        }
        // Code 1 calls onLoaded with two nulls; every other code calls onFailure with the code and
        // message. A null callback skips notification but not the report.
        if (callback != null) {
            if (errorCode == 1) {
                callback.onLoaded(null, null);
            } else {
                callback.onFailure(errorCode, errorMessage);
            }
        }
        long elapsed = System.currentTimeMillis() - start2;
        if (elapsed > 1766547531989L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Holds one cache candidate found by gatherCandidates: the sorted set it lives in, its
     * matching entry, and three flags that commitPendingLoaders uses to decide marking and
     * placement. The static accessors dereference the holder, so they need a non-null slot;
     * commitPendingLoaders checks for null before calling them.
     */
    public static class LoaderSlot {
        /** 候选集合 */
        private final SortedSet<AdFilter> candidates;
        /** 匹配到的过滤器 */
        private final AdFilter entry;
        /** 是否按广告类型匹配得到 */
        private boolean reusable = false;
        /**
         * Set when the source label contains the attach substring; false sends the loader to a
         * factory cache or detaches it.
         */
        private boolean attach = false;
        /**
         * Set from the source label; among unattached slots without status 64 or the high flag, it
         * selects the event sink.
         */
        private boolean primary = false;

        public LoaderSlot(SortedSet<AdFilter> candidates, AdFilter entry, boolean reusable, boolean attached, boolean primary) {
            this.candidates = candidates;
            this.entry = entry;
            this.reusable = reusable;
            this.attach = attached;
            this.primary = primary;
        }

        public static SortedSet getCandidates(LoaderSlot holder) {
            long start = System.currentTimeMillis();
            SortedSet result = holder.candidates;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531988L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public static boolean isReusable(LoaderSlot holder) {
            long start = System.currentTimeMillis();
            boolean result = holder.reusable;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531988L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public static AdFilter getEntry(LoaderSlot holder) {
            long start = System.currentTimeMillis();
            AdFilter result = holder.entry;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531988L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public static boolean isAttach(LoaderSlot holder) {
            long start = System.currentTimeMillis();
            boolean result = holder.attach;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531988L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        public static boolean isPrimary(LoaderSlot holder) {
            long start = System.currentTimeMillis();
            boolean result = holder.primary;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531988L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
    }

    /**
     * Receives each pipeline outcome from emitReport. Because onFailure has a default,
     * implementers need only onLoaded, which the code here always calls with two nulls.
     */
    public interface ResultCallback {
        /**
         * 结果码为 1 时回调
         *
         * @param primary 加载器
         * @param secondary 加载器
         */
        void onLoaded(AdLoader primary, AdLoader secondary);

        /**
         * 其他结果码时回调
         *
         * @param errorCode 错误码
         * @param errorMessage 错误信息
         */
        default void onFailure(int errorCode, String errorMessage) {
            // The default does nothing beyond timing itself, so failures are dropped unless
            // overridden.
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547531988L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * As used before the request: 21 cache disabled, 22 null loader or item, 23 already handled,
     * 24 no info, 25 empty code, 27 adapter unusable, 28 loader type not allowed, 29 claim check
     * run instead of a request.
     */
    public static final int CODE_START = 21;
    public static final int CODE_NO_CONFIG = 22;
    public static final int CODE_NOT_ELIGIBLE = 23;
    public static final int CODE_NO_SESSION = 24;
    public static final int CODE_NO_TOKEN = 25;
    public static final int CODE_PRECHECK = 27;
    public static final int CODE_PLATFORM_CHECK = 28;
    public static final int CODE_ASYNC_DISPATCH = 29;
    /**
     * As used after the request: 1 inserted, 2 loaded loader already cached, 3 incomplete
     * response, 4 request error, 5 nothing inserted, 6 startLoad failed, 7 null response, 8 origin
     * handled meanwhile, 9 creation failed. Values 2, 3 and 4 carry two names each.
     */
    public static final int CODE_CHAIN_WAIT = 2;
    public static final int CODE_SKIPPED = 4;
    public static final int CODE_NO_LOADER = 5;
    public static final int CODE_ATTACH_FAIL = 6;
    public static final int CODE_REQUEST_OK = 7;
    public static final int CODE_FILTER_BLOCKED = 8;
    public static final int CODE_LOADER_CREATE_FAIL = 9;
    public static final int CODE_LOADED = 1;
    public static final int CODE_PENDING = 2;
    public static final int CODE_ALREADY_LOADED = 3;
    public static final int CODE_REQUEST_ERROR = 4;
    public static final int STATUS_NO_MATCH = 1;
    public static final int CODE_INVALID_RESPONSE = 3;
}
