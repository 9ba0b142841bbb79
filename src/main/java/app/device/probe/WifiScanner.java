/*
 * Produces JSON array text describing up to ten nearby Wi-Fi networks. The scan list comes from
 * invoking, through reflection, a WifiManager method whose name is decoded from hex. The list is
 * sorted by ScanLevelComparator, and each entry becomes an object holding the normalized SSID and
 * BSSID. A null context gives the text of an empty array, and an empty list or any failure gives
 * "[]".
 */
package app.device.probe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WifiScanner {

    public static String getWifiList(Context ctx) {
        JSONArray jsonArray = new JSONArray();
        if (ctx == null) {
            return jsonArray.toString();
        }
        String str = null;
        try {
            WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            String methodName = new String(HexUtils.hexToBytes(""));
            Method method = wifiManager.getClass().getDeclaredMethod(methodName);
            List<ScanResult> scanResults = null;
            if (method != null) {
                scanResults = (List<ScanResult>) method.invoke(wifiManager);
            }
            if (scanResults != null && scanResults.size() > 0) {
                // strongest signals first, at most ten entries
                Collections.sort(scanResults, new ScanLevelComparator());
                // With 25 networks, only the first ten after sorting are written.
                for (int i = 0; i < scanResults.size() && i < 10; i++) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("ss", TextUtil.normalize(scanResults.get(i).SSID));
                        jSONObject.put("", TextUtil.normalize(scanResults.get(i).BSSID));
                        // An entry whose fields fail to insert is dropped, and the loop continues
                        // with the rest.
                        jsonArray.put(jSONObject);
                    } catch (JSONException ignored) {
                    }
                }
                str = jsonArray.toString();
            }
        } catch (Throwable ignored) {
        }
        // str is still null here after an empty or null scan list, or after an exception anywhere
        // above.
        if (str == null) {
            str = "[]";
        }
        return str.trim();
    }

    /**
     * Orders scan results by absolute level, ascending. Because levels are negative dBm, -40 sorts
     * before -70, which puts stronger signals first. Elements that are not ScanResult make the
     * cast throw, and the catch in getWifiList absorbs that.
     */
    public static final class ScanLevelComparator implements Comparator<Object> {
        @Override
        public final int compare(Object obj, Object obj2) {
            int abs = Math.abs(((ScanResult) obj).level);
            int abs2 = Math.abs(((ScanResult) obj2).level);
            if (abs > abs2) {
                return 1;
            }
            return abs == abs2 ? 0 : -1;
        }
    }
}
