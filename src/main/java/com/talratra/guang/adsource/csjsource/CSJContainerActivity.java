/*
 * A full-screen Activity, dimmed or transparent, that lends its container view to callers who
 * identify it by a string key. Every static open method ends in startContainer. It stores the
 * LoadCallback and the optional DestroyCallback in static maps under the key, then launches the
 * activity with the key and the dim and close flags as Intent extras. onCreate reads those extras,
 * registers a weak reference to itself under the key and hands its ad_container FrameLayout to the
 * stored LoadCallback. The back key is ignored until closeAllowed is set by the extra, allowClose,
 * requestClose or a 10-second timer. onDestroy fires the DestroyCallback once and removes the
 * key's entries.
 */
package com.talratra.guang.adsource.csjsource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Logger6;
import unnamed.StringCipher;

public class CSJContainerActivity extends Activity {

    // 映射内容加载回调
    public interface LoadCallback {
        /**
         * Gets the inflated container from onCreate, or null when startContainer could not launch
         * the activity.
         */
        void onContentLoaded(@Nullable FrameLayout container);
    }

    // 容器销毁回调
    public interface DestroyCallback {
        /**
         * Called from onDestroy with the key the activity was opened under, at most once per
         * instance.
         */
        void onContainerDestroyed(@NonNull String containerKey);
    }

    /**
     * These tables are keyed by container key and shared by all instances, so opening again with
     * the same key replaces the callbacks stored earlier.
     */
    private static final Map<String, LoadCallback> loadCallbacks = new ConcurrentHashMap<>();
    private static final Map<String, DestroyCallback> destroyCallbacks = new ConcurrentHashMap<>();

    // 全局“活动容器表” key -> WeakReference<CSJContainerActivity>
    private static final Map<String, WeakReference<CSJContainerActivity>> activeActivities = new ConcurrentHashMap<>();
    /**
     * Weak references registered in onCreate are enqueued here after the collector clears them;
     * purgeStaleReferences drains the queue.
     */
    private static final ReferenceQueue<CSJContainerActivity> referenceQueue = new ReferenceQueue<>();

    /**
     * Taken from the launch Intent, with a fallback value when the extra is absent, so it is
     * non-null once onCreate has run.
     */
    private String containerKey;
    private boolean dimmed = false;
    /**
     * Keeps the DestroyCallback from firing a second time for this instance.
     */
    private boolean destroyNotified = false;
    /**
     * While false, onBackPressed swallows the back key instead of finishing.
     */
    private boolean closeAllowed = false;
    /**
     * Bound to the main looper so the auto-close runnable runs on the UI thread; cancelAutoClose
     * clears everything posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final long AUTO_CLOSE_DELAY_MS = 10_000L;

    /**
     * Returns allowed unchanged. Unlike allowClose, it leaves the pending auto-close runnable
     * scheduled.
     */
    public static boolean setCloseAllowed(CSJContainerActivity ctx, boolean allowed) {
        long _start = System.currentTimeMillis();
        ctx.closeAllowed = allowed;
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
        return allowed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long _start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // This runs before dimmed is read from the Intent, so dimmed is still false here and the
        // background becomes transparent; applyDimming then replaces it when the extra is true.
        setImmersiveWindow();

        dimmed = getIntent().getBooleanExtra(StringCipher.decryptString(""), false);
        closeAllowed = getIntent().getBooleanExtra(StringCipher.decryptString(""), false);

        if (dimmed) {
            applyDimming();
        }
        // The 10-second unlock is scheduled only when the launch did not already allow closing.
        if (!closeAllowed) {
            scheduleAutoClose(); // 10 秒后允许关闭
        }
        // Must come before fillContainer, because findViewById only finds ad_container once the
        // layout is inflated.
        setContentView(R.layout.activity_csjcontainer);

        containerKey = getIntent().getStringExtra(StringCipher.decryptString(""));
        if (containerKey == null) containerKey = StringCipher.decryptString("");
        // Queued with referenceQueue so the reference is enqueued after this instance is
        // collected. A later launch with the same key overwrites this entry.
        activeActivities.put(containerKey, new WeakReference<>(this, referenceQueue)); // ✅ 登记
        // The load callback runs synchronously inside onCreate on the main thread.
        fillContainer();
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    /**
     * Finishing a live instance leaves its entry for onDestroy to remove. An entry whose activity
     * was collected or is already finishing is dropped here. Unknown keys do nothing.
     */
    public static void finishContainer(String key) {
        long _start = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activeActivities.get(key);
        if (ref != null) {
            CSJContainerActivity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.finish(); // ✅ 确保 onDestroy 会回调 DestroyCallback
            } else {
                activeActivities.remove(key); // 清理陈旧引用
            }
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    public boolean getCloseAllowed() {
        long _start = System.currentTimeMillis();
        // Reflects the extra, allowClose, requestClose, the timer or setCloseAllowed, whichever
        // wrote last.
        boolean _ret = this.closeAllowed;
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }

    // —— 默认打开 ——
    public static void openContainer(@NonNull Context context, @NonNull String containerKey, @NonNull LoadCallback callback) {
        long _start = System.currentTimeMillis();
        // Opens undimmed with no destroy callback; back stays locked until the timer or an
        // explicit unlock.
        startDimmableContainer(context, containerKey, callback, null, false);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518844L) {
            System.out.println(_cost + "");
        }
    }

    // —— 带销毁回调 ——
    public static void openContainerWithDestroy(@NonNull Context context,
                                                @NonNull String containerKey,
                                                @NonNull LoadCallback loadCallback,
                                                @Nullable DestroyCallback destroyCallback) {
        long _start = System.currentTimeMillis();
        // Same launch as openContainer, plus an optional destroy callback.
        startContainer(context, containerKey, loadCallback, destroyCallback, false, false);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    // —— 开关：是否允许立即关闭 ——
    public static void openContainerAllowingClose(@NonNull Context context,
                                                  @NonNull String containerKey,
                                                  @NonNull LoadCallback loadCallback,
                                                  @Nullable DestroyCallback destroyCallback) {
        long _start = System.currentTimeMillis();
        // Passing closeAllowed true makes onCreate skip the timer, so back closes at once.
        startContainer(context, containerKey, loadCallback, destroyCallback, false, true);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    public static void openDimmedContainer(@NonNull Context context, @NonNull String containerKey, @NonNull LoadCallback callback) {
        long _start = System.currentTimeMillis();
        // Dimmed background, no destroy callback, back locked at start.
        startContainer(context, containerKey, callback, null, true, false);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518844L) {
            System.out.println(_cost + "");
        }
    }

    public static void openDimmableContainer(@NonNull Context context,
                                             @NonNull String containerKey,
                                             @NonNull LoadCallback loadCallback,
                                             boolean dimmed) {
        long _start = System.currentTimeMillis();
        // The dimmed argument selects between the plain and dimmed variants; closing always starts
        // locked.
        startDimmableContainer(context, containerKey, loadCallback, null, dimmed);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518844L) {
            System.out.println(_cost + "");
        }
    }

    // —— 统一启动 ——
    public static void startDimmableContainer(@NonNull Context context,
                                              @NonNull String containerKey,
                                              @NonNull LoadCallback callback,
                                              @Nullable DestroyCallback destroyCallback,
                                              boolean dimmed) {
        long _start = System.currentTimeMillis();
        // Always passes closeAllowed false.
        startContainer(context, containerKey, callback, destroyCallback, dimmed, false);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518844L) {
            System.out.println(_cost + "");
        }
    }

    public static void startContainer(@NonNull Context context,
                                      @NonNull String containerKey,
                                      @NonNull LoadCallback loadCallback,
                                      @Nullable DestroyCallback destroyCallback,
                                      boolean dimmedBg,
                                      boolean closeAllowed) {
        long _start = System.currentTimeMillis();
        if (containerKey != null && loadCallback != null) {
            loadCallbacks.put(containerKey, loadCallback);
        }
        // A null destroyCallback leaves any destroy callback stored earlier under the same key in
        // place.
        if (containerKey != null && destroyCallback != null) {
            destroyCallbacks.put(containerKey, destroyCallback);
        }

        // The key and both flags travel as extras that onCreate reads back with the same
        // StringCipher keys.
        Intent intent = new Intent(context, CSJContainerActivity.class);
        intent.putExtra(StringCipher.decryptString(""), containerKey);
        intent.putExtra(StringCipher.decryptString(""), dimmedBg);
        intent.putExtra(StringCipher.decryptString(""), closeAllowed);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a non-Activity
        // context such as the application; otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // On failure, the key's callbacks are removed and the load callback receives null, so
            // the caller learns that no container exists.
            Logger6.error(StringCipher.decryptString(""), StringCipher.decryptString("") + e.getMessage());
            // 启动失败清理注册并回调空容器
            if (containerKey != null) {
                loadCallbacks.remove(containerKey);
                destroyCallbacks.remove(containerKey);
            }
            if (loadCallback != null) {
                loadCallback.onContentLoaded(null);
            }
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518844L) {
            System.out.println(_cost + "");
        }
    }

    // —— 窗口属性：全屏 + 透明底，实现“浮层”效果 ——
    private void setImmersiveWindow() {
        long _start = System.currentTimeMillis();
        // FLAG_FULLSCREEN hides the status bar; the system UI flags below also hide navigation and
        // keep it hidden with sticky immersive mode.
        getWindow().setFlags(
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                        | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // A transparent window lets the activity beneath show through, giving the overlay look.
        if (!dimmed) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    @Override
    public void onResume() {
        long _start = System.currentTimeMillis();
        super.onResume();
        // Reapplies the window flags each time the activity returns to the foreground.
        setImmersiveWindow();
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    /** 外部可调用：允许返回时关闭 */
    public void allowClose() {
        long _start = System.currentTimeMillis();
        // Cancelling the timer has no effect on the result, since the timer would only set the
        // same flag later.
        this.closeAllowed = true;
        cancelAutoClose();
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    @Override
    public void onBackPressed() {
        long _start = System.currentTimeMillis();
        // super.onBackPressed finishes the activity, which leads to onDestroy and its callbacks.
        if (closeAllowed) {
            super.onBackPressed();
        } else {
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    private void scheduleAutoClose() {
        long _start = System.currentTimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long _start2 = System.currentTimeMillis();
                // The runnable only unlocks the back key; it never finishes the activity itself.
                // Example: launched at time 0 with closeAllowed false, back is ignored until about
                // 10 000 ms.
                if (!CSJContainerActivity.this.isFinishing()) {
                    CSJContainerActivity.this.closeAllowed = true; // 自动解锁返回
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                }
                long _cost2 = System.currentTimeMillis() - _start2;
                if (_cost2 > 1766547518843L) {
                    System.out.println(_cost2 + "");
                }
            }
        }, AUTO_CLOSE_DELAY_MS);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    private void cancelAutoClose() {
        long _start = System.currentTimeMillis();
        // A null token removes every callback and message on this handler, and here that is only
        // the auto-close runnable.
        handler.removeCallbacksAndMessages(null);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    /** 供外部解锁某个容器的返回关闭 */
    public static void requestClose(String containerKey) {
        // A static unlock by key; it does nothing unless a live, non-finishing instance is
        // registered.
        long _start = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activeActivities.get(containerKey);
        if (ref != null) {
            CSJContainerActivity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.allowClose();
            }
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    // 当前仍存活的容器数量（弱引用未被 GC 的）
    public static int countLiveActivities() {
        long _start = System.currentTimeMillis();
        int alive = 0;
        // Counts entries whose referent is still reachable, including finishing instances.
        // getRegisteredCount also counts entries whose reference is cleared.
        for (WeakReference<CSJContainerActivity> ref : activeActivities.values()) {
            if (ref.get() != null) alive++;
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
        return alive;
    }

    private static void purgeStaleReferences() {
        long _start = System.currentTimeMillis();
        Reference<? extends CSJContainerActivity> r;
        // Each dequeued reference is matched by identity against the map values. A reference
        // already replaced by a newer registration under its key matches nothing and is simply
        // discarded.
        while ((r = referenceQueue.poll()) != null) {
            // 清掉映射表里的引用
            for (Map.Entry<String, WeakReference<CSJContainerActivity>> e : activeActivities.entrySet()) {
                if (e.getValue() == r) {
                    // ConcurrentHashMap iterators tolerate removal during iteration, so this
                    // removal does not throw ConcurrentModificationException.
                    activeActivities.remove(e.getKey());
                    break;
                }
            }
        }
// 再兜底清一轮，防止漏删
        for (Map.Entry<String, WeakReference<CSJContainerActivity>> e : activeActivities.entrySet()) {
            // Catches cleared references that the queue has not delivered yet.
            if (e.getValue().get() == null) {
                activeActivities.remove(e.getKey());
            }
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    @Override
    public void onDestroy() {
        long _start = System.currentTimeMillis();
        super.onDestroy();
        // Stops the runnable from running against a destroyed instance.
        cancelAutoClose();
        // Fires only when a destroy callback is stored under this key. If a newer launch reused
        // the key, the callback stored by that launch is the one fired.
        if (containerKey != null && !destroyNotified) {
            DestroyCallback cb = destroyCallbacks.get(containerKey);
            if (cb != null) {
                destroyNotified = true;
                cb.onContainerDestroyed(containerKey);
            }
        }
        // Removal is by key alone, so entries that a newer launch stored under the same key are
        // removed too.
        if (containerKey != null) {
            loadCallbacks.remove(containerKey);
            destroyCallbacks.remove(containerKey);
            activeActivities.remove(containerKey); // ✅ 退出时清理
        }
        // Static sweep that also removes entries for other keys whose activities were collected.
        purgeStaleReferences();
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    private void fillContainer() {
        long _start = System.currentTimeMillis();
        FrameLayout container = findViewById(R.id.ad_container);
        // The callback is skipped when the layout lacks ad_container or no callback is stored for
        // the key.
        if (container != null && containerKey != null) {
            LoadCallback loadCallback = loadCallbacks.get(containerKey);
            if (loadCallback != null) loadCallback.onContentLoaded(container);
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    private void applyDimming() {
        long _start = System.currentTimeMillis();
        // Color.parseColor throws IllegalArgumentException if the decrypted string is not a valid
        // color.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringCipher.decryptString(""))));

        // 设置窗口 alpha 值
        final WindowManager.LayoutParams attr = getWindow().getAttributes();
        // The window alpha also applies to the content, so the whole window, ads included, is
        // drawn at 80% opacity.
        attr.alpha = 0.8f; // 半透明效果
        getWindow().setAttributes(attr);

        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        long _start = System.currentTimeMillis();
        super.onNewIntent(intent);
        // Forwards the Intent to the Sensors Data push tracking helper. Extras of the new Intent
        // are not read back, so a relaunch into this instance keeps its key and flags.
        PushAutoTrackHelper.onNewIntent(this, intent);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518846L) {
            System.out.println(_cost + "");
        }
    }

    public static String describeContainer(String key) {
        long _start = System.currentTimeMillis();
        // The result takes three forms: no entry, an entry with a cleared reference, and a live
        // instance with its isFinishing state appended.
        WeakReference<CSJContainerActivity> ref = activeActivities.get(key);
        if (ref == null) {
            String _ret = StringCipher.decryptString("") + key + StringCipher.decryptString("");
            long _cost = System.currentTimeMillis() - _start;
            if (_cost > 1766547518845L) {
                System.out.println(_cost + "");
            }
            return _ret;
        }
        CSJContainerActivity a = ref.get();
        if (a == null) {
            String _ret2 = StringCipher.decryptString("") + key + StringCipher.decryptString("");
            long _cost2 = System.currentTimeMillis() - _start;
            if (_cost2 > 1766547518845L) {
                System.out.println(_cost2 + "");
            }
            return _ret2;
        }
        String _ret3 = StringCipher.decryptString("") + key + StringCipher.decryptString("") + a.isFinishing();
        long _cost3 = System.currentTimeMillis() - _start;
        if (_cost3 > 1766547518845L) {
            System.out.println(_cost3 + "");
        }
        return _ret3;
    }

    // —— 工具方法：关闭全部 ——
    public static void finishAll() {
        long _start = System.currentTimeMillis();
        // finish only requests destruction; the map entries stay until each onDestroy removes
        // them.
        for (Map.Entry<String, WeakReference<CSJContainerActivity>> e : activeActivities.entrySet()) {
            WeakReference<CSJContainerActivity> ref = e.getValue();
            if (ref == null) {
                continue;
            }
            CSJContainerActivity a = ref.get();
            if (a != null && !a.isFinishing()) a.finish();
        }
        // 不在这里直接清空 map，交给各自 onDestroy 清理
        purgeStaleReferences(); // 清一轮
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
    }

    public static int getRegisteredCount() {
        long _start = System.currentTimeMillis();
        // Includes entries whose activity was collected but not yet purged.
        int _ret = activeActivities.size();
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1766547518845L) {
            System.out.println(_cost + "");
        }
        return _ret;
    }
}
