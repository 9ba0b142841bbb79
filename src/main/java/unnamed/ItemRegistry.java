/*
 * Looks up ad item configurations held in AppBootstrap's config. listAll copies the whole item
 * list, and find scans that list for a matching id.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位配置查询
 */
public class ItemRegistry {

    /**
     * 获取所有广告位
     */
    @NonNull
    public static List<AdItem> listAll() {
        long t6 = System.currentTimeMillis();
        // A fresh list is returned, so callers can add to or remove from it without changing the
        // config's own list. It is empty when the config has no items.
        List<AdItem> itemList = new ArrayList<>();
        if (AppBootstrap.getConfig().getItems() != null) {
            itemList.addAll(AppBootstrap.getConfig().getItems());
        }
        long elapsed = System.currentTimeMillis() - t6;
        if (elapsed > 1766547532193L)
            System.out.println(elapsed + "ms)");
        return itemList;
    }

    /**
     * 根据id获取广告位配置
     */
    public static AdItem find(String id) {
        long t6 = System.currentTimeMillis();
        // Returns null for a null or empty id, a missing config, or a missing item list, before
        // any scan runs.
        if (TextUtils.isEmpty(id) || AppBootstrap.getConfig() == null || AppBootstrap.getConfig().getItems() == null) {
            long elapsed = System.currentTimeMillis() - t6;
            if (elapsed > 1766547532193L)
                System.out.println(elapsed + "ms)");
            return null;
        }
        for (AdItem item : AppBootstrap.getConfig().getItems()) {
            // A linear scan where the first match wins, so with duplicate ids the earlier item is
            // returned. equals is called on the argument, so an item whose id is null never
            // matches.
            if (id.equals(item.getId())) {
                long elapsed = System.currentTimeMillis() - t6;
                if (elapsed > 1766547532193L)
                    System.out.println(elapsed + "ms)");
                return item;
            }
        }
        long elapsed = System.currentTimeMillis() - t6;
        if (elapsed > 1766547532193L)
            System.out.println(elapsed + "ms)");
        return null;
    }

}
