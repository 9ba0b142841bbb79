/*
 * Static null-safe wrappers that each look up an IdProvider for the given Context and forward a
 * single query to it. Every method returns null, or false for the boolean checks, when no provider
 * instance comes back, so callers never dereference a missing provider. getUdid and getVaid obtain
 * the provider through IdProvider.findInstance, while every other method uses
 * IdProvider.getInstance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class AdInfoHelper {
    public static boolean isSupported(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        // Support is judged in two steps: a provider instance must exist, and then the static
        // IdProvider.isSupported() must also hold.
        return null != provider && IdProvider.isSupported();
    }

    public static String getGuid(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getGuid();
    }

    public static String getSerial(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getSerial();
    }

    public static String getUdid(Context context) {
        // Uses findInstance rather than getInstance, unlike most other lookups in this class;
        // getVaid does the same.
        IdProvider provider = IdProvider.findInstance(context);
        return null == provider ? null : provider.getUdid();
    }

    public static String getVaid(Context context) {
        IdProvider provider = IdProvider.findInstance(context);
        return null == provider ? null : provider.getVaid();
    }

    public static String getAaid(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getAaid();
    }

    public static String getImei(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getImei();
    }

    public static String getOdid(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getOdid();
    }

    /**
     * False when no provider exists; otherwise the provider's own check on the supplied id names
     * decides.
     */
    public static boolean checkIds(Context context, List<String> supportedIds) {
        IdProvider provider = IdProvider.getInstance(context);
        return null != provider && provider.checkIds(supportedIds);
    }

    /**
     * Returns a raw List, or null rather than an empty list when there is no provider.
     */
    public static List getIdsByKeys(Context context, List<String> keys) {
        IdProvider provider = IdProvider.getInstance(context);
        return null != provider ? provider.getIdsByKeys(keys) : null;
    }

    public static String getSn(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getSn();
    }

    public static String getProviderName(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getProviderName();
    }

    public static String getAppId(Context context) {
        IdProvider provider = IdProvider.getInstance(context);
        return null == provider ? null : provider.getAppId();
    }

}
