/*
 * Runs a tiered ad load for one chain: it works out which range of tiers in a holder queue to
 * start, starts them, and handles each loader's result. startLoad hands doLoad to TaskRunner;
 * isLoading lets only one doLoad run at a time, and pendingRetry makes a finishing run post one
 * more dispatch. Loader results and timeouts become messages on a main-looper Handler, and those
 * messages lead back into startLoad. canShow scans the queue in order. Once it finds a loaded,
 * valid, shown loader before any gap, it sets stopped and removes the chain's unfinished loaders.
 * onAdsLoaded must supply the queue before any load or range computation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The chain reports loader results, refreshes, pauses and teardown through the AdLoaderListener
 * overrides. All handler messages run on the main looper, while computeLoadRange and loadRange run
 * inside doLoad under TaskRunner.
 */
public class AdLoadManager implements AdLoaderListener {

    /**
     * Holders in tier order. Each holder pairs a loader with its tier number (index) and an atomic
     * loaded flag. computeLoadRange treats the last element's index as the highest tier. destroy
     * sets the field to null.
     */
    public List<LoaderHolder> queue;

    // 状态原子变量：表示当前是否正在加载中
    private final AtomicBoolean isLoading;

    // 表明当前是否挂起了“加载任务”，等待重试
    public final AtomicBoolean pendingRetry = new AtomicBoolean(false);
    //标签
    private String requestTag;
    /**
     * logPrefix, debugTag and logTag stay null until onReport sets them. Note that getRequestTag
     * returns logPrefix, not requestTag, and getDebugTag returns logTag, not debugTag.
     */
    private String logPrefix;
    //log
    private String debugTag;
    private String logTag;

    /**
     * The chain this manager works for. The code reads its released flag, timestamp (the timeout
     * delay in milliseconds), head loader list, priority and parent.
     */
    private final AbstractAdChain host;
    private static final int NO_INDEX = -1;
    /**
     * Keys (loader.getKey()) whose result has already been recorded. addLoader checks it, so each
     * key is handled at most once until onPause or destroy clears the set.
     */
    public final Set<String> loadedKeys;

    /**
     * Set by onEvent or when canShow finds a shown winner, and no method in this class clears it.
     * Once it is true, doLoad and MSG_LOAD return early and canShow returns true without scanning.
     */
    private final AtomicBoolean stopped;
    /**
     * Bound to the main looper, so handleMessage, the timeouts and the retry dispatches all run on
     * the main thread, one message at a time.
     */
    public final Handler handler;
    private static final int MODE_NORMAL = 1;

    /**
     * MODE_FORCED and MODE_DEFERRED are both 2. addLoader sends MODE_FORCED for a success, and
     * handleMessage therefore reads it as deferred. MSG_LOAD also equals 2, but it is compared
     * against msg.what, not arg1.
     */
    private static final int MODE_FORCED = 2;
    private static final int MODE_DEFERRED = 2;
    private static final int MSG_LOAD = 2;
    private static final int MSG_DISPATCH = 3;
    private static final int MSG_TIMEOUT = 4;
    /**
     * Looked up per loader by getChannel; each channel decides whether a loader may start and is
     * told when its result is recorded.
     */
    private final ChannelRegistry channelRegistry;
    /** The position the chain loads (its presenter sets it). */
    private String positionId;

    @Override
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Creates the handler and channel registry only; queue stays unset until onAdsLoaded, and the
     * log fields stay unset until onReport.
     */
    public AdLoadManager(AbstractAdChain host) {
        this.host = host;
        this.isLoading = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long startTime = System.currentTimeMillis();
                // MSG_LOAD comes from addLoader: arg1 is the mode, arg2 the loader's priority and
                // obj the loader name. For a success, arg1 is 2, so the message counts as deferred
                // and the fence becomes the priority, e.g. 3. For a failure, arg1 is 1 and the
                // fence stays NO_INDEX (-1).
                if (msg.what == MSG_LOAD) {
                    boolean isDeferredLoad = (msg.arg1 == MODE_DEFERRED);
                    int fenceIndex = NO_INDEX;

                    if (isDeferredLoad) {
                        fenceIndex = msg.arg2;
                    }

                    String adTag = (String) msg.obj;
                    // Once the chain is stopped, no new load is dispatched. Instead the host is
                    // told the queue is ready, and it is reported as a success if the chain is
                    // valid.
                    if (getStopped(AdLoadManager.this).get()) {
                        String sb = StringCipher.decryptString("")
                                +
                                adTag +
                                StringCipher.decryptString("") +
                                StringCipher.decryptString(isDeferredLoad ? "" : "");
                        String logTag = AdLoadManager.getDebugTag(AdLoadManager.this);
                        String requestTag = AdLoadManager.getRequestTag(AdLoadManager.this);
                        Logger6.infoLines(logTag, requestTag + sb + StringCipher.decryptString(""));
                        AdLoadManager.this.notifyQueueReady();
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1766547532059L) {
                            System.out.println(elapsed + "");
                        }

                        return;
                    }

                    // The load is re-posted as MSG_DISPATCH instead of calling startLoad directly,
                    // so it runs after any messages already waiting on the same looper. The fence
                    // moves from arg2 to arg1 in the process.
                    Message msgToDispatch = obtainMessage(MSG_DISPATCH, fenceIndex, 0, adTag);
                    msgToDispatch.sendToTarget();
                } else if (msg.what == MSG_DISPATCH) {
                    String adTag;

                    if (msg.obj == null) {
                        adTag = null;
                    } else {
                        adTag = (String) msg.obj;
                    }
                    // For MSG_DISPATCH, arg1 carries the fence, which is NO_INDEX for the retry
                    // dispatch from doLoad. obj may be null there.
                    int fenceIndex = msg.arg1;
                    // A released host gets no more loads, but the message is still consumed.
                    if (!host.released) {
                        AdLoadManager.this.startLoad(adTag, fenceIndex);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    // obj is the loader given to scheduleTimeout. The timeout fires only if
                    // cancelTimeout has not removed it, and then the loader is released and
                    // recorded as failed.
                    AdLoader loader = (AdLoader) msg.obj;
                    AdLoadManager.finishLoader(AdLoadManager.this, loader);
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1766547532059L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        this.channelRegistry = new ChannelRegistry();
    }

    /**
     * Wraps Logger6.isEnabled(); canShow checks it before building each debug line.
     */
    private boolean isDebugEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = Logger6.isEnabled();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }


    /**
     * Static accessor so the anonymous handler can read the flag through the outer instance.
     */
    public static AtomicBoolean getStopped(AdLoadManager host) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean result = host.stopped;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
        return result;
    }


    // 根据 loadTag 执行广告加载，初始化完毕后若有挂起的重试任务则重新调度
    private void doLoad(String loadTag, int fenceIndex) {
        // Runs through TaskRunner from startLoad, with isLoading already set to true. The finally
        // block clears that flag on every exit, including the stopped and null-range returns, so a
        // later startLoad can start a new run.
        long startTime = System.currentTimeMillis();
        try {
            // 已经停止
            if (stopped.get()) {
                if (Logger6.isEnabled()) {
                    String builder = StringCipher.decryptString("")
                            + loadTag +
                            StringCipher.decryptString("") +
                            StringCipher.decryptString((fenceIndex > 0) ? "" : "");
                    Logger6.infoLines(logTag, logPrefix + builder + StringCipher.decryptString(""));
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1766547532061L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            // 计算并加载下一段区间
            int[] range = computeLoadRange();
            // A return here still runs the finally block but skips the pendingRetry check below. A
            // retry asked for during this run therefore stays set until a later doLoad reaches
            // that check.
            if (range == null) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1766547532061L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // range[0] is the first tier and range[1] the last, both inclusive; loadRange skips
            // holders already marked loaded.
            loadRange(range[0], range[1]);
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("")
                    +
                    loadTag +
                    StringCipher.decryptString(""));
        } finally {
            // compareAndSet from true only clears the flag and never sets it; startLoad set it
            // before this run was queued.
            isLoading.compareAndSet(true, false);
        }

        // 如果在加载过程中有新的加载请求被触发（那么 pendingRetry 已被置 true）
        if (pendingRetry.compareAndSet(true, false)) {
            // pendingRetry is already consumed at this point, so a stopped chain drops the retry
            // instead of keeping it for later.
            if (stopped.get()) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1766547532061L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            // 重新触发一次加载请求，以便用新的状态再次拉起加载流程
            handler.obtainMessage(MSG_DISPATCH, NO_INDEX, 0, null).sendToTarget();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Handler.removeMessages matches obj by identity, so only this loader's pending MSG_TIMEOUT is
     * dropped; other loaders' timeouts stay queued.
     */
    private void cancelTimeout(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        getHandler().removeMessages(MSG_TIMEOUT, loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns logPrefix, the prefix set through onReport; requestTag is a different field and is
     * set by onMessage.
     */
    public static String getRequestTag(AdLoadManager host) {
        long startTime = System.currentTimeMillis();
        String result = host.logPrefix;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Static bridge from the handler's MSG_TIMEOUT branch to the private releaseLoader.
     */
    public static void finishLoader(AdLoadManager host, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        host.releaseLoader(loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns logTag, the tag that onReport receives as its first argument.
     */
    public static String getDebugTag(AdLoadManager host) {
        long startTime = System.currentTimeMillis();
        String result = host.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
        return result;
    }


    /**
     * Returns the tier of the first holder, in queue order, whose loader is valid and shown but
     * not filled. It returns NO_INDEX (-1) when none match. computeLoadRange uses the result as
     * the upper bound of its range.
     */
    private int findReadyIndex() {
        long startTime = System.currentTimeMillis();
        for (LoaderHolder holder : queue) {
            AdLoader loader = holder.loader;
            // These are field reads of isValid and isShown, while isFilled is a method call. All
            // three must hold for the holder to count as ready.
            if (loader.isValid && loader.isShown && !loader.isFilled()) {
                Logger6.debug(
                        logTag,
                        logPrefix + StringCipher.decryptString("")
                                +
                                holder.loader.isValid() +
                                StringCipher.decryptString("") +
                                holder.index +
                                StringCipher.decryptString("")
                );
                int index = holder.index;
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1766547532060L) {
                    System.out.println(elapsed + "");
                }
                return index;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return NO_INDEX;
    }

    /**
     * Handles a loader whose timeout expired. The order matters: release the loader, record it as
     * failed, let canShow decide whether the chain is stopped, then remove it from the host chain.
     */
    private void releaseLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.warn(logTag, logPrefix + StringCipher.decryptString("")
                +
                loader.getLoaderName() +
                StringCipher.decryptString(""));
        // addLoader does nothing if this loader's key is already recorded, so a loader that
        // reported a result before timing out posts no second MSG_LOAD.
        loader.release();
        // 以失败结果记录该加载器
        addLoader(loader, false);
        // canShow is called for its side effects; a winner elsewhere in the queue can stop the
        // chain here.
        canShow(loader);
        Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
        // 将当前广告从 ad chain 中移除
        host.remove(loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Each loader started by loadRange gets one timeout message, with the loader as obj.
     * onAdPlayed cancels it; otherwise the handler's MSG_TIMEOUT branch releases the loader.
     */
    private void scheduleTimeout(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(MSG_TIMEOUT, loader);
        // host.timestamp is used as the delay in milliseconds.
        handler.sendMessageDelayed(msg, host.timestamp);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    private Handler getHandler() {
        long startTime = System.currentTimeMillis();
        Handler result = handler;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns the first holder that is either not yet loaded or loaded with an invalid loader.
     * With index > 0, the scan stops with null at the first loaded valid holder beyond that tier.
     * Example with index 2 and tiers 1, 2 and 3 all loaded and valid: at tier 3, 3 > 2 breaks and
     * null is returned. If tier 3 were unloaded instead, it would be returned, because the two
     * checks above run first. With NO_INDEX the whole queue is scanned.
     */
    public LoaderHolder findNextItem(int index) {
        long startTime = System.currentTimeMillis();
        for (LoaderHolder item : queue) {
            if (!item.loaded.get()) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1766547532060L) {
                    System.out.println(elapsed + "");
                }
                return item;
            }
            if (!item.loader.isValid) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1766547532060L) {
                    System.out.println(elapsed + "");
                }
                return item;
            }
            // Only a loaded, valid holder reaches this check. Holders past the fence that are
            // unloaded or invalid are returned before it.
            if (index > 0 && item.index > index) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                break;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Decides whether newLoader should take oldLoader's place. Higher priority wins. When
     * priorities are equal, the one later in the queue wins.
     */
    @Override
    public boolean isReplaceable(AdLoader newLoader, AdLoader oldLoader) {
        long startTime = System.currentTimeMillis();
        // Positions are counted from 1. Example: old at position 2 and new at position 5 gives 5 >
        // 2, so true. If new is absent, newIndex stays 0 and the result is false. If old is
        // absent, the loop runs to the end and returns true as long as new was found.
        if (newLoader.priority == oldLoader.priority) {
            int newIndex = 0;
            int oldIndex = 0;
            int index = 0;
            for (LoaderHolder holder : queue) {
                index++;
                if (holder.loader == newLoader) newIndex = index;
                else if (holder.loader == oldLoader) oldIndex = index;

                if (newIndex > 0 && oldIndex > 0) {
                    break;
                }
            }
            boolean replaceable = newIndex > oldIndex;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547532060L) {
                System.out.println(elapsed + "");
            }
            return replaceable;
        }
        boolean replaceable = newLoader.priority > oldLoader.priority;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return replaceable;
    }


    /**
     * Stores requestTag, which canShow puts into the log line for the winning loader.
     */
    @Override
    public void onMessage(String message) {
        long startTime = System.currentTimeMillis();
        requestTag = message;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Stops the chain from outside. After this, canShow returns true at once and pending MSG_LOAD
     * messages only call notifyQueueReady.
     */
    @Override
    public void onEvent() {
        long startTime = System.currentTimeMillis();
        this.stopped.set(true);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Keeps the given list itself, not a copy, so any later change to that list is seen by every
     * scan here.
     */
    @Override
    public void onAdsLoaded(List<LoaderHolder> list) {
        long startTime = System.currentTimeMillis();
        this.queue = list;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Every load starts here, from MSG_DISPATCH and from onRefresh. fenceIndex is passed into
     * doLoad, but doLoad reads it only for log text; the range comes from computeLoadRange.
     */
    public void startLoad(String loadTag, int fenceIndex) {
        long startTime = System.currentTimeMillis();
        // 如果当前没有进行“加载”操作，则发起新的加载任务
        if (isLoading.compareAndSet(false, true)) {
            if (Logger6.isEnabled() && !TextUtils.isEmpty(loadTag)) {
                String postfix = (fenceIndex > 0) ? (StringCipher.decryptString("") + fenceIndex + StringCipher.decryptString("")) : StringCipher.decryptString("");
                String text = StringCipher.decryptString("") +
                        loadTag + StringCipher.decryptString("") + postfix;
                Logger6.infoLines(logTag, logPrefix + text);
            }
            // isLoading stays true from the compareAndSet above until doLoad's finally block
            // clears it.
            TaskRunner.execute(() -> doLoad(loadTag, fenceIndex));

        } else {

            if (Logger6.isEnabled() && !TextUtils.isEmpty(loadTag)) {
                String postfix = (fenceIndex > 0) ? (StringCipher.decryptString("") + fenceIndex + StringCipher.decryptString("")) : StringCipher.decryptString("");
                String text = StringCipher.decryptString("") +
                        loadTag +
                        StringCipher.decryptString("") + postfix;
                Logger6.infoLines(logTag, logPrefix + text);

                // 正在加载中，则加入重试加载
                pendingRetry.set(true);
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Removes every pending message, including timeouts and retry dispatches, and forgets recorded
     * keys. The queue is set to null, but stopped is left as it is.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (handler != null) {
            // A null token removes all callbacks and messages posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
        // 清理已加载广告 key 集合
        loadedKeys.clear();
        queue = null;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Only logs a warning. It neither adds the loader to loadedKeys nor cancels its timeout.
     */
    @Override
    public void onLoadFailed(AdLoader loader, int i) {
        long startTime = System.currentTimeMillis();
        boolean valid = loader.isValid;
        String builder = logPrefix +
                StringCipher.decryptString("");
        Logger6.warnLines(logTag, builder);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The lookup is by getKey(), so two loader objects with the same key count as one.
     */
    public boolean containsLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean contains = loadedKeys.contains(loader.getKey());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return contains;
    }


    /**
     * The timeout is cancelled first, so an ad that played is never later released as timed out.
     * Then canShow checks whether this or an earlier tier is shown and, if so, stops the chain.
     */
    @Override
    public void onAdPlayed(AdLoader loader, boolean z) {
        long startTime = System.currentTimeMillis();
        cancelTimeout(loader);

        canShow(loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Called from MSG_LOAD once stopped is set. host.onSuccess runs only when host.isChainValid()
     * holds.
     */
    public void notifyQueueReady() {
        long startTime = System.currentTimeMillis();
        if (host.isChainValid()) {
            Logger6.debug(
                    logTag,
                    logPrefix + StringCipher.decryptString("")
            );
            host.onSuccess();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns {firstTier, lastTier}, or null when findNextItem finds nothing to load. If a ready
     * loader exists at tier r > 0, the range runs from the next holder's tier up to r. Otherwise
     * it runs from the next holder's tier forward by waterfallDropNum tiers (3 when no config is
     * cached), capped at the last tier in the queue.
     */
    @WorkerThread
    public int[] computeLoadRange() {
        long startTime = System.currentTimeMillis();
        int[] result = new int[2];
        // 查找第一个有效、已展示且未填充的加载器所在层级
        int maybeNeeded = findReadyIndex();
        LoaderHolder holder = findNextItem(maybeNeeded);
        // The null return stops doLoad before loadRange; the branch below only logs.
        if (holder == null) {
            if (Logger6.isEnabled()) {
                int foundIndex;
                if (maybeNeeded == NO_INDEX) {
                    // 未找到时取队列尾部的层级
                    foundIndex = queue.get(queue.size() - 1).index;
                } else {
                    foundIndex = maybeNeeded;
                }

                String foundText = (maybeNeeded > 0)
                        ? (StringCipher.decryptString("") + foundIndex + StringCipher.decryptString(""))
                        : StringCipher.decryptString("");

                String logLine = logPrefix + foundText
                        + StringCipher.decryptString("");

                Logger6.warn(logTag, logLine);
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547532060L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        // Example: ready loader at tier 5, first unloaded holder at tier 3, so the range is {3,
        // 5}. A ready index of 0 fails this > 0 test and uses the forward-window case instead.
        if (maybeNeeded > 0) {
            result[0] = holder.index;
            result[1] = maybeNeeded;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547532060L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        // Example: next holder at tier 2, waterfallDropNum 3, last queue tier 4, so toIndex =
        // min(4, 2 + 3) = 4 and the range is {2, 4}.
        int fromIndex = holder.index;  // 找到的下一个广告索引
        AdConfig2 adConfig = AdConfigCache.loadAdConfig();
        int defaultWaterfallDropNum = 3;
        // A null config from AdConfigCache keeps the default of 3 tiers.
        if (adConfig != null) {
            // 从配置中读取向后加载的层数
            defaultWaterfallDropNum = adConfig.waterfallDropNum;
        }
        // 节点后推几位，计算 toIndex
        int toIndex = fromIndex + defaultWaterfallDropNum;

        // 限制 toIndex 不要超过队列最后一个元素
        toIndex = Math.min(queue.get(queue.size() - 1).index, toIndex);

        if (Logger6.isEnabled()) {
            Logger6.debug(
                    logTag,
                    logPrefix + StringCipher.decryptString("")
                            +
                            holder.loader.getLoaderName() +
                            StringCipher.decryptString("") +
                            holder.loader.isValid() +
                            StringCipher.decryptString("") +
                            fromIndex + StringCipher.decryptString("") +
                            defaultWaterfallDropNum + StringCipher.decryptString("") +
                            fromIndex + StringCipher.decryptString("") +
                            toIndex + StringCipher.decryptString("")
            );
        }


        // Both bounds are inclusive in loadRange. The window can cover tiers that are already
        // loaded; loadRange skips those.
        result[0] = fromIndex;
        result[1] = toIndex;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Delegates to channelRegistry. loadRange calls shouldLoad on the result without a null check.
     */
    public AdChannel getChannel(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdChannel channel = channelRegistry.findChannel(loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return channel;
    }

    /**
     * Returns the stopped flag, so the manager counts as ready once the chain has stopped.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = stopped.get();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
        return ready;
    }

    /**
     * Maps the arguments as tag to logTag, prefix to logPrefix and debug to debugTag. Every later
     * log line uses these fields.
     */
    @Override
    public void onReport(String tag, String prefix, String debug) {
        long startTime = System.currentTimeMillis();
        logPrefix = prefix;
        debugTag = debug;
        logTag = tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Clears recorded keys and removes every pending message, including timeouts. Holders keep
     * their loaded flag, so loadRange will not start those loaders again.
     */
    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Starts every holder whose tier lies in [startFloor, endFloor] and is not yet loaded, but
     * only if its channel allows it. Example: range {2, 4} over tiers 1 to 5 considers only tiers
     * 2, 3 and 4.
     */
    public void loadRange(int startFloor, int endFloor) {
        long startTime = System.currentTimeMillis();
        for (LoaderHolder item : queue) {
            int floor = item.index;
            // Holders outside the range are skipped, not a reason to stop, so the whole queue is
            // always scanned.
            if (floor < startFloor || floor > endFloor) {
                continue;
            }

            // A holder already loaded is never started twice; its status is only logged.
            if (item.loaded.get()) {
                if (Logger6.isEnabled()) {
                    String adType = getAdType(item.loader);
                    Logger6.debug(
                            debugTag,
                            logPrefix + StringCipher.decryptString("")
                                    +
                                    item.loader.getLoaderName() +
                                    StringCipher.decryptString("") +
                                    item.index +
                                    StringCipher.decryptString("") +
                                    adType +
                                    StringCipher.decryptString("")
                    );
                }
                continue;
            }
            AdChannel channel = getChannel(item.loader);
            // If the channel refuses, the holder stays unloaded, so a later computeLoadRange can
            // offer it again through findNextItem.
            if (channel.shouldLoad(item.loader)) {
                host.getParent().removeLoader(host.priority);
                // The holder is marked loaded before its timeout is scheduled. Later calls to
                // findNextItem and canShow then treat it as started.
                item.loaded.set(true);
                scheduleTimeout(item.loader);
                Logger6.infoLines(
                        logTag,
                        logPrefix + StringCipher.decryptString("")
                                +
                                item.loader.getLoaderName() +
                                StringCipher.decryptString("") +
                                item.index +
                                StringCipher.decryptString("") +
                                channel.getChannelName() +
                                StringCipher.decryptString("")
                );
            } else {
                Logger6.debug(
                        logTag,
                        logPrefix + StringCipher.decryptString("")
                                +
                                item.loader.getLoaderName() +
                                StringCipher.decryptString("") +
                                item.index +
                                StringCipher.decryptString("") +
                                channel.getChannelName() +
                                StringCipher.decryptString("")
                );
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Records one result per loader key, tells the loader's channel, and posts MSG_LOAD to drive
     * the next round. Called from onAdResult and, with false, from releaseLoader.
     */
    public void addLoader(AdLoader loader, boolean isSuccess) {
        long startTime = System.currentTimeMillis();
        // A second result for the same key is ignored: no channel callback and no new load round.
        if (containsLoader(loader)) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547532060L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        loadedKeys.add(loader.getKey());
        getChannel(loader).onLoadFinished(loader, isSuccess);

        // Success maps to mode 2 and failure to mode 1. handleMessage treats 2 as deferred and
        // uses arg2, the loader priority, as the fence.
        int mode = (isSuccess) ? MODE_FORCED : MODE_NORMAL;
        Message msg = handler.obtainMessage(
                MSG_LOAD,
                mode,
                loader.priority,
                loader.getLoaderName()
        );
        msg.sendToTarget();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes straight to addLoader. The timeout set in loadRange is not cancelled here.
     */
    @Override
    public void onAdResult(AdLoader loader, boolean success) {
        long startTime = System.currentTimeMillis();
        addLoader(loader, success);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Starts a round with no tag and no fence. The chain goes through the same isLoading check as
     * any other call.
     */
    @Override
    public void onRefresh() {
        long startTime = System.currentTimeMillis();
        startLoad(null, NO_INDEX);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Returns true when the chain can show an ad. Holders are scanned in queue order, and a
     * loaded, valid, shown loader is the winner. An unloaded holder or an invalid loader marks a
     * gap; after a gap the scan continues only through holders on that same tier. A loaded, valid
     * loader that is not shown lets the scan go on.
     */
    @Override
    public boolean canShow(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adType;
        if (loader != null) {
            adType = loader.getLoaderName();
        } else {
            adType = "";
        }

        if (isDebugEnabled()) {
            Logger6.debug(
                    debugTag,
                    logPrefix + StringCipher.decryptString("")
                            +
                            adType +
                            StringCipher.decryptString("")
            );
        }

        // A null or empty queue, or a chain already stopped, returns true without scanning.
        if (queue == null || queue.size() == 0 || stopped.get()) {
            if (isDebugEnabled()) {
                Logger6.debug(
                        debugTag,
                        logPrefix + StringCipher.decryptString("")
                                +
                                adType +
                                StringCipher.decryptString("")
                );
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547532060L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        // foundHolder is the winner, lastIndex the previous holder's tier, and skipped whether a
        // gap has been seen.
        LoaderHolder foundHolder = null;
        int lastIndex = 0;
        boolean skipped = false;

        for (LoaderHolder holder : queue) {
            int floor = holder.index;

            // 先检查一下：当前是不是“跳变”了
            if (skipped) {
                if (isDebugEnabled()) {
                    Logger6.debug(
                            debugTag,
                            logPrefix + StringCipher.decryptString("")
                                    +
                                    lastIndex +
                                    StringCipher.decryptString("")
                    );
                }

                // Example: tier 2 holds B (unloaded) and C (loaded, shown). B sets skipped with
                // lastIndex 2; C is on tier 2, so the scan goes on and C wins. If C were on tier
                // 3, the scan would stop here and return false.
                if (lastIndex != floor) {
                    if (isDebugEnabled()) {
                        Logger6.debug(
                                debugTag,
                                logPrefix + StringCipher.decryptString("") +
                                        lastIndex + StringCipher.decryptString("")
                        );
                    }
                    break;
                }
            }
            // A holder not loaded yet goes to the else branch below and counts as a gap.
            if (holder.loaded.get()) {
                AdLoader addressLoader = holder.loader;
                if (!addressLoader.isValid) {
                    // A loaded but invalid loader also counts as a gap, so later tiers cannot win
                    // past it.
                    skipped = true;
                    if (isDebugEnabled()) {
                        Logger6.debug(
                                debugTag,
                                logPrefix + StringCipher.decryptString("")
                                        + holder.loader.getLoaderName() +
                                        StringCipher.decryptString("")
                                        + floor +
                                        StringCipher.decryptString("")
                        );
                    }
                } else {
                    // valid → 检查它是否已 shown
                    if (addressLoader.isShown) {
                        if (isDebugEnabled()) {
                            String adTypes = getAdType(holder.loader);
                            Logger6.debug(
                                    debugTag,
                                    logPrefix + StringCipher.decryptString("")
                                            +
                                            holder.loader.getLoaderName() +
                                            StringCipher.decryptString("")
                                            + floor + StringCipher.decryptString("")
                                            + adTypes + StringCipher.decryptString("")
                            );
                        }
                        // The first shown loader wins. Holders after it are not checked.
                        foundHolder = holder;
                        break;
                    } else {
                        if (isDebugEnabled()) {
                            String addressAdTipe = getAdType(holder.loader);
                            Logger6.debug(
                                    debugTag,
                                    logPrefix + StringCipher.decryptString("")
                                            +
                                            holder.loader.getLoaderName() +
                                            StringCipher.decryptString("")
                                            +
                                            floor + StringCipher.decryptString("")
                                            +
                                            addressAdTipe
                            );
                        }
                    }
                }
            } else {
                // An unstarted holder blocks every later tier from winning, but not holders on its
                // own tier.
                skipped = true;
                if (isDebugEnabled()) {
                    Logger6.debug(
                            debugTag,
                            logPrefix + StringCipher.decryptString("")
                                    +
                                    holder.loader.getLoaderName() +
                                    StringCipher.decryptString("")
                                    + floor + StringCipher.decryptString("")
                    );
                }
            }
            // lastIndex is updated only after the checks, so the gap test compares against the
            // tier of the previous holder.
            lastIndex = floor;
        }
        if (foundHolder != null) {
            AdLoader addressLoader = foundHolder.loader;
            // The chain is stopped before the cleanup, so MSG_LOAD messages already queued will
            // only notify the host.
            stopped.set(true);
            Logger6.debug(
                    logTag,
                    logPrefix +
                            requestTag +
                            StringCipher.decryptString("")
                            +
                            addressLoader.getLoaderName() +
                            StringCipher.decryptString("")
                            +
                            addressLoader.priority +
                            StringCipher.decryptString("")
                            +
                            addressLoader.isValid() +
                            StringCipher.decryptString("")
            );
            // Walks the host's linked loaders from head and removes each one not yet finished.
            AdLoader loaderAd = host.head;
            while (loaderAd != null) {
                // next is read before removeLoader, so the walk goes on even if the removal
                // changes the links.
                AdLoader nextPtr = loaderAd.getNext();
                if (!loaderAd.isFinished()) {
                    host.removeLoader(loaderAd, true);
                    if (isDebugEnabled()) {
                        Logger6.debug(
                                debugTag,
                                logPrefix + StringCipher.decryptString("")
                                        + loaderAd.getLoaderName() +
                                        StringCipher.decryptString("") +
                                        loaderAd.priority +
                                        StringCipher.decryptString("")
                        );
                    }
                }
                loaderAd = nextPtr;
            }
        }
        boolean found = foundHolder != null;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532060L) {
            System.out.println(elapsed + "");
        }
        return found;
    }


    /**
     * Builds the status text used in debug lines. It joins a fill marker with one of five states
     * chosen from isValid, isShown, isDelayed and isFinished. Shown is checked before delayed, so
     * a shown loader never reports delayed.
     */
    @Override
    public String getAdType(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String textv2 = loader.isFilled() ? (StringCipher.decryptString("")) : "";
        String status;
        if (loader.isValid) {
            if (loader.isShown) {
                status = "";
                status = StringCipher.decryptString(status);
            } else if (loader.isDelayed()) {
                status = "";
                status = StringCipher.decryptString(status);
            } else {
                status = StringCipher.decryptString("");
            }
        } else {
            if (loader.isFinished()) {
                status = StringCipher.decryptString("");
            } else {
                status = "";
                status = StringCipher.decryptString(status);
            }
        }
        String adTypes = textv2 + status;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532061L) {
            System.out.println(elapsed + "");
        }
        return adTypes;
    }


}
