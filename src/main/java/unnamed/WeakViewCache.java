/*
 * Maps string keys to weakly held views, so the cache alone does not keep a view alive. getView
 * returns null for an unknown key or a collected view. After clear runs on a non-empty cache the
 * map is dropped, and from then on putView does nothing and getView returns null. Each method
 * prints its elapsed time only past a fixed threshold.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakViewCache {
    private Map<String, WeakReference<? extends View>> viewMap = new HashMap<>();

    public <T extends View> void putView(String key, T view) {
        long startTs = System.currentTimeMillis();
        if (viewMap == null) {
            long duration = (System.currentTimeMillis()  - startTs);
            if (duration > 1766547531796L) {
                System.out.println(duration + "ms)");
            }
            return;
        }
        WeakReference<? extends View> reference = viewMap.get(key);
        // A new reference replaces the entry only when none exists, its view was collected, or a
        // different view is given. Putting the same view again keeps the existing reference.
        if (reference == null || reference.get() == null || reference.get() != view) {
            reference = new WeakReference<>(view);
            viewMap.put(key, reference);
        }
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547531796L) {
            System.out.println(duration + "ms)");
        }
    }

    public View getView(String key) {
        long startTs = System.currentTimeMillis();
        if (viewMap == null) {
            long duration = (System.currentTimeMillis()  - startTs);
            if (duration > 1766547531796L) {
                System.out.println(duration + "ms)");
            }
            return null;
        }
        WeakReference<? extends View> reference = viewMap.get(key);
        View view = reference != null ? reference.get() : null;
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547531796L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    public void clear() {
        long startTs = System.currentTimeMillis();
        // An empty cache stays usable, since the map is set to null only when it held entries.
        if (viewMap != null && !viewMap.isEmpty()) {
            for (Map.Entry<String, WeakReference<? extends View>> entry : viewMap.entrySet()) {
                WeakReference<? extends View> reference = entry.getValue();
                if (reference != null) {
                    reference.clear();
                }
            }
            viewMap.clear();
            viewMap = null;
        }
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547531796L) {
            System.out.println(duration + "ms)");
        }
    }
}
