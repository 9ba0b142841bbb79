/*
 * Tracks which activities match registered name filters and, when a matching activity starts,
 * moves every child of its window's decor view into a new ProxyAdFrameLayout, so that container
 * sits between the decor view and the content. Filters are stored per id through setFilters.
 * onActivityCreated records which ids matched, onActivityStarted wraps each activity name once,
 * and onActivityDestroyed forgets the name and resets the layout-stability flag. updateSize feeds
 * isLayoutStable, and isDuplicate keeps a per-key set of values already seen.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lazily created singleton; it must be registered as the application's activity lifecycle
 * callbacks for the create, start and destroy hooks to run.
 */
public class ActivityAdLayoutManager implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityAdLayoutManager instance;

    private final String decodedValue = StringCipher.decryptString("");

    /**
     * Local class names of activities whose decor view was already wrapped; checked before
     * wrapping so a later onActivityStarted, such as a return from the background, does not nest a
     * second container, and cleared per name on destroy.
     */
    public HashSet<String> wrappedActivities = new HashSet<>();

    /**
     * Holds filter ids, the keys of activityFilters, not activity names; removeFilters consults
     * it, and setFilters drops an id when its list is replaced.
     */
    private HashSet<String> matchedActivities = new HashSet<>();

    /**
     * Filter id mapped to a list of substrings; an activity matches when its local class name
     * contains any substring from any list, e.g. ["Main"] matches "ui.MainActivity".
     */
    private ConcurrentHashMap<String, ArrayList<String>> activityFilters = new ConcurrentHashMap<>();
    /**
     * Memory for isDuplicate: per key, the set of non-empty values already seen.
     */
    private ConcurrentHashMap<String, HashSet<String>> seenKeys = new ConcurrentHashMap<>();

    /**
     * Size from the previous updateSize call, compared with the next call to detect the same size
     * twice in a row.
     */
    private float lastWidth;
    private float lastHeight;

    /**
     * Set by updateSize once a nonzero size repeats, and cleared whenever any activity is
     * destroyed.
     */
    private boolean layoutStable;


    private ActivityAdLayoutManager() {
    }

    /**
     * 给当前页面打上标记
     */
    private void markMatchedActivity(Activity activity) {
        
        // The start time feeds the finally block, which prints the elapsed milliseconds only when
        // they exceed the fixed constant; the same wrapper surrounds every method in this class.
        long _mtStart=System.currentTimeMillis();try {
        // Every filter id with a substring contained in the activity's local class name is added;
        // null lists are skipped, and repeated matches of one id collapse because the target is a
        // set.
        for (Map.Entry<String, ArrayList<String>> entry : activityFilters.entrySet()) {
            ArrayList<String> list = entry.getValue();
            if (list != null) {
                for (String s : list) {
                    if (activity.getLocalClassName().contains(s)) {
                        matchedActivities.add(entry.getKey());
                    }
                }
            }
        }

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    /**
     * 包装当前页面的根view，并添加一个容器
     */
    private void wrapDecorView(Activity activity) {
        
        long _mtStart=System.currentTimeMillis();try {
        String activityName = activity.getLocalClassName();
        // The labelled loop stops at the first substring match across all lists; unlike
        // markMatchedActivity it does not record which id matched.
        boolean match = false;
        loop:
        for (ArrayList<String> list : activityFilters.values()) {
            if (list != null) {
                for (String s : list) {
                    if (activity.getLocalClassName().contains(s)) {
                        match = true;
                        break loop;

                    }
                }
            }
        }
        // Activities that match no filter keep their decor view untouched.
        if (!match) {
            return;
        }
        // Keyed by local class name, so while one instance of a class is recorded, another started
        // instance of the same class is not wrapped.
        if (!wrappedActivities.contains(activityName)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if (decorView != null) {
                    FrameLayout container = new ProxyAdFrameLayout(activity);
                    // Each child is removed from the decor view before addView, because a view
                    // that still has a parent cannot be added to another; walking from the last
                    // index down keeps the remaining indexes valid while removing.
                    for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                        View subView = decorView.getChildAt(i);
                        if (subView != null) {
                            decorView.removeView(subView);
                            container.addView(subView);
                        }
                    }
                    // After the loop the container is the decor view's only child and holds every
                    // view the decor view held before.
                    decorView.addView(container);
                }
            }
            // Recorded even when the window or decor view was null, so no retry happens on the
            // next start.
            wrappedActivities.add(activityName);
        }

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    /**
     * 清除当前页面打上标记
     */
    private void clearActivity(Activity activity) {
        
        long _mtStart=System.currentTimeMillis();try {
        String activityName = activity.getLocalClassName();
        // Any destroyed activity resets stability, so updateSize must again see the same nonzero
        // size twice.
        layoutStable = false;
        wrappedActivities.remove(activityName);

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    public static ActivityAdLayoutManager getInstance() {
        
        long _mtStart=System.currentTimeMillis();try {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (ActivityAdLayoutManager.class) {
                if (instance == null) {
                    instance = new ActivityAdLayoutManager();
                }
            }
        }
        return instance;

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    /**
     * Returns true only when value was already recorded under key; a first occurrence is recorded
     * and returns false, and empty or null values are never recorded. For example ("k","x") gives
     * false, then ("k","x") gives true and ("k","y") gives false.
     */
    public boolean isDuplicate(String key, String value) {
        
        long _mtStart=System.currentTimeMillis();try {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            HashSet<String> set = seenKeys.get(key);
            if (set == null) {
                set = new HashSet<>();
                set.add(value);
                seenKeys.put(key, set);
                return false;
            }
            // HashSet.add returns false when the value is present, so the negation means a
            // duplicate.
            return !set.add(value);
        } catch (Throwable e) {
            return false;
        }

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        
        long _mtStart=System.currentTimeMillis();try {
        // Exceptions from matching are swallowed so activity creation continues.
        try {
            markMatchedActivity(activity);

        } catch (Exception ignored) {
        }

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        
        long _mtStart=System.currentTimeMillis();try {
            // Runs on every start; the wrappedActivities check keeps repeated starts from wrapping
            // again.
            wrapDecorView(activity);
        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        
        long _mtStart=System.currentTimeMillis();try {

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        
        long _mtStart=System.currentTimeMillis();try {

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        
        long _mtStart=System.currentTimeMillis();try {

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        
        long _mtStart=System.currentTimeMillis();try {

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        
        long _mtStart=System.currentTimeMillis();try {
        try {

            clearActivity(activity);

        } catch (Exception ignored) {
        }

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    public void setFilters(String id, ArrayList<String> filters) {
        
        long _mtStart=System.currentTimeMillis();try {
        try {
            // The id must be matched again by a later onActivityCreated. A null id or list makes
            // the ConcurrentHashMap throw, and that is caught after the id has already left
            // matchedActivities.
            matchedActivities.remove(id);
            // Stores the caller's list object itself, so later changes to that list affect
            // matching.
            activityFilters.put(id, filters);
        } catch (Exception e) {
        }

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    public boolean isLayoutStable() {
        
        long _mtStart=System.currentTimeMillis();try {
        return layoutStable;

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    public boolean removeFilters(String id) {
        
        long _mtStart=System.currentTimeMillis();try {
        try {
            // Filters are removed only when some created activity matched the id; an id that never
            // matched returns false and keeps its filters.
            if (matchedActivities.contains(id)) {
                matchedActivities.remove(id);
                activityFilters.remove(id);
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        return false;

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}

    /**
     * 连续两次收到相同的非零尺寸时视为布局已稳定
     */
    public void updateSize(float width, float height) {
        
        long _mtStart=System.currentTimeMillis();try {
        // For example (0,0) then (100,200) leaves the flag false, and a second (100,200) sets it;
        // once set it stays true even if later sizes differ.
        if (lastWidth == width && lastHeight == height && width != 0 && height != 0) {
            layoutStable = true;
        }
        // Stored after the comparison, so each call is compared with the call before it.
        lastWidth = width;
        lastHeight = height;

        }finally{long _mtCost=System.currentTimeMillis()-_mtStart;
if(_mtCost>1766547532099L){System.out.println(_mtCost+"");}}}
}
