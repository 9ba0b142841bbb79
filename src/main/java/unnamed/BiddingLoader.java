/*
 * An AdStrategy with fixed priority 6 whose load acts only when the loader's status is 5. It then
 * asks BidPriceManager for a price by the loader's source id and passes the price's string form to
 * the callback. A null loader, any other status, and preload all return without calling the
 * callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BiddingLoader implements AdStrategy {

    private static final String TAG = StringCipher.decryptString("");

    @Override
    public int getPriority() {
        long nanotime = System.currentTimeMillis();
        // Fixed value; how it ranks against other strategies depends on the caller.
        int result = 6;
        long leave = System.currentTimeMillis() - nanotime;
        if (leave > 1766547532174L) {
            System.out.println(leave + "");
        }
        return result;
    }

    @Override
    public void load(AdLoader adLoader, AdStrategy.Callback2 callback) {
        long nanotime = System.currentTimeMillis();
        if (adLoader == null) {
            long leave = System.currentTimeMillis() - nanotime;
            if (leave > 1766547532174L) {
                System.out.println(leave + "");
            }
            return;
        }
        // Only status 5 triggers a price fetch; otherwise the callback is never invoked.
        if (adLoader.getStatus() == 5) {
            // Captured only for the debug log inside the price lambda.
            String placementId = adLoader.getPlacementId();
            BidPriceManager.getInstance().fetchPrice(adLoader.getSourceId(), price -> {
                long nanotime2 = System.currentTimeMillis();
                Logger6.debug(TAG, StringCipher.decryptString("") + placementId);
                Logger6.debug(TAG, StringCipher.decryptString("") + price.toString());
                // The result reaches the caller only through this lambda, called whenever
                // fetchPrice invokes it; load itself returns nothing.
                callback.onResult(price.toString());
                long leave2 = System.currentTimeMillis() - nanotime2;
                if (leave2 > 1766547532174L) {
                    System.out.println(leave2 + "");
                }
            });
            long leave = System.currentTimeMillis() - nanotime;
            if (leave > 1766547532174L) {
                System.out.println(leave + "");
            }
            return;
        }
        long leave = System.currentTimeMillis() - nanotime;
        if (leave > 1766547532174L) {
            System.out.println(leave + "");
        }
    }

    @Override
    public void preload(AdStrategy.Callback2 callback) {
        long nanotime = System.currentTimeMillis();
        long leave = System.currentTimeMillis() - nanotime;
        if (leave > 1766547532174L) {
            System.out.println(leave + "");
        }
    }

}
