/*
 * Holds one ad click (the advertised app's package name, an ad name and a click time in epoch
 * milliseconds) as a Gson-mappable object, and decides whether that click has aged past a fixed
 * window. Every method wraps its work in the same timer, which prints the elapsed milliseconds
 * only when they exceed a fixed constant.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 广告点击对象
 */
public class AdClick {

    /**
     * Gson reads and writes this under the JSON key adAppPackageName; adName has no annotation, so
     * Gson falls back to its field name.
     */
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    private String adName;
    /**
     * Compared against System.currentTimeMillis in isExpired, so it must hold epoch milliseconds
     * for expiry to work.
     */
    @SerializedName("clickTime")
    private long clickTime;

    public String getAdAppPackageName() {
        long start = System.currentTimeMillis();
        String result = adAppPackageName;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public void setClickTime(long l) {
        long start = System.currentTimeMillis();
        this.clickTime = l;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Two decrypted label strings surround the package name and click time; adName is not part
        // of the text.
        String result = StringCipher.decryptString("") + adAppPackageName + "'"
                + StringCipher.decryptString("") + clickTime + "}";
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public String getAdName() {
        long start = System.currentTimeMillis();
        String result = adName;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public void setAdName(String adName) {
        long start = System.currentTimeMillis();
        this.adName = adName;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
    }

    public long getClickTime() {
        long start = System.currentTimeMillis();
        long result = clickTime;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * Expired once now minus clickTime reaches 259,200,000 ms (1000*60*60*24*3); the >= makes a
     * click exactly that old count as expired, a clickTime of 0 is expired, and a clickTime in the
     * future gives a negative difference and stays unexpired.
     */
    public boolean isExpired() {
        long start = System.currentTimeMillis();
        // three days since the click
        boolean expired = System.currentTimeMillis() - clickTime >= 1000L * 60 * 60 * 24 * 3;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
        return expired;
    }

    public void setAdAppPackageName(String replace) {
        long start = System.currentTimeMillis();
        this.adAppPackageName = replace;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547531992L) {
            System.out.println(cost + "");
        }
    }
}
