package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * This class allows packages to be whitelisted, with the calling package as the source.
 */
public class PackageWhitelist {
    /**
     * Whitelist a given package
     * @param context Current context
     * @param packageName Package to whitelist
     * @return the result of {@link LegacyApi#setItems}
     */
    public static boolean whitelistPackage(Context context, String packageName) {
        List<ConfigItem> itemsToSet = new ArrayList<>();

        // The calling app's own package is recorded as the source of every item.
        String sourceId = context.getPackageName();

        itemsToSet.add(new ConfigItem(sourceId, packageName));
        return LegacyApi.setItems(context, itemsToSet);
    }

    /**
     * Whitelist a list of packages
     * @param context Current context
     * @param packageList List of package names to whitelist
     * @return the result of {@link LegacyApi#setItems}
     */
    public static boolean whitelistPackages(Context context, List<String> packageList) {
        List<ConfigItem> itemsToSet = new ArrayList<>();

        String sourceId = context.getPackageName();

        // A null or empty list is not an error. setItems is still called, with an empty item list.
        if (packageList != null && packageList.size() != 0) {
            for (String packageName : packageList) {
                itemsToSet.add(new ConfigItem(sourceId, packageName));
            }
        }
        return LegacyApi.setItems(context, itemsToSet);
    }

    /**
     * Whitelist a package with some options included
     * @param context Application context
     * @param packageName Package to whitelist
     * @param confOpts Options to whitelist with
     * @return the result of {@link LegacyApi#setItems}
     */
    public static boolean whitelistPackageWithOptions(Context context, String packageName,
                                                      AdLoadCallback2 confOpts) {
        List<ConfigItem> itemsToSet = new ArrayList<>();

        String sourceId = context.getPackageName();

        // Null options produce the same item as whitelistPackage. Otherwise the sixth argument is
        // always passed as null.
        ConfigItem item = (confOpts == null) ?
                new ConfigItem(sourceId, packageName) :
                new ConfigItem(confOpts.getType(), sourceId, confOpts.getName(),
                        confOpts.getValue(), packageName, null,
                        confOpts.getExtra(), confOpts.getFlags());

        itemsToSet.add(item);
        return LegacyApi.setItems(context, itemsToSet);
    }
}
